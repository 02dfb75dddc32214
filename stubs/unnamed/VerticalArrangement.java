package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Vertical (part of the Compose stand-in): where a
 * column puts its children; the views keep LinearLayout's top placement.
 */
public class VerticalArrangement {
    private final String name;

    public VerticalArrangement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
