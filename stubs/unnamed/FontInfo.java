package unnamed;

import android.net.Uri;

/*
 * Stand-in for AndroidX core's FontsContractCompat.FontInfo: where a fetched font lives (uri), its
 * index in the file, weight, italic, and the result code (0 ok, 1 not found, 2 unavailable,
 * 3 malformed query).
 */
public final class FontInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
