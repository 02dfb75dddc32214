package unnamed;

/** Name the decompiled callers use for {@link SuspendFunction2} (kotlin Function2): a subinterface. */
public interface TwoArgCallback extends SuspendFunction2 {
}
