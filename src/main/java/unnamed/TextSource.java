package unnamed;

/**
 * The name a camera session gives its stream transport (AppLaunchFunction variant 1, kind 1): the
 * session's label, with an optional detail. The stream controller only keeps it.
 */
public final class TextSource {
    public final String text;
    public final String detail;
    public final byte kind;

    public TextSource(String text, String detail, byte kind) {
        this.text = text;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return detail == null ? String.valueOf(text) : text + " (" + detail + ")";
    }
}
