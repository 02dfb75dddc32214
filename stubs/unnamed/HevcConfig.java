package unnamed;

/*
 * Stands in for the media library's H265SpsData: what an H.265 sequence parameter set tells
 * (NalUnitUtil.parseHevcConfig). width and height are the cropped picture size; frameRate comes
 * from the VUI timing (-1 when absent); rotationDegrees is 0 (an SPS carries none); colorSpace,
 * colorRange, colorTransfer are C.COLOR_* values from the VUI (-1 when absent); bitDepth and
 * cropWidthOffset are the luma and chroma bit depths minus 8; maxInputSize is the largest
 * max_num_reorder_pics; pixelRatio the sample aspect ratio; maxSubLayersMinus1 as coded.
 */
public final class HevcConfig {
    public ProfileInfo profile;
    public int width;
    public int height;
    public float frameRate = -1f;
    public int rotationDegrees;
    public int colorSpace = -1;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public int bitDepth;
    public int cropWidthOffset;
    public int maxInputSize;
    public float pixelRatio = 1f;
    public int maxSubLayersMinus1;
}
