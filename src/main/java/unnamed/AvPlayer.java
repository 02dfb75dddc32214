package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The AVI preview (MediaPreviewsKt.VideoPlayer hands AVI files here; the platform player and the
 * default one do not read AVI): an IjkMediaPlayer drawing into a TextureView.
 * - The view's SurfaceTexture, once available, opens the player (AviOpenAction, a DisposableEffect
 *   keyed on the file, the texture, the clip and the retry count; its AviPreviewResult releases the
 *   player). With initPlayer false the player opens on the first click instead.
 * - The clip is style.rangeStart..rangeEnd (seconds; an end of 0 plays to the file's end). A looping
 *   preview is muted and plays its clip over and over (PlaybackPositionLoop jumps back at the clip's
 *   end); a preview with sound plays once.
 * - Until the first frame is drawn the view is transparent and the badge action's cover shows; the
 *   bound badge action captures the shown frame (the view's bitmap with the style). A looping preview
 *   takes the video's aspect ratio. A playback error shows PreviewFailed, whose retry opens again.
 * - Clicks run action when clickable; onLoad runs (a LaunchedEffect) once the player is prepared.
 */
public final class AvPlayer {
    private AvPlayer() {
    }

    private static Object remember(Composer composer, kotlin.jvm.functions.Function0<Object> factory) {
        Object value = composer.rememberedValue();
        if (value == ComposerUtils.EMPTY) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static void play(File file, BadgeStyle style, AtomicReference reference, boolean clickable, boolean initPlayer, boolean looping,
            BadgeAction badgeAction, ComposeModifier modifier, Action action, SuspendFunction2 onLoad, Composer composer, int changed) {
        composer.startReplaceGroup(0x4a71);
        StateHolder3 surfaceTexture = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(null));
        StateHolder3 playerHolder = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(null));
        SizeCallback aspectRatio = (SizeCallback) remember(composer, () -> new SizeCallback(0.0f));
        CompletionSink position = (CompletionSink) remember(composer, () -> new CompletionSink(0L));
        StateHolder3 readyState = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(false));
        BooleanStateHolder playing = (BooleanStateHolder) remember(composer, () -> new BooleanStateHolder(action));
        StateHolder3 errorState = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(false));
        StateHolder3 preparedState = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(false));
        StateHolder3 videoState = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(false));
        StateHolder3 viewState = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(null));
        StateHolder3 rotationState = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(0));
        CompletionSink finishedPlays = (CompletionSink) remember(composer, () -> new CompletionSink(0L));
        StateHolder3 retries = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(0));
        StateHolder3 opened = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(initPlayer));
        StateHolder3 surfaceSize = (StateHolder3) remember(composer, () -> StateFactory.mutableStateOf(null));

        boolean audioEnabled = !looping;
        long clipStart = (long) (Math.max(0.0f, style.rangeStart) * 1000.0f);
        long clipEnd = (long) (Math.max(0.0f, style.rangeEnd) * 1000.0f);
        Object texture = surfaceTexture.getValue();

        // Opens the player on the texture; its result releases it when a key changes or the preview leaves.
        Object[] openKeys = {file, texture, clipStart, clipEnd, looping, retries.getValue(), opened.getValue()};
        ValueCallback open = scope -> {
            if (!Boolean.TRUE.equals(opened.getValue())) {
                return new Object() {
                    public void dispose() {
                    }
                };
            }
            videoState.setValue(false);
            return new AviOpenAction(reference, surfaceTexture, playerHolder, audioEnabled, clipStart, clipEnd, file, aspectRatio,
                    position, readyState, playing, badgeAction, errorState, preparedState, videoState, viewState, rotationState,
                    finishedPlays).invoke(scope);
        };
        Effects.prepare(java.util.Arrays.asList(openKeys), null, open, composer);

        // The playback position loop of the running player (clip end -> back to the clip's start when muted).
        Object holder = playerHolder.getValue();
        Object ready = readyState.getValue();
        Object drawn = videoState.getValue();
        PlaybackPositionLoop loop = new PlaybackPositionLoop(playing::setFlag, audioEnabled, clipEnd, clipStart, audioEnabled, (rc3) playerHolder,
                (rc3) readyState, (rc3) errorState, (rc3) videoState, position);
        Effects.updateState(holder, ready, drawn, loop, composer);

        // The shown frame, for the badge action's capture (the cover of the item).
        if (badgeAction != null) {
            composer.startReplaceGroup(0x4a72);
            Effects.bind(badgeAction, viewState.getValue(), style, scope -> {
                badgeAction.setCallback((Action) () -> {
                    Object view = viewState.getValue();
                    if (!(view instanceof TextureView) || !Boolean.TRUE.equals(videoState.getValue())) {
                        return null;
                    }
                    android.graphics.Bitmap frame = ((TextureView) view).getBitmap();
                    return frame == null ? null : new BadgeBitmap(frame, style);
                });
                return new Object() {
                    public void dispose() {
                        badgeAction.setCallback(null);
                    }
                };
            }, composer);
            composer.endReplaceGroup(false);
        }

        if (Boolean.TRUE.equals(preparedState.getValue()) && onLoad != null) {
            composer.startReplaceGroup(0x4a73);
            Effects.effect(holder, onLoad, composer);
            composer.endReplaceGroup(false);
        }

        // The cover stays up until the first frame is drawn.
        BadgeBitmap cover = badgeAction != null ? (BadgeBitmap) badgeAction.bitmap.getValue() : null;
        boolean frameShown = Boolean.TRUE.equals(videoState.getValue());
        if (!frameShown && cover != null) {
            composer.startReplaceGroup(0x4a74);
            BadgeThumbnailKt.drawThumbnail(cover, Boxing.background(modifier, DefaultEasing.backgroundColor, ComposeUtils.rectangleShape), (ot1) composer, 8);
            composer.endReplaceGroup(false);
        }

        float ratio = looping ? aspectRatio.get() : 0.0f;
        ComposeModifier layerModifier = ObjectUtils.applyModifier(modifier, new PlayerLayer(frameShown ? 1.0f : 0.0f, ratio, style));
        // LambdaDispatcher kind 3: a TextureView published to viewState, its surface (and size) to the states.
        ValueCallback factory = new LambdaDispatcher(viewState, surfaceTexture, surfaceSize, (byte) 3);
        Object rotation = rotationState.getValue();
        ValueCallback update = viewArg -> {
            View view = (View) viewArg;
            view.setRotation(rotation instanceof Number ? ((Number) rotation).floatValue() : 0.0f);
            if (clickable || !initPlayer) {
                view.setOnClickListener(v -> {
                    if (!Boolean.TRUE.equals(opened.getValue())) {
                        opened.setValue(true);
                    } else if (clickable) {
                        action.invoke();
                    }
                });
            } else {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
            return Unit.INSTANCE;
        };
        ModifierChain.embed(factory, layerModifier, null, update, composer, 0, 0);

        if (Boolean.TRUE.equals(errorState.getValue())) {
            composer.startReplaceGroup(0x4a75);
            Action retry = () -> {
                errorState.setValue(false);
                Object count = retries.getValue();
                retries.setValue((count instanceof Number ? ((Number) count).intValue() : 0) + 1);
                return Unit.INSTANCE;
            };
            MediaPreviewsKt.PreviewFailed(retry, composer, 0);
            composer.endReplaceGroup(false);
        }
        composer.endReplaceGroup(false);
    }
}
