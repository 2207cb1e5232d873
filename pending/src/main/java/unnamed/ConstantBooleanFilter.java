/*
 * A BooleanPredicate that answers both checks with the same fixed value, for any filter target.
 */
package unnamed;

public final class ConstantBooleanFilter implements BooleanPredicate {
    public final boolean value;

    public ConstantBooleanFilter(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean isEnabled() {
        return this.value;
    }

    @Override
    public final boolean isEnabledFor(FilterTarget filterTarget) {
        return this.value;
    }
}
