/*
 * Serializes a value into the FileWriteBase file and refuses once the shared closed flag is set.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileWriteSuspendLambda(file: File, serializer: ValueSerializer) : FileWriteBase(file, serializer) {

    suspend fun writeFile(data: Any?) {
        if (history.get()) {
            throwIllegalStateText("This scope has already been closed.")
        }

        FileOutputStream(file).use { stream ->
            serializer.writeTo(data, DispatchingOutputStream(stream))
            // Forces the written bytes to the storage device before use closes the stream.
            stream.fd.sync()
        }
    }

}
