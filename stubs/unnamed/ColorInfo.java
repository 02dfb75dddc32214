package unnamed;

/*
 * Stands in for the media library's ColorInfo: a video's color space, range and transfer
 * (C.COLOR_* values, -1 unknown), HDR static info (null: none) and luma and chroma bit depths.
 */
public final class ColorInfo {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;
    public final int lumaBitdepth;
    public final int chromaBitdepth;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo, int lumaBitdepth, int chromaBitdepth) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
        this.lumaBitdepth = lumaBitdepth;
        this.chromaBitdepth = chromaBitdepth;
    }
}
