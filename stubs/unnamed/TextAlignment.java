package unnamed;

/**
 * Stand-in for Compose UI's TextAlign (part of the Compose stand-in): 1 left, 2 right, 3 center,
 * 4 justify, 5 start, 6 end; the Text stand-in sets the TextView's gravity from it. ax4 and
 * AlignSpec are the same under their callers' names.
 */
public class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    /** The horizontal Gravity of a TextView for this alignment. */
    final int gravity() {
        switch (value) {
            case 1:
                return android.view.Gravity.LEFT;
            case 2:
                return android.view.Gravity.RIGHT;
            case 3:
                return android.view.Gravity.CENTER_HORIZONTAL;
            case 6:
                return android.view.Gravity.END;
            default:
                return android.view.Gravity.START;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlignment && ((TextAlignment) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
