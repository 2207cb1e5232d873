/*
 * Holds a FlagHolder built with false and bases equality and hashing on it alone, so two holders
 * are equal exactly when their flag holders are.
 */
package unnamed;

public final class DataHolder extends BaseHolder {

    public final FlagHolder flagHolder;

    public DataHolder() {
        SortComparator sortComparator = FlagHolder.defaultOrder;
        this.flagHolder = new FlagHolder(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof DataHolder) && ((DataHolder) obj).flagHolder.equals(this.flagHolder);
    }

    @Override
    public final int hashCode() {
        return this.flagHolder.hashCode();
    }
}
