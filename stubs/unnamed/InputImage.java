// Stand-in for ML Kit's InputImage (not served): the image file that a scanner is given.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class InputImage {
    public final Context context;
    public final Uri uri;

    private InputImage(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static InputImage fromFilePath(Context context, Uri uri) {
        return new InputImage(context, uri);
    }
}
