package unnamed;

/** Gson's ObjectConstructor under the method name TaskDispatcher gives it (createInstance). */
public interface InstanceFactory extends ObjectConstructor {
    Object createInstance();

    @Override
    default Object construct() {
        return createInstance();
    }
}
