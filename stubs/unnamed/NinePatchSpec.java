package unnamed;

/**
 * Another name the decompiled callers use for {@link Action} (kotlin Function0): the composable
 * screens cast their no-argument callbacks to it. nr1 and NullaryFunction extend it, so every
 * object of those names passes the cast.
 */
public interface NinePatchSpec extends Action {
}
