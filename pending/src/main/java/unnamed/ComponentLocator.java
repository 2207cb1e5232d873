/*
 * Looks up components by type. The Class overloads wrap the class in a TypeRef; getInstanceFor
 * resolves through findProvider and returns null when no provider exists.
 */
package unnamed;

import java.util.Set;

public interface ComponentLocator {

    default Object getInstance(Class theClass) {
        return getInstanceFor(TypeRef.of(theClass));
    }

    /**
     * Uses getProviderFor rather than findProvider, and casts the provided value to a Set.
     */
    default Set getSetOf(TypeRef typeRef) {
        return (Set) getProviderFor(typeRef).get();
    }

    default Result getProvider(Class theClass) {
        return findProvider(TypeRef.of(theClass));
    }

    default Object getInstanceFor(TypeRef typeRef) {
        Result findProvider = findProvider(typeRef);
        if (findProvider == null) {
            return null;
        }
        return findProvider.get();
    }

    Result getProviderFor(TypeRef typeRef);

    SessionHub getDeferred(TypeRef typeRef);

    Result findProvider(TypeRef typeRef);
}
