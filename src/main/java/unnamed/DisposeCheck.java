package unnamed;

public final class DisposeCheck implements ValueCallback {
    public final byte variant;
    public final CachedResourceAdapter owner;

    public DisposeCheck(CachedResourceAdapter owner, byte b) {
        this.variant = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                z94 filter = this.owner.Y;
                // With no filter set, every value is accepted.
                return filter != null ? filter.c(obj) : true;
            }
            default:
                // Any other variant forwards the value to the owner and returns unit.
                this.owner.a(obj);
                return ha5.a;
        }
    }
}
