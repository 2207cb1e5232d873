/*
 * Immutable holder that carries one gb5 value in its config field.
 */
package unnamed;

public final class ConfigHolder {
    public final gb5 config;

    public ConfigHolder(gb5 config) {
        this.config = config;
    }
}
