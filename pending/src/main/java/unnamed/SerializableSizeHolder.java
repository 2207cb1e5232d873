/*
 * Serializable ValueSource whose int and long values always come from ValueSource.defaultSource,
 * so every instance reports the same values; both limit getters throw NullPointerException instead
 * of returning.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSizeHolder extends ValueSource implements Serializable {

    @Override
    public final int getIntValue() {
        return ValueSource.defaultSource.getIntValue();
    }

    @Override
    public final long getLongValue() {
        return ValueSource.defaultSource.getLongValue();
    }

    @Override
    public final int getIntLimit() {
        throw null;
    }

    @Override
    public final long getLongLimit() {
        throw null;
    }
}
