package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement (part of the Compose stand-in): Start for rows and
 * Top for columns (the views keep LinearLayout's start and top placement).
 */
public final class Arrangements {
    public static final HorizontalArrangement start = new HorizontalArrangement("Start");
    public static final HorizontalArrangement START = start;
    public static final VerticalArrangement top = new VerticalArrangement("Top");
    public static final VerticalArrangement TOP = top;

    private Arrangements() {
    }
}
