package unnamed;

/* Stand-in for the outlined string-template concatenation the compiler left: join(parts...) = their text in order. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }
}
