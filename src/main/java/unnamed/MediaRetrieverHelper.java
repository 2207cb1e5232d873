/*
 * Hands a MediaDataSource to a MediaMetadataRetriever, so metadata is read through that source.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaRetrieverHelper {

    public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource fd) {
        retriever.setDataSource(fd);
    }
}
