/*
 * Builds an h21 for data according to the sourceType fixed at construction. Bitmap, ByteBuffer and
 * Drawable data are always wrapped in fu, each with its own third argument, and File data in x21.
 * Uri data is accepted only when it passes a check for its type; otherwise null is returned. Data
 * of the wrong class throws ClassCastException at the cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class ImageSourceFactory implements g21 {
    public final int sourceType;

    public ImageSourceFactory(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final h21 a(Object data, in3 options) {
        switch (sourceType) {
            case 0:
                Uri uri = (Uri) data;
                // Type 0 accepts the Uri only when l.d(uri) is true.
                if (l.d(uri)) {
                    return new bh(uri, options, 0);
                }
                break;
            case 1:
                Bitmap bitmap = (Bitmap) data;
                return new fu(bitmap, options, 0);
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                return new fu(byteBuffer, options, 1);
            case 3:
                Uri uri2 = (Uri) data;
                // Type 3 needs the content scheme, and the default branch, which covers every
                // value outside 0 to 5, needs android.resource.
                if (gy2.b(uri2.getScheme(), "content")) {
                    return new bh(uri2, options, 1);
                }
                break;
            case 4:
                Drawable drawable = (Drawable) data;
                return new fu(drawable, options, 2);
            case 5:
                File file = (File) data;
                return new x21(file);
            default:
                Uri uri3 = (Uri) data;
                if (gy2.b(uri3.getScheme(), "android.resource")) {
                    return new bh(uri3, options, 2);
                }
                break;
        }
        // Only a rejected Uri breaks out of the switch; every other case returns inside it.
        return null;
    }
}
