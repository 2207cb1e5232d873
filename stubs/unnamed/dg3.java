// Stand-in for a decompiler-named library class: Glide's ModelLoader.LoadData (the loaded data's key and fetcher).
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public class dg3 {
    public final Key sourceKey;
    public final DataFetcher<?> fetcher;

    public dg3(Key sourceKey, DataFetcher<?> fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
