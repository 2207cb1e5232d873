// Stand-in for a decompiler-named library class: Glide's load Options.
package unnamed;

import com.bumptech.glide.load.Options;

public class gn3 {
    public final Options options = new Options();
}
