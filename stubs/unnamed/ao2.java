// Stand-in for a decompiler-named library class: Glide's GlideUrl, handing on to it.
package unnamed;

import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;

public class ao2 extends GlideUrl {
    public ao2(URL url) {
        super(url);
    }
}
