package unnamed;

/** Name the decompiled callers use for {@link SuspendFunction2} (kotlin Function2). */
public interface TwoArgFunction extends SuspendFunction2 {
}
