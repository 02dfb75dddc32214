package unnamed;

/**
 * Stand-in for the Compose runtime's RememberObserver (part of the Compose stand-in), under the
 * member names its callers use: a value stored with Composer.updateRememberedValue is told
 * onRemember once the pass that stored it is applied, and onForgotten when its place leaves the
 * composition or another value replaces it. onRemembered is the runtime's "abandoned" call (a
 * value made by a pass that was never applied); the stand-in applies every pass, so it never
 * abandons one.
 */
public interface Remembered {
    void onRemember();

    void onForgotten();

    void onRemembered();
}
