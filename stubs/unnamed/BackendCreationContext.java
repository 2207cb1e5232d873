// Stand-in for a decompiler-named library class: the context a RuleFactory builds from (getFactory = the loader for one model and data type) and that the rollout controller runs its tasks on (taskExecutor).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BackendCreationContext {
    public Object taskExecutor;
    private final Map<String, ModelLoader> loaders = new HashMap<>();

    public void register(Class<?> model, Class<?> data, ModelLoader loader) {
        loaders.put(model.getName() + "->" + data.getName(), loader);
    }

    public ModelLoader getFactory(Class<?> model, Class<?> data) {
        ModelLoader loader = loaders.get(model.getName() + "->" + data.getName());
        return loader != null ? loader : new SettingsRule(null, 0);
    }
}
