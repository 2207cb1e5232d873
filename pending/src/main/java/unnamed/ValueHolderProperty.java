/*
 * Exposes a FloatHolder's value as an animatable float property; the object argument is ignored,
 * so every get and set goes to the one shared holder.
 */
package unnamed;

public final class ValueHolderProperty extends FloatValueProperty {

    public final FloatHolder valueHolder;

    public ValueHolderProperty(FloatHolder valueHolder) {
        super(13);
        this.valueHolder = valueHolder;
    }

    @Override
    public final void setFloatValue(ShapeAppearanceAware object, float value) {
        valueHolder.value = value;
    }

    @Override
    public final float getFloatValue(ShapeAppearanceAware object) {
        return valueHolder.value;
    }
}
