/*
 * Runs setup steps for a CounterStore, picked by kind. Kind 0 and any kind other than 1 build a
 * file path from the store's base file and a suffix, and prepare that file through
 * CounterStore.prepareFile. Kind 1 loads the native library, gets the counter file through kind 0,
 * and maps it into a SharedCounter. Checked exceptions leave invoke through rethrowUnchecked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

public final class SharedCounterInitializer extends Lambda implements Function0 {
    public final int kind;
    public final CounterStore owner;

    public SharedCounterInitializer(CounterStore aCounterPath, int i) {
        super(0);
        this.kind = i;
        this.owner = aCounterPath;
    }

    public final Object invoke() {
        try {
            int i = this.kind;
            CounterStore aCounterPath = this.owner;
            switch (i) {
                case 0:
                    String counterVal = aCounterPath.counterFileSuffix;
                    // The suffix is appended to the absolute path with no separator, so the new
                    // name is built from baseFile's own name.
                    File aFile = new File(aCounterPath.baseFile.getAbsolutePath() + counterVal);
                    CounterStore.prepareFile(aFile);
                    return aFile;
                case 1:
                    // The library must load before the NativeSharedCounter calls below can run.
                    System.loadLibrary("datastore_shared_counter");
                    File file = (File) new SharedCounterInitializer(aCounterPath, 0).invoke();
                    ParcelFileDescriptor parcelFile = null;
                    SharedCounter aSharedCounter;
                    try {
                        parcelFile = ParcelFileDescriptor.open(file, 939524096);
                        int fd = parcelFile.getFd();
                        NativeSharedCounter aNativeCounter = SharedCounter.nativeCounter;
                        // A non-zero result from truncation and a negative handle from creation
                        // both become IOExceptions.
                        if (aNativeCounter.nativeTruncateFile(fd) != 0) {
                            throw new IOException("Failed to truncate counter file");
                        }
                        long createSharedCounter = aNativeCounter.nativeCreateSharedCounter(fd);
                        if (createSharedCounter < 0) {
                            throw new IOException("Failed to mmap counter file");
                        }
                        aSharedCounter = new SharedCounter(createSharedCounter);
                    } catch (Throwable th) {
                        // The descriptor is closed here on failure and below on success, so no
                        // path leaves it open; the SharedCounter keeps only the long handle.
                        if (parcelFile != null) {
                            parcelFile.close();
                        }
                        throw th;
                    }
                    parcelFile.close();
                    return aSharedCounter;
                default:
                    String counterVal2 = aCounterPath.siblingFileSuffix;
                    File aFile2 = new File(aCounterPath.baseFile.getAbsolutePath() + counterVal2);
                    CounterStore.prepareFile(aFile2);
                    return aFile2;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
