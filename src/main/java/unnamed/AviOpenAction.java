/*
 * Opens a media file for preview on an IjkMediaPlayer that draws into a SurfaceTexture read from
 * shared state. When invoked, it wraps that texture in a MediaPlayerHolder and publishes the
 * holder to an AtomicReference and a state holder. It then attaches listeners that carry the state
 * holders given at construction, and starts asynchronous preparation. Readiness and playback
 * errors arrive later through those listeners, while setup failures raised right away are logged
 * and flagged in the error state.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import android.graphics.SurfaceTexture;
import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class AviOpenAction implements ValueCallback {
    public final AtomicReference<MediaPlayerHolder> surfaceRef;
    public final StateHolder3 surfaceTexture;
    public final StateHolder3 playerHolder;
    public final boolean audioEnabled;
    public final long startPosition;
    public final long durationMs;
    public final File file;
    public final SizeCallback sizeCallback;
    public final CompletionSink completionSink;
    public final StateHolder3 readyState;
    public final BooleanStateHolder infoCallback;
    public final BadgeAction infoTracker;
    public final StateHolder3 errorState;
    public final StateHolder3 preparedState;
    public final StateHolder3 videoState;
    public final StateHolder3 surfaceState;
    public final StateHolder3 sizeState;
    public final CompletionSink releaseSink;

    public AviOpenAction(AtomicReference<MediaPlayerHolder> surfaceRef, StateHolder3 surfaceTexture,
            StateHolder3 playerHolder, boolean audioEnabled, long startPosition, long durationMs,
            File file, SizeCallback sizeCallback, CompletionSink completionSink,
            StateHolder3 readyState, BooleanStateHolder infoCallback, BadgeAction infoTracker,
            StateHolder3 errorState, StateHolder3 preparedState, StateHolder3 videoState,
            StateHolder3 surfaceState, StateHolder3 sizeState, CompletionSink releaseSink) {
        this.surfaceRef = surfaceRef;
        this.surfaceTexture = surfaceTexture;
        this.playerHolder = playerHolder;
        this.audioEnabled = audioEnabled;
        this.startPosition = startPosition;
        this.durationMs = durationMs;
        this.file = file;
        this.sizeCallback = sizeCallback;
        this.completionSink = completionSink;
        this.readyState = readyState;
        this.infoCallback = infoCallback;
        this.infoTracker = infoTracker;
        this.errorState = errorState;
        this.preparedState = preparedState;
        this.videoState = videoState;
        this.surfaceState = surfaceState;
        this.sizeState = sizeState;
        this.releaseSink = releaseSink;
    }

    @Override
    public final Object invoke(Object arg) {
        SizeCallback sizeCallback = this.sizeCallback;
        SurfaceTexture texture = (SurfaceTexture) this.surfaceTexture.getValue();
        ObjectRef holderRef = new ObjectRef();
        AtomicReference<MediaPlayerHolder> surfaceRef = this.surfaceRef;
        StateHolder3 playerHolder = this.playerHolder;
        if (texture != null) {
            try {
                MediaPlayerHolder holder = new MediaPlayerHolder(texture);
                holderRef.element = holder;
                // The holder is published before any listener or data source is attached, so
                // readers of surfaceRef or playerHolder can see a player that is not yet prepared.
                surfaceRef.set((MediaPlayerHolder) holderRef.element);
                playerHolder.setValue((MediaPlayerHolder) holderRef.element);
                IjkMediaPlayer player = holder.player;
                player.setSurface(holder.surface);
                boolean audioEnabled = this.audioEnabled;
                float volume;
                if (audioEnabled) {
                    volume = 1.0F;
                } else {
                    volume = 0.0F;
                }

                player.setVolume(volume, volume);
                long startPosition = this.startPosition;
                // Looping needs all three conditions: audio disabled, start position 0 and
                // durationMs at most 0. For example, audio off, start 0 and duration 0 loops; the
                // same with duration 5000 does not; any audio-enabled preview never loops.
                player.setLooping(!audioEnabled && startPosition == 0L && this.durationMs <= startPosition);
                // The same VideoSizeListener class serves two roles, told apart by its byte tag: 0
                // here with the size callback, 1 further down with the error state.
                player.setOnVideoSizeChangedListener(new VideoSizeListener(holder, sizeCallback, (byte) 0));
                player.setOnPreparedListener(
                        new PreparedListener(holder, startPosition, this.completionSink, this.readyState));
                player.setOnInfoListener(
                        new InfoListener(holder, this.infoCallback, this.infoTracker, this.file,
                                this.errorState, this.preparedState, this.videoState, this.surfaceState,
                                this.sizeState));
                player.setOnCompletionListener(
                        new CompletionListener(holder, audioEnabled, startPosition, this.infoCallback,
                                this.videoState, this.completionSink, this.releaseSink));
                player.setOnErrorListener(new VideoSizeListener(holder, this.errorState, (byte) 1));
                // All listeners are attached before setDataSource and prepareAsync, so callbacks
                // fired during asynchronous preparation find them in place.
                player.setDataSource(this.file.getAbsolutePath());
                player.prepareAsync();
            } catch (Exception error) {
                // If the holder was created before the throw, holderRef and both published
                // references still point at it; only the error flag records the failure.
                Log.w("MediaPreview", "Opening AVI failed", error);
                this.errorState.setValue(true);
            }
        }
        return new AviPreviewResult(holderRef, this.surfaceRef, this.surfaceState,
                this.readyState, this.preparedState, this.playerHolder);
    }
}
