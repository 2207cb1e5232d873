/*
 * Contract for cache keys: equality and hashing identify a key, and updateDigest adds its bytes to
 * a digest.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    void updateDigest(MessageDigest messageDigest);

    @Override
    int hashCode();
}
