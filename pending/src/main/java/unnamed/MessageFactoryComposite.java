/*
 * Combines several message type factories: the first one in array order whose supportsType accepts
 * a class builds its layout, and the composite supports a class when any member does.
 */
package unnamed;

public final class MessageFactoryComposite implements MessageTypeFactory {
    public MessageTypeFactory[] factories;

    @Override // unnamed.MessageTypeFactory
    public MessageLayout createMessageInfo(Class cls) {
        for (MessageTypeFactory factory : this.factories) {
            if (factory.supportsType(cls)) {
                return factory.createMessageInfo(cls);
            }
        }
        // With no matching factory, Errors.unsupported is called, and null is returned if that
        // call comes back.
        Errors.unsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override // unnamed.MessageTypeFactory
    public boolean supportsType(Class cls) {
        for (MessageTypeFactory factory : this.factories) {
            if (factory.supportsType(cls)) {
                return true;
            }
        }
        return false;
    }
}
