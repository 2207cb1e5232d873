/*
 * Declares one hook through which an implementer applies its setup to an EncoderRegistry.
 */
package unnamed;

import com.google.firebase.encoders.config.EncoderConfig;

public interface Configurable {
    void configure(EncoderConfig registry);
}
