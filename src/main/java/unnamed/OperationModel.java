/*
 * Immutable value holding an operation's id, icon and title, compared and hashed over all three.
 * All three must be non-null, because equals and hashCode call methods on them. hashCode also
 * folds in a constant true, and toString always prints isNormalColor=true, although no field holds
 * that value.
 */
package unnamed;

public final class OperationModel {
    public final Integer operationId;
    public final Integer operationIcon;
    public final Integer operationTitle;

    public OperationModel(Integer operationId, Integer operationIcon, Integer operationTitle) {
        this.operationId = operationId;
        this.operationIcon = operationIcon;
        this.operationTitle = operationTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof OperationModel) {
            OperationModel that = (OperationModel) obj;
            if (!operationId.equals(that.operationId) || !operationIcon.equals(that.operationIcon) || !operationTitle.equals(that.operationTitle)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: id 1, icon 2 and title 3 give 31, then (2+31)*31 = 1023, then (3+1023)*31 =
        // 31806. Adding Boolean.hashCode(true), which is 1231, yields 33037.
        int i = operationId.hashCode() * 31;
        int i2 = (operationIcon.hashCode() + i) * 31;
        int i3 = (operationTitle.hashCode() + i2) * 31;
        boolean bool = true;
        return Boolean.hashCode(bool) + i3;
    }

    @Override
    public final String toString() {
        return "OperationModel(id=" + operationId + ", icon=" + operationIcon + ", title=" + operationTitle + ", isNormalColor=true)";
    }
}
