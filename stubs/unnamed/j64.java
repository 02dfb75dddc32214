package unnamed;

/*
 * Stand-in for the libraries' throw helpers under their decompiled name: i() is the media
 * library's refusal of a state it can't handle (an audio processor given an encoding it was not
 * configured for); a() is AndroidX Preconditions' refusal of a negative argument
 * (checkArgumentNonnegative, as TextViewCompat's baseline setters use it).
 */
public final class j64 {
    private j64() {
    }

    public static void i() {
        throw new IllegalStateException();
    }

    public static void a() {
        throw new IllegalArgumentException();
    }
}
