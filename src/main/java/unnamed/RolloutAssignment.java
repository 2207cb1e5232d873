/*
 * Value object for one rollout assignment: two identifiers, a parameter key and value, and a
 * template version, with equals, hashCode and toString all covering the five fields.
 */
package unnamed;

public final class RolloutAssignment extends v44 {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * templateVersion comes first in the argument list, although it is the last field in equals,
     * hashCode and toString.
     */
    public RolloutAssignment(
            long templateVersion,
            String rolloutId,
            String variantId,
            String parameterKey,
            String parameterValue) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof v44) {
            RolloutAssignment other = (RolloutAssignment) o;
            // Strings are compared with equals and the version with ==, so two instances are equal
            // only when all five fields match.
            return rolloutId.equals(other.rolloutId)
                    && variantId.equals(other.variantId)
                    && parameterKey.equals(other.parameterKey)
                    && parameterValue.equals(other.parameterValue)
                    && templateVersion == other.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then xors in one field's hash, so the field order
        // changes the result.
        int h = 1;
        h *= 1000003;
        h ^= rolloutId.hashCode();
        h *= 1000003;
        h ^= variantId.hashCode();
        h *= 1000003;
        h ^= parameterKey.hashCode();
        h *= 1000003;
        h ^= parameterValue.hashCode();
        h *= 1000003;
        // The long is folded by xoring its high 32 bits into it, and the compound assignment
        // narrows the result to int. Example: for templateVersion (1L << 32) | 5, the shift gives
        // 1, the xor gives (1L << 32) | 4, and the low 32 bits add 4.
        h ^= (templateVersion >>> 32) ^ templateVersion;
        return h;
    }

    @Override
    public final String toString() {
        // Prints the fields in the same order equals compares them.
        return "RolloutAssignment{"
                + "rolloutId=" + rolloutId + ", "
                + "variantId=" + variantId + ", "
                + "parameterKey=" + parameterKey + ", "
                + "parameterValue=" + parameterValue + ", "
                + "templateVersion=" + templateVersion
                + "}";
    }
}
