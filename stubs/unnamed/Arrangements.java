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
    /** Arrangement.Center, for rows and columns. */
    public static final HorizontalArrangement center = new HorizontalArrangement("Center");

    private Arrangements() {
    }

    /**
     * The home card's arrangements (BadgeCardContent): Arrangement.Top for its column,
     * SpaceBetween for its compact header row and Center for its device row; the stand-in's views
     * place children from the start and top.
     */
    public static final VerticalArrangement columnArrangement = top;
    public static final HorizontalArrangement headerRowArrangement = new HorizontalArrangement("SpaceBetween");
    public static final HorizontalArrangement deviceRowArrangement = new HorizontalArrangement("Center");
}
