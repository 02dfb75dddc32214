package unnamed;

/* Stand-in for AndroidX tracing's holder: state is read once to load the class (0 off). */
public final class TraceSections {
    public static int state;

    private TraceSections() {
    }
}
