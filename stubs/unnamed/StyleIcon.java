package unnamed;

/* Stand-in for Compose UI's AndroidPointerIconType: a pointer icon given by a platform PointerIcon type. */
public final class StyleIcon implements PointerIconType {
    public final int type;

    public StyleIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleIcon && ((StyleIcon) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + this.type + ")";
    }
}
