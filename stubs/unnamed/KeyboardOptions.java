package unnamed;

/**
 * Stand-in for Compose foundation's KeyboardOptions as the text fields use it: only the IME
 * action is chosen (1 Default, 6 Next, 7 Done, ...), the other options keep their defaults (the
 * second argument is the decompiled defaults mask).
 */
public final class KeyboardOptions {
    public static final int IME_DEFAULT = 1;
    public static final int IME_DONE = 7;

    public final int imeAction;

    public KeyboardOptions(int imeAction, int defaultsMask) {
        this.imeAction = imeAction;
    }
}
