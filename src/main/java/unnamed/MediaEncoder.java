/*
 * Declares an encoder contract: setup from a Bundle of parameters, lifecycle control, and two ways
 * to queue input stamped with presentation times.
 */
package unnamed;

import android.os.Bundle;

/** Interface for a media encoder. */
public interface MediaEncoder {

  void configure(Bundle encodingParams);

  void start();

  void flush();

  void shutdown();

  void queueFrame(int index, int offset, int size, long presentationTimeUs);

  void queueInput(int index, InputBuffer buffer, long presentationTimeUs, int flags);

  void release();
}
