package unnamed;

/**
 * Name the decompiled callers use for {@link Action} (kotlin Function0): a subinterface, and one
 * of nr1, so that a NullaryFunction passes the callers' casts to either name.
 */
public interface NullaryFunction extends nr1 {
}
