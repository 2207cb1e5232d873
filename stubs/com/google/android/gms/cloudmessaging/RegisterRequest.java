// Stand-in for Play services cloud messaging (not served; Google Play services is not on this host): a token registration request.
package com.google.android.gms.cloudmessaging;

public final class RegisterRequest {
    public final String senderId;
    public final String applicationId;
    public final String projectId;
    public final String scope;
    public final String fid;
    public final String clientVersion;

    public RegisterRequest(String senderId, String applicationId, String projectId, String scope, String fid, String clientVersion) {
        this.senderId = senderId;
        this.applicationId = applicationId;
        this.projectId = projectId;
        this.scope = scope;
        this.fid = fid;
        this.clientVersion = clientVersion;
    }
}
