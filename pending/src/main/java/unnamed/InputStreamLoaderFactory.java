/*
 * Declares InputStream as its data class and wraps each stream passed to build in a new
 * CollectorCounter, and every such counter shares the single ModelFactory given here.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements RewinderFactory {

    public final ModelFactory factory;

    public InputStreamLoaderFactory(ModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final ValueReader build(Object obj) {
        // The cast throws ClassCastException if build receives anything other than an InputStream.
        InputStream stream = (InputStream) obj;
        return new CollectorCounter(stream, factory);
    }
}
