/*
 * Unregisters one listener from the shared watcher table for a file path, and stops and removes
 * that path's observer when no listeners remain.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FileWatcherHandle implements DisposeHandle {
    public final DataStoreCompletionHandler listener;
    public final String path;

    public FileWatcherHandle(String str, DataStoreCompletionHandler dataStoreCompletionHandler) {
        this.path = str;
        this.listener = dataStoreCompletionHandler;
    }

    @Override
    public final void dispose() {
        String str = this.path;
        DataStoreCompletionHandler dataStoreCompletionHandler = this.listener;
        // Holding FileChangeObserver.LOCK keeps the lookup, removal and possible stop atomic
        // against other registrations of the same path.
        synchronized (FileChangeObserver.LOCK) {
            LinkedHashMap linkedHashMap = FileChangeObserver.WATCHERS;
            FileChangeObserver fileChangeObserver = (FileChangeObserver) linkedHashMap.get(str);
            // If no observer is registered for the path, dispose does nothing; a second dispose
            // finds the listener already gone.
            if (fileChangeObserver != null) {
                fileChangeObserver.listeners.remove(dataStoreCompletionHandler);
                if (fileChangeObserver.listeners.isEmpty()) {
                    linkedHashMap.remove(str);
                    fileChangeObserver.stopWatching();
                }
            }
        }
    }
}
