/*
 * Property reference that reads its value from a StateHolder3 receiver.
 */
package unnamed;

public final class StatePropertyReference extends PropertyReferenceBase implements fb2 {
    @Override
    public final ab2 computeReflected() {
        ReflectionHolder.FACTORY.getClass();
        // Returns itself as the reflected form; the FACTORY read only touches that holder.
        return this;
    }

    @Override
    public final Object get() {
        // get and invoke both return the receiver's current getValue result, so the receiver must
        // be a StateHolder3.
        return ((StateHolder3)this.receiver).getValue();
    }

    @Override
    public final Object invoke() {
        return this.get();
    }

    public StatePropertyReference(Object object, Class clazz, String name, String signature, int flags) {
        super(object, clazz, name, signature, flags);
    }
}
