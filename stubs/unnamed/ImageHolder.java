package unnamed;

/**
 * Stand-in for Coil's AsyncImagePainter as its request lambda reads it: imageRequest is the
 * observable state holding the current ImageRequest.
 */
public final class ImageHolder {
    public final ObservableState imageRequest;

    public ImageHolder(Object request) {
        this.imageRequest = new ObservableState(request);
    }
}
