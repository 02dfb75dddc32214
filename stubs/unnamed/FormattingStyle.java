package unnamed;

/**
 * Stand-in for Gson's FormattingStyle (com.google.gson.FormattingStyle): the newline, the indent
 * per level and whether a space follows a name's colon. COMPACT writes everything on one line.
 */
public final class FormattingStyle {
    public static final FormattingStyle COMPACT = new FormattingStyle("", "", false);

    public final String newline;
    public final String indent;
    public final boolean spaceAfterSeparators;

    public FormattingStyle(String newline, String indent, boolean spaceAfterSeparators) {
        this.newline = newline;
        this.indent = indent;
        this.spaceAfterSeparators = spaceAfterSeparators;
    }
}
