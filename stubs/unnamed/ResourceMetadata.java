package unnamed;

/** Stand-in for Coil's ResourceMetadata: an image from an app resource and its resource density. */
public final class ResourceMetadata {
    public final String packageName;
    public final int resId;
    public final int density;

    public ResourceMetadata(String packageName, int resId, int density) {
        this.packageName = packageName;
        this.resId = resId;
        this.density = density;
    }
}
