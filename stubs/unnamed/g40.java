package unnamed;

import android.hardware.camera2.CaptureRequest;

/* CameraX's Camera2ImplConfig under its obfuscated name: a capture request's options; Y(key) is an option id. */
public class g40 {
    public final Object config;

    public g40(Object config) {
        this.config = config;
    }

    public static String Y(CaptureRequest.Key key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
