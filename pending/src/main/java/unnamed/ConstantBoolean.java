/*
 * BooleanBase subclass that passes its initial value up and uses its fully qualified class name as
 * its string form.
 */
package unnamed;

public final class ConstantBoolean extends BooleanBase {
    @Override
    public final String toString() {
        return ConstantBoolean.class.getName();
    }

    public ConstantBoolean(boolean initValue) {
        super(initValue);
    }
}
