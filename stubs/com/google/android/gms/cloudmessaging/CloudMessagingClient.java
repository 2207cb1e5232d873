// Stand-in for Play services cloud messaging (not served; Google Play services is not on this host): registration fails with SERVICE_NOT_AVAILABLE, as on a device without Play services.
package com.google.android.gms.cloudmessaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class CloudMessagingClient {
    public Task<String> register(RegisterRequest request) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
