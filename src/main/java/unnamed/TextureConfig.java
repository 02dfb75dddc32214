package unnamed;

/**
 * The buffer size a TextureView's surface is given for what is drawn into it (TextureListener):
 * width by height pixels; zero keeps the view's own size.
 */
public final class TextureConfig {
    public final int width;
    public final int height;

    public TextureConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
