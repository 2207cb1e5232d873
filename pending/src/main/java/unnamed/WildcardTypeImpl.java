/*
 * A reflection wildcard type with at most one lower bound and exactly one upper bound, built from
 * bound arrays that the constructor checks; equality is delegated to ud4.c, and toString renders
 * the source form such as "? super T".
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBound, Type[] lowerBound) {
        // Accepted shapes are one upper bound with no lower bound, or one lower bound with the
        // upper bound exactly Object; every other shape reaches yg3.u and then throw null.
        if (lowerBound.length <= 1) {
            if (upperBound.length == 1) {
                if (lowerBound.length == 1) {
                    // Calling getClass throws NullPointerException for a null bound before it
                    // reaches wz4.
                    lowerBound[0].getClass();
                    wz4.b(lowerBound[0]);
                    if (upperBound[0] == Object.class) {
                        this.lowerBound = wz4.a(lowerBound[0]);
                        this.upperBound = Object.class;
                        return;
                    }
                    yg3.u();
                    throw null;
                }
                upperBound[0].getClass();
                wz4.b(upperBound[0]);
                this.lowerBound = null;
                this.upperBound = wz4.a(upperBound[0]);
                return;
            }
            yg3.u();
            throw null;
        }
        yg3.u();
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && ud4.c(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return wz4.b;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // A missing lower bound hashes as 1, so a plain "?" hashes to (Object.class.hashCode() +
        // 31) XOR 1.
        int hashCode = type != null ? type.hashCode() + 31 : 1;
        return (this.upperBound.hashCode() + 31) ^ hashCode;
    }

    @Override
    public final String toString() {
        if (this.lowerBound != null) {
            return "? super " + wz4.h(this.lowerBound);
        }
        Type type = this.upperBound;
        if (type == Object.class) {
            return "?";
        }
        return "? extends " + wz4.h(type);
    }
}
