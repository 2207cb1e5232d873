// Stand-in for androidx's font-request result under a decompiler's name (package-private in the served core library): the typeface, or the status code of a failed request.
package unnamed;

import android.graphics.Typeface;

public final class StatusResponse {
    public final Typeface typeface;
    public final int status;

    public StatusResponse(int status) {
        this.typeface = null;
        this.status = status;
    }

    public StatusResponse(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }
}
