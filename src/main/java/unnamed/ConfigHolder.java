/*
 * Immutable holder that carries one ModelResource value in its config field.
 */
package unnamed;

public final class ConfigHolder {
    public final ModelResource config;

    public ConfigHolder(ModelResource config) {
        this.config = config;
    }
}
