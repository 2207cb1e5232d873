/*
 * Declares one hook through which an implementer applies its setup to an EncoderRegistry.
 */
package unnamed;

public interface Configurable {
    void configure(EncoderRegistry registry);
}
