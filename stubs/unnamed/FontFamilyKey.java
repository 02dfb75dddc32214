package unnamed;

/**
 * Stand-in for Compose's FontFamily as a typeface lookup key: a generic family name
 * ("sans-serif", "serif", ...).
 */
public final class FontFamilyKey {
    public static final FontFamilyKey DEFAULT = new FontFamilyKey("sans-serif");

    public final String name;

    public FontFamilyKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamilyKey && ((FontFamilyKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
