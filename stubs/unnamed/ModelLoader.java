// Stand-in for a decompiler-named library interface: Glide's ModelLoader under the names its copies call (b = handles, a = buildLoadData).
package unnamed;

import com.bumptech.glide.load.Options;

public interface ModelLoader extends Rule {
    boolean b(Object model);

    dg3 a(Object model, int width, int height, Options options);
}
