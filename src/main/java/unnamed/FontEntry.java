package unnamed;

/**
 * One font of the bundled font catalog (assets/fonts/catalog.json): name is its id, the stem of
 * its file under assets/fonts/ and the name a badge style refers to it by; label is its display
 * name in the user's language.
 */
public final class FontEntry {
    public final String name;
    public final String label;

    public FontEntry(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontEntry)) {
            return false;
        }
        FontEntry that = (FontEntry) other;
        return name.equals(that.name) && label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + label.hashCode();
    }

    @Override
    public String toString() {
        return "FontEntry(name=" + name + ", label=" + label + ")";
    }
}
