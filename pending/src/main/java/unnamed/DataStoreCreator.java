/*
 * Lazy producer for a file-backed store, with two modes. A nonzero mode resolves the canonical
 * file, registers its path in a process-wide set and builds a FileConnection with the store's
 * codec, a coordinator for that file and a FileTask. Mode 0 instead returns the coordinator of the
 * holder's lazily created connection.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.util.Set;

public final class DataStoreCreator extends Lambda implements Function0 {

	public final CalculationSource holder;
	public final int mode;

	@Override
	public final Object invoke() {
		try{
			int m = this.mode;
			if(m != 0){
				FileBackedStore store = holder.store;
				File file = (File) store.fileProducer.invoke();
				File canonicalFile = file.getCanonicalFile();
				Object lock = FileBackedStore.activeFilesLock;
				// The shared lock makes check-and-add atomic, so two producers on one path cannot
				// both register. The second one throws IllegalStateException.
				synchronized(lock){
					String absolutePath = canonicalFile.getAbsolutePath();
					Set activeFiles = FileBackedStore.activeFiles;
					boolean contains = activeFiles.contains(absolutePath);
					if(contains){
						throw new IllegalStateException("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString());
					}
					activeFiles.add(absolutePath);
				}
				return new FileConnection(canonicalFile, store.codec, (FileCoordinator) store.coordinatorFactory.invoke(canonicalFile), new FileTask(canonicalFile, 0));
			}
			return ((FileConnection) this.holder.connectionLazy.getValue()).coordinator;
		}
		catch(Throwable error){
			throw sneakyThrow(error);
		}
	}

	public DataStoreCreator(CalculationSource calculationSource, int i) {
		super(0);
		this.mode = i;
		this.holder = calculationSource;
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
