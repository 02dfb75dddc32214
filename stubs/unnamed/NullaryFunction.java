package unnamed;

/** Name the decompiled callers use for {@link Action} (kotlin Function0): a subinterface. */
public interface NullaryFunction extends NinePatchSpec {
}
