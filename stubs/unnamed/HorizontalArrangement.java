package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Horizontal (part of the Compose stand-in): where a
 * row puts its children; the views keep LinearLayout's start placement.
 */
public class HorizontalArrangement implements yl {
    private final String name;

    public HorizontalArrangement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
