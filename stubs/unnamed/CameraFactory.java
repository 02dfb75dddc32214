package unnamed;

import java.util.Arrays;
import java.util.List;

/*
 * Stand-in for CameraX's ProcessCameraProvider as a start binds use cases with it: create binds
 * the preview and the analysis to the camera the id and selector name and returns that camera
 * (Camera: its id and bound use cases). The stand-in opens no device: binding gives each use case
 * the resolution its selector picks.
 */
public final class CameraFactory {
    public Camera bound;

    public Camera create(String cameraId, OptionSet selector, PreviewUseCase preview, ImageAnalyzer analysis) {
        preview.bind();
        analysis.bind();
        bound = new Camera(cameraId, selector, Arrays.asList(preview, analysis));
        return bound;
    }

    /* A camera with use cases bound to it. */
    public static final class Camera {
        public final String cameraId;
        public final OptionSet selector;
        public final List useCases;

        public Camera(String cameraId, OptionSet selector, List useCases) {
            this.cameraId = cameraId;
            this.selector = selector;
            this.useCases = useCases;
        }
    }
}
