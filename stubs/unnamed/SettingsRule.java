// Stand-in for a decompiler-named library class: the model loader a RuleFactory of kind 10 builds; it takes no model.
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public final class SettingsRule implements ModelLoader {
    public final Object context;
    public final int kind;

    public SettingsRule(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean b(Object model) {
        return false;
    }

    @Override
    public LoadData a(Object model, int width, int height, Options options) {
        return null;
    }
}
