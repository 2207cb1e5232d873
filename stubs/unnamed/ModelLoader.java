// Stand-in for a decompiler-named library interface: Glide's ModelLoader under the names its copies call (b = handles, a = buildLoadData).
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public interface ModelLoader extends Rule {
    boolean b(Object model);

    LoadData a(Object model, int width, int height, Options options);
}
