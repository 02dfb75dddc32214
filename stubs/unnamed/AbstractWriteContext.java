package unnamed;

/**
 * Holds the default SwitchedDefaultProvider kind 15 gives (a composition local's default no part of
 * the first commit reads): a marker object.
 */
public final class AbstractWriteContext {
    public static final Object DEFAULT_FACTORY = new Object() {
        @Override
        public String toString() {
            return "AbstractWriteContext.DEFAULT_FACTORY";
        }
    };

    private AbstractWriteContext() {
    }
}
