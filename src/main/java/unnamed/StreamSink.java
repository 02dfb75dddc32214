/*
 * Closeable receiver of ContentEventHandler events with a command listener setter and an empty
 * onFinish default.
 */
package unnamed;

import java.io.Closeable;

public interface StreamSink extends Closeable {
    void onEvent(ContentEventHandler pair);

    default void onFinish() {
    }

    void setListener(CameraCommand command);
}
