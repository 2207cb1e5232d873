/*
 * Concrete PathCommandBuilder that passes all seven constructor arguments through unchanged and
 * adds nothing of its own.
 */
package unnamed;

import java.util.List;

public final class RequestEntry extends PathCommandBuilder {

    public RequestEntry(RequestContext context, String method, String url, int symbolicMethod, List headers, int someInt, int someOtherInt) {
        super(context, method, url, symbolicMethod, headers, someInt, someOtherInt);
    }
}
