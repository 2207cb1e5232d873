/*
 * Immutable set holding exactly one non-null element: size is always 1, contains and hashCode
 * delegate to the element, and a() builds an mv2 from a one-item array.
 */
package unnamed;

public final class SingleElementSet extends qv2 {

    public final transient Object element;

    public SingleElementSet(Object element) {
        // getClass() throws NullPointerException for a null element, so the set never holds null.
        element.getClass();
        this.element = element;
    }

    @Override
    public final mv2 a() {
        jv2 jv2 = mv2.m;
        Object[] objArr = {element};

        bx4.c(1, objArr);

        return mv2.j(1, objArr);
    }

    @Override
    public final int c(Object[] objArr) {
        objArr[0] = element;
        return 1;
    }

    @Override
    public final boolean contains(Object o) {
        return element.equals(o);
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final ay4 i_3() {
        return new zy2(element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String string = element.toString();

        // Capacity is the element's text length plus two for the brackets; element "a" gives
        // "[a]".
        return new StringBuilder(String.valueOf(string).length() + 2)
                .append('[')
                .append(string)
                .append(']')
                .toString();
    }
}
