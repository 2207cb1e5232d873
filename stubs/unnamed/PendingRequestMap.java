// Stand-in for a decompiler-named Firebase Messaging class (not served): the token requests in flight, by scope.
package unnamed;

import java.util.HashMap;

public class PendingRequestMap extends HashMap<String, Object> {
}
