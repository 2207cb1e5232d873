// Makes the id that each request envelope carries (RequestBody draws one at construction).
package am.ardshin.mobile.modern.util;

import java.util.UUID;

public final class IdGenerator {
    public String getNewId() {
        return UUID.randomUUID().toString();
    }
}
