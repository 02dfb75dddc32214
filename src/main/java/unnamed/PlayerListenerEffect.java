/*
 * Binds playback events of one player to Compose state while the effect lives. invoke registers a
 * single listener and returns an object whose dispose removes it. The listener mirrors the playing
 * flag, flags playback errors and turns the video size into an aspect ratio. On a first frame for
 * a new source it marks that source active, runs the latest action and launches onLoad with the
 * file.
 */
package unnamed;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A video preview's player listener, bound while the player, file and item stay the same
 * (DisposableEffect): it keeps the playing flag, marks the item active on its first frame and then
 * runs the newest action and onLoad (with the file), follows the video's aspect ratio, and flags a
 * playback error.
 */
public final class PlayerListenerEffect implements ValueCallback {
    public final Player player;
    public final BooleanStateHolder nowPlaying;
    public final File file;
    public final StateHolder3 latestSource;
    public final StateHolder3 playbackError;
    public final StateHolder3 activeSource;
    public final StateHolder3 latestOnLoad;
    public final StateHolder3 latestAction;
    public final SizeCallback videoAspectRatio;
    public final BadgeAction badgeAction;

    public PlayerListenerEffect(Player player, BooleanStateHolder nowPlaying, File file, StateHolder3 latestSource, StateHolder3 playbackError,
            StateHolder3 activeSource, StateHolder3 latestOnLoad, StateHolder3 latestAction, SizeCallback videoAspectRatio, BadgeAction badgeAction) {
        this.player = player;
        this.nowPlaying = nowPlaying;
        this.file = file;
        this.latestSource = latestSource;
        this.playbackError = playbackError;
        this.activeSource = activeSource;
        this.latestOnLoad = latestOnLoad;
        this.latestAction = latestAction;
        this.videoAspectRatio = videoAspectRatio;
        this.badgeAction = badgeAction;
    }

    @Override
    public Object invoke(Object scope) {
        Player.PlayerEvents events = new Player.PlayerEvents() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                nowPlaying.setFlag(isPlaying);
            }

            @Override
            public void onRenderedFirstFrame() {
                // Holders are read when the event fires, so the newest source, action and onLoad
                // are used rather than values captured at bind time.
                Object source = latestSource.getValue();
                // Identity check: a later first-frame report for the source already marked active
                // does nothing, so the action and onLoad run once per source.
                if (activeSource.getValue() == source) {
                    return;
                }
                activeSource.setValue(source);
                Object action = latestAction.getValue();
                // A stored value that is not an Action is skipped.
                if (action instanceof Action) {
                    ((Action) action).invoke();
                }
                Object onLoad = latestOnLoad.getValue();
                if (onLoad != null) {
                    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> body =
                            (s, c) -> ComposeCalls.call(onLoad, file, c);
                    // Launched on the main scope, so the listener returns without waiting for
                    // onLoad to finish.
                    BuildersKt.launch(ComposeEffects.mainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                // Zero sizes are ignored, which also avoids dividing by zero; 1920x1080 gives
                // about 1.778.
                if (width > 0 && height > 0) {
                    videoAspectRatio.set((float) width / height);
                }
            }

            @Override
            public void onPlayerError(Exception error) {
                playbackError.setValue(Boolean.TRUE);
            }
        };
        player.addListener(events);
        // The listener only reports later changes, so the flag is synced once here.
        nowPlaying.setFlag(player.isPlaying());
        return new Object() {
            public void dispose() {
                // Removes the same listener instance that was added.
                player.removeListener(events);
            }
        };
    }
}
