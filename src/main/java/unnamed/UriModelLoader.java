/*
 * Converts String or URL models, selected by kind, for a wrapped ModelLoader: kind 0 turns a
 * string into a Uri, any other kind wraps a URL in GlideUrl, and the delegate's result is returned.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;
import java.net.URL;

public final class UriModelLoader implements ModelLoader {
    
    public final int kind;
    public final ModelLoader delegate;
    
    public UriModelLoader(ModelLoader loader, int kind) {
        this.kind = kind;
        this.delegate = loader;
    }
    
    @Override
    public final boolean b(Object model) {
        Object string = null;
        /**
         * String - 0
         * Other(URL) - 1
         */
        switch (kind) {
            case 0:
                string = ((String) model);
                break;
            default:
                string = ((URL) model);
        }
        return true;
    }
    
    @Override
    public final LoadData a(Object model, int width, int height, Options options) {
        LoadData deferredRef;
        switch (kind) {
            case 0: {
                String string = ((String) model);
                Uri uri;
                deferredRef = null;
                // TextUtils.isEmpty also covers null, so an empty or null string returns null
                // without calling the delegate.
                if (TextUtils.isEmpty(string)) {
                    uri = null;
                } else if (string.charAt( 0) == 47) {
                    uri = Uri.fromFile(new File(string));
                } else {
                    uri = Uri.parse(string);
                    String str = uri.getScheme();
                   
                    if (str == null) {
                        uri = Uri.fromFile(new File(string));
                    }
                }
                // The delegate's b decides whether it can take this Uri; if it refuses, null is
                // returned instead of calling a.
                if ((uri == null) || (!(delegate.b(uri)))) {
                    return deferredRef;
                }
                return delegate.a(uri, width, height, options);
            }
            default:
                URL url = ((URL) model);
                GlideUrl urlModel = new GlideUrl(url);
                return delegate.a(urlModel, width, height, options);
        }
    }
}
