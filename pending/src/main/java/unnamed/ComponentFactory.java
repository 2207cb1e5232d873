/*
 * Ignores the requested class and parameters and returns a new ComponentFactoryImpl on every call.
 */
package unnamed;

public final class ComponentFactory implements ModelFactory {
    @Override // unnamed.ModelFactory
    public final BaseViewModel create(ModelClass modelClass, OrderedParamsMap paramsMap) {
        return new ComponentFactoryImpl();
    }
}
