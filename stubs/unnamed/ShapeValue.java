package unnamed;

/**
 * Stand-in for Compose UI's ViewConfiguration under the name ComposableSwitchLambda reads it
 * (part of the Compose stand-in): the platform's gesture timeouts and touch slop a layout node
 * keeps for its pointer input.
 */
public interface ShapeValue {
    long getLongPressTimeoutMillis();

    long getDoubleTapTimeoutMillis();

    float getTouchSlop();

    /** getTouchSlop under the name Kotlin gesture callers use. */
    default float touchSlop() {
        return getTouchSlop();
    }
}
