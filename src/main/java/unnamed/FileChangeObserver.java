/*
 * Watches one directory only for files moved into it and passes each event's path to every
 * registered Function1 listener, in the order they were registered.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * FileObserver that passes the name of each file moved into the watched path to its listeners.
 */
public final class FileChangeObserver extends FileObserver {

    public static final LinkedHashMap WATCHERS = new LinkedHashMap<>();

    public static final Object LOCK = new Object();

    /**
     * A copy-on-write list lets listeners be added or removed while onEvent is iterating on the
     * observer's thread, with no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();

    public FileChangeObserver(String dirPath) {
        super(dirPath, FileObserver.MOVED_TO);
    }

    @Override
    public final void onEvent(int event, String path) {
        // Every listener receives the same path; an exception from one listener stops delivery to
        // the ones after it.
        for (Function1 listener : listeners) {
            listener.invoke(path);
        }
    }
}
