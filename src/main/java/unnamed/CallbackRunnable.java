/*
 * A Runnable that calls b() or c() on the i field of the owner's Y, cast to my0, as kind selects.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final byte kind; // 0 runs b(), any other value runs c()
    public final ConnectionContext owner;

    public CallbackRunnable(ConnectionContext owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((my0) this.owner.Y).i.b();
                break;
            default:
                ((my0) this.owner.Y).i.c();
                break;
        }
    }
}
