package unnamed;

/**
 * Stand-in for Compose UI's Shape (part of the Compose stand-in): the outline of a background or
 * clip, not drawn by the stand-in's views (corners are square).
 */
public class ShapeSpec {
    /** RectangleShape. */
    public static final ShapeSpec RECTANGLE = new ShapeSpec("Rectangle", 0f);

    public final String name;
    /** Corner radius in dp. */
    public final float cornerRadius;

    public ShapeSpec(String name, float cornerRadius) {
        this.name = name;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShapeSpec && ((ShapeSpec) o).name.equals(name) && ((ShapeSpec) o).cornerRadius == cornerRadius;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Float.hashCode(cornerRadius);
    }

    @Override
    public String toString() {
        return name + "Shape(" + cornerRadius + ".dp)";
    }
}
