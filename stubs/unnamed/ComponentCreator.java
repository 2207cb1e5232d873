// Stand-in for a decompiler-named library interface: Firebase's ComponentFactory as the hub classes implement it (createComponent = create).
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public interface ComponentCreator extends ComponentFactory<Object> {
    Object createComponent(ComponentContainer container);

    @Override
    default Object create(ComponentContainer container) {
        return createComponent(container);
    }
}
