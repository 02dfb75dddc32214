package unnamed;

/**
 * A grab-bag name the decompiler gave to several library classes (part of the Compose stand-in):
 * the Compose Arrangement constants that column and row measure policies take, the SideEffect
 * composable, and the empty stack trace that lightweight cancellation exceptions install. The
 * class stays open because DefaultBase extends it.
 */
public class BaseHandler2 {
    /** Arrangement.Start, the default horizontal arrangement of a Row. */
    public static final HorizontalArrangement START = Arrangements.START;
    public static final HorizontalArrangement g = Arrangements.START;
    public static final HorizontalArrangement rowArrangement = Arrangements.START;

    /** Arrangement.Top, the default vertical arrangement of a Column. */
    public static final VerticalArrangement TOP = Arrangements.TOP;
    public static final VerticalArrangement topArrangement = Arrangements.TOP;
    public static final VerticalArrangement columnArrangement = Arrangements.TOP;

    /** The empty stack trace installed instead of capturing one. */
    public static final StackTraceElement[] stackTrace = j5.v;

    public BaseHandler2() {
    }

    /** SideEffect { action }: runs action after each composition that reaches it. */
    public static void sideEffect(Action action, Composer composer) {
        ComposeEffects.side(composer, action);
    }
}
