/*
 * Wraps a uc4 descriptor so it reports itself as nullable: c() always returns true, and the name
 * and toString gain a trailing "?". Element queries, e(), annotations and inline status are
 * forwarded to the wrapped descriptor. Equality and hashing also depend only on the wrapped
 * descriptor, so wrappers of equal descriptors are equal.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements uc4, c00 {

    public final Set elementNames;
    public final uc4 original;
    public final String serialName;

    /**
     * Example: a wrapped descriptor named Foo with elements a and b gives serialName Foo? and
     * elementNames {a, b}; a null argument throws NullPointerException.
     */
    public NullableSerialDescriptor(uc4 serialDescriptor) {
        if (serialDescriptor != null) {
            this.original = serialDescriptor;
            this.serialName = serialDescriptor.a() + "?";
            // A c00 supplies its name set directly; otherwise the names are collected from g(0) up
            // to g(f() - 1).
            if (serialDescriptor instanceof c00) {
                this.elementNames = ((c00) serialDescriptor).b();
                return;
            }
            Set<String> hashSet = new HashSet<>(serialDescriptor.f());
            int f = serialDescriptor.f();
            for (int i = 0; i < f; i++) {
                hashSet.add(serialDescriptor.g(i));
            }
            this.elementNames = hashSet;
            return;
        }
        throw null;
    }

    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public final Set b() {
        return this.elementNames;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final int d(String str) {
        // A null name throws NullPointerException before anything is forwarded.
        str.getClass();
        return this.original.d(str);
    }

    @Override
    public final gy2 e() {
        return this.original.e();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (obj != this) {
                if (obj instanceof NullableSerialDescriptor) {
                    return gy2.b(this.original, ((NullableSerialDescriptor) obj).original);
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int f() {
        return this.original.f();
    }

    @Override
    public final String g(int i) {
        return this.original.g(i);
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final List h(int i) {
        return this.original.h(i);
    }

    @Override
    public final int hashCode() {
        // Derived only from the wrapped descriptor, consistent with equals comparing only that.
        return this.original.hashCode() * 31;
    }

    @Override
    public final uc4 i(int i) {
        return this.original.i(i);
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final String toString() {
        return this.original + "?";
    }
}
