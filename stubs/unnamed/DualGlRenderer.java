package unnamed;

/* Stand-in for CameraX's DualOpenGlRenderer: two external textures, one per camera input. */
public class DualGlRenderer extends OpenGlRenderer {
    public int primaryTextureId = -1;
    public int secondaryTextureId = -1;

    @Override
    public void init() {
        super.init();
        primaryTextureId = externalTextureId;
        secondaryTextureId = createExternalTexture();
    }
}
