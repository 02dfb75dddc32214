package unnamed;

/**
 * Stand-in for Compose UI's semantics Role (part of the Compose stand-in), a value class over an
 * int: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList.
 */
public final class SemanticRole {
    private static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SemanticRole && ((SemanticRole) o).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Unknown";
    }
}
