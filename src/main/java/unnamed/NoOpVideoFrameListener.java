/*
 * VideoFrameListener whose onVideoFrame ignores every argument and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpVideoFrameListener implements VideoFrameListener {
   @Override
   public final void onVideoFrame(long handlerStartTime, long dequeueTime, FrameInfo info, MediaFormat formatDescription) {
   }
}
