package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;

import com.king.logx.LogX;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Hosts a camera start (TaskRunnable2 kind 0): the preview view, what to bind (streamConfig),
 * the camera to open (cameraId), the analysis executor and frame analyzer, the provider the
 * start got (cameraFactory) and the camera it bound. Each start takes a new token; a start whose
 * token is no longer the latest is cancelled (isCancelled) before it configures or binds.
 */
public final class CameraHost {
    public final PreviewView previewView;
    public final StreamConfig streamConfig;
    public final String cameraId;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final FrameAnalyzer analyzer = new FrameAnalyzer();
    public CameraFactory cameraFactory;
    public Object camera;
    private int token;

    public CameraHost(PreviewView previewView, StreamConfig streamConfig, String cameraId) {
        this.previewView = previewView;
        this.streamConfig = streamConfig;
        this.cameraId = cameraId;
    }

    /** Starts the camera with provider: the start runs on the main thread. */
    public synchronized void startCamera(Future provider) {
        token++;
        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(this, token, provider, (byte) 0));
    }

    /** Whether the start with this token was overtaken by a later one (logged with its stage). */
    public synchronized boolean isCancelled(int startToken, String stage) {
        if (startToken != token) {
            LogX.d("startCamera canceled " + stage);
            return true;
        }
        return false;
    }
}
