/*
 * Setter for synthetic Java property references. It forwards to a reflected implementation when
 * one exists, and otherwise reports that reflection is missing or unsupported.
 */
package unnamed;

public final class SyntheticPropertyReference extends SyntheticPropertyBase implements PropertySetter {
    @Override
    public final void set() {
        // When supported is false, the call goes to the reflected object; getting this same object
        // back means no separate reflection implementation is present, which raises
        // ReflectionUnavailableError.
        if (!this.supported) {
            ab2 reflected = this.reflected();
            if (reflected == this) {
                throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((PropertySetter) reflected).set();
            return;
        }
        // When supported is true, the setter reports through SyntheticSupport.unsupported.
        SyntheticSupport.unsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override
    public final Object invoke(Object object) {
        this.set();
        throw null;
    }

    @Override
    public final ab2 computeReflected() {
        ReflectionHolder.FACTORY.getClass();
        // Returns itself as the reflected form.
        return this;
    }

    public SyntheticPropertyReference(Class clazz, String name, String signature) {
        super(NullValue.NULL, clazz, name, signature, 1);
    }
}
