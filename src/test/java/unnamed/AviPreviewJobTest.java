/*
 * Drives an AVI preview's open action directly, outside any UI, and follows the player it creates
 * through to release. ShadowMediaPlayer is told the temp file is a clip, and the action is invoked
 * with fresh state holders and a start position of 2000 ms. Idling the main looper lets
 * preparation complete and playback start. Disposing the returned result must release the player
 * and clear the shared reference and the holder and ready states.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** An AVI preview opens its player on the view's texture, plays the clip from its start, and is released when the preview leaves. */
@RunWith(RobolectricTestRunner.class)
public class AviPreviewJobTest {
    @Test
    public void opensPlaysAndReleases() throws Exception {
        File file = File.createTempFile("clip", ".avi");
        // MediaInfo(10000, 0) gives the shadow player a 10000 ms duration and no preparation
        // delay, so preparation completes on the next looper idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10000, 0));

        // Both shared and holderState receive the new holder, letting the test reach the player
        // and check that both are cleared on dispose.
        AtomicReference<MediaPlayerHolder> shared = new AtomicReference<>();
        StateHolder3 texture = StateFactory.mutableStateOf(new SurfaceTexture(0));
        StateHolder3 holderState = StateFactory.mutableStateOf(null);
        SizeCallback ratio = new SizeCallback(0f);
        CompletionSink position = new CompletionSink(0L);
        StateHolder3 ready = StateFactory.mutableStateOf(false);
        BooleanStateHolder playing = new BooleanStateHolder(() -> Unit.INSTANCE);
        StateHolder3 error = StateFactory.mutableStateOf(false);
        StateHolder3 prepared = StateFactory.mutableStateOf(false);
        StateHolder3 video = StateFactory.mutableStateOf(false);
        StateHolder3 view = StateFactory.mutableStateOf(null);
        StateHolder3 rotation = StateFactory.mutableStateOf(0);
        CompletionSink plays = new CompletionSink(0L);

        // invoke(null) runs the action at once and creates the holder synchronously. Readiness and
        // the seek to 2000 ms wait for the looper idle below.
        AviPreviewResult result = (AviPreviewResult) new AviOpenAction(shared, texture, holderState, true, 2000L, 0L, file, ratio, position,
                ready, playing, null, error, prepared, video, view, rotation, plays).invoke(null);
        MediaPlayerHolder holder = shared.get();
        assertNotNull(holder);
        assertSame(holder, holderState.getValue());

        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, ready.getValue());
        assertEquals(Boolean.FALSE, error.getValue());
        // After preparation the position equals the 2000 ms passed to the action.
        assertEquals(2000L, position.get());
        assertTrue(holder.player.isPlaying());

        result.dispose();
        assertTrue(holder.released);
        assertNull(shared.get());
        assertNull(holderState.getValue());
        assertEquals(Boolean.FALSE, ready.getValue());
    }
}
