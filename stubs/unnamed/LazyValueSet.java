// Stand-in for Firebase's lazy set of components under a decompiler's name: providers wait in pendingProviders until the values are made.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class LazyValueSet {
    public Set<Object> values;
    public final Set<ValueProvider> pendingProviders = new HashSet<>();
}
