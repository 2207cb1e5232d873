/*
 * Discovers every CoroutineExceptionHandler registered through ServiceLoader, using that
 * interface's own class loader, and collects them all into the static handlers list when this
 * class is initialized.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ExceptionHandlers {
    public static final List handlers;

    static{
        Iterator iterator = ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
        iterator.getClass();
        IteratorSequence provider = new IteratorSequence(iterator, 1);
        handlers = SequenceUtils.toList(new SequenceWrapper(provider));
    }
}
