/*
 * A stateless singleton that serves as its own key; combining, lookup and removal are delegated to
 * static helpers on gy2, and folding calls the operation once with the initial value and this
 * element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyContextElement implements de0, ee0 {
    public static final EmptyContextElement INSTANCE = new EmptyContextElement();

    @Override
    public final fe0 B(fe0 context) {
        return gy2.w(this, context);
    }

    @Override
    public final de0 C(ee0 key) {
        return gy2.l(this, key);
    }

    @Override
    public final ee0 getKey() {
        return this;
    }

    @Override
    public final Object p(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final fe0 r(ee0 key) {
        return gy2.s(this, key);
    }
}
