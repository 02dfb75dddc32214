package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * Stands in for CameraX's CaptureConfig.Builder as the capture-option unpackers fill it: the
 * camera2 request options (implementation options) the capture is made with, in the order added.
 */
public final class CaptureRequestBuilder {
    public final List<Camera2Option> implementationOptions = new ArrayList<>();

    /** addImplementationOptions: adds one set of camera2 request options. */
    public void setOption(Camera2Option options) {
        implementationOptions.add(options);
    }
}
