package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Okio's path parsing (commonToPath): the text in the buffer becomes a FilePath,
 * optionally normalized ("." dropped, ".." resolved where it can be, repeated separators folded).
 */
public final class PathParser {
    public static final Bytes SEPARATOR_BYTES = Bytes.encodeUtf8(FilePath.SEPARATOR);

    private PathParser() {
    }

    public static FilePath commonToPath(BufferCursor buffer, boolean normalize) {
        String text = buffer.readUtf8();
        if (!normalize) {
            return new FilePath(text);
        }
        String sep = FilePath.SEPARATOR;
        boolean absolute = text.startsWith(sep);
        List<String> parts = new ArrayList<>();
        for (String part : text.split(java.util.regex.Pattern.quote(sep))) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..") && !parts.isEmpty() && !parts.get(parts.size() - 1).equals("..")) {
                parts.remove(parts.size() - 1);
            } else if (!(part.equals("..") && absolute)) {
                parts.add(part);
            }
        }
        String joined = String.join(sep, parts);
        return new FilePath(absolute ? sep + joined : (joined.isEmpty() ? "." : joined));
    }
}
