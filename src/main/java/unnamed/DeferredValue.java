package unnamed;

public final class DeferredValue extends d2 {
    /**
     * Stores the result only once.
     */
    public final boolean complete(Object value) {
        Object obj;
        // A null result is stored as the shared null marker
        if (value == null) {
            obj = c0;
        } else {
            obj = value;
        }
        // This succeeds only while no value is stored yet, so a later completion returns false.
        if (b0.s(this, null, obj)) {
            d2.c(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean i(Throwable cause) {
        throw null;
    }
}
