/*
 * Composable body that renders one media item in the given modifier, choosing among a preview, a
 * loading spinner, an animated block, a still image view and a full media view. The choice depends
 * on loaded, mediaUrl, mediaKind, motion, showOverlay and animated, tested in a fixed order, so
 * earlier branches win. State holders supply the local file path, playback position and duration,
 * and sync information. The full view writes position and duration back through a remembered
 * callback. Each branch opens its own replace group, so the slot layout stays stable when the
 * choice changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Map;

public final class MediaContent implements SuspendFunction3 {
    public final boolean loaded;
    public final String mediaUrl;
    public final boolean showOverlay;
    public final boolean motion;
    public final AssetCacheLoader assetLoader;
    public final MediaKind mediaKind;
    public final boolean animated;
    public final MediaItem mediaItem;
    public final boolean paused;
    public final boolean visible;
    public final boolean autoplay;
    public final ImageLoadState imageLoadState;
    public final String label;
    public final boolean selected;
    public final SessionController sessionController;
    public final BadgeAction badgeAction;
    public final StateHolder3 positionState;
    public final StateHolder3 durationState;
    public final StateHolder3 stoppedState;
    public final StateHolder3 localPathState;
    public final StateHolder3 syncState;
    public final Map extras;

    /**
     * Stores each argument as given; mediaUrl may be null, and every branch that uses it tests for
     * that first.
     */
    public MediaContent(boolean loaded, String mediaUrl, boolean showOverlay, boolean motion, AssetCacheLoader assetLoader, MediaKind mediaKind, boolean animated, MediaItem mediaItem, boolean paused, boolean visible, boolean autoplay, ImageLoadState imageLoadState, String label, boolean selected, SessionController sessionController, BadgeAction badgeAction, StateHolder3 positionState, StateHolder3 durationState, StateHolder3 stoppedState, StateHolder3 localPathState, StateHolder3 syncState, Map extras) {
        this.loaded = loaded;
        this.mediaUrl = mediaUrl;
        this.showOverlay = showOverlay;
        this.motion = motion;
        this.assetLoader = assetLoader;
        this.mediaKind = mediaKind;
        this.animated = animated;
        this.mediaItem = mediaItem;
        this.paused = paused;
        this.visible = visible;
        this.autoplay = autoplay;
        this.imageLoadState = imageLoadState;
        this.label = label;
        this.selected = selected;
        this.sessionController = sessionController;
        this.badgeAction = badgeAction;
        this.positionState = positionState;
        this.durationState = durationState;
        this.stoppedState = stoppedState;
        this.localPathState = localPathState;
        this.syncState = syncState;
        this.extras = extras;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        modifier.getClass();
        // If the caller left the modifier bits (mask 6) unset, they are filled in here: 4 when the
        // modifier changed, 2 when not. For example, flags 0 with an unchanged modifier become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier) ? 4 : 2;
        }
        // Passes bit 0 and whether bits 0, 1 and 4 differ from the pattern 18; flags 18 yields (0,
        // false).
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            boolean loaded = this.loaded;
            String url = this.mediaUrl;
            boolean showOverlay = this.showOverlay;
            boolean motion = this.motion;
            AssetCacheLoader assetLoader = this.assetLoader;
            // First branch: not loaded, a URL present, and either the overlay or the motion flag,
            // so only a preview of the URL is shown. Loaded false, a URL set and motion true land
            // here even for a video.
            if (!loaded && url != null && (showOverlay || motion)) {
                composer.startReplaceGroup(114636420);
                // Forwards the modifier's change bits, shifted up six places and masked to bits
                // 7-9 (896).
                MediaPreviewsKt.MediaPreview(assetLoader, url, modifier, null, false, null, composer, (intValue << 6) & 896, 56);
                composer.end(false);
            } else {
                MediaKind video = MediaKind.VIDEO;
                MediaKind mediaKind = this.mediaKind;
                Function0 function0 = LayoutNodeRef.factory;
                // Reached when not loaded and the first test failed (no URL, or neither flag set).
                // A non-video kind then shows a centred spinner, while a video goes on to the
                // later branches even before loading.
                if (!loaded && mediaKind != video) {
                    composer.startReplaceGroup(114640712);
                    MeasurePolicy measurePolicy = AlignmentFactory.boxMeasurePolicy(MarqueeRenderer.center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = Boxing.materializeModifier(composer, modifier);
                    ComposeLayoutNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    DefaultDispatchers.set(MarqueeRenderer.setMeasurePolicy, composer, measurePolicy);
                    DefaultDispatchers.set(MarqueeRenderer.setCompositionLocals, composer, localMap);
                    IllegalStateFactory.setKeyHash(keyHash, composer, MarqueeRenderer.setCompositeKeyHash, composer);
                    DefaultDispatchers.set(MarqueeRenderer.setModifier, composer, materialized);
                    ProgressDrawing.ProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    composer.end(true);
                    composer.end(false);
                } else {
                    MediaItem mediaItem = this.mediaItem;
                    boolean autoplay = this.autoplay;
                    // Once past the loading checks, animated takes precedence over URL and kind.
                    if (this.animated) {
                        composer.startReplaceGroup(114644965);
                        MeasurePolicy measurePolicy = AlignmentFactory.boxMeasurePolicy(MarqueeRenderer.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Boxing.materializeModifier(composer, modifier);
                        ComposeLayoutNode.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(function0);
                        } else {
                            composer.useNode();
                        }
                        DefaultDispatchers.set(MarqueeRenderer.setMeasurePolicy, composer, measurePolicy);
                        DefaultDispatchers.set(MarqueeRenderer.setCompositionLocals, composer, localMap);
                        IllegalStateFactory.setKeyHash(keyHash, composer, MarqueeRenderer.setCompositeKeyHash, composer);
                        DefaultDispatchers.set(MarqueeRenderer.setModifier, composer, materialized);
                        // The scrolling text, as its preview (ComposeLambda2 kind 21) shows it.
                        ComposeCalls.call(new ComposeLambda2(mediaItem, ro1.a, (byte) 21), composer, 0);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        boolean paused = this.paused;
                        boolean visible = this.visible;
                        ImageLoadState imageLoadState = this.imageLoadState;
                        String label = this.label;
                        boolean selected = this.selected;
                        SessionController sessionController = this.sessionController;
                        StateHolder3 localPathState = this.localPathState;
                        EmptyMarker emptyMarker = ComposerUtils.empty;
                        // Still images without motion use the titled item view; the path prefers
                        // the local copy from localPathState and falls back to the URL.
                        if (url != null && (mediaKind == MediaKind.IMAGE && !motion)) {
                            composer.startReplaceGroup(-740599085);
                            String path = (String) localPathState.getValue();
                            if (path == null) {
                                path = url;
                            }
                            // mediaItem is dereferenced here, so it must be non-null on this
                            // branch.
                            BadgeStyle style = mediaItem.style;
                            // Playback needs all three; for example, visible false stops it even
                            // with autoplay on.
                            boolean play = !paused && visible && autoplay;
                            // The load callback is rebuilt when the load state, kind, label,
                            // loaded, selected, controller or URL changes; | makes every check run
                            // each time.
                            boolean changed = composer.changedInstance(imageLoadState) | composer.changedInt(mediaKind.ordinal()) | composer.changed(label) | composer.changedBoolean(loaded) | composer.changedBoolean(selected) | composer.changedInstance(sessionController) | composer.changed(url);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptyMarker) {
                                EditorStyleChange imageLoadLambda = new EditorStyleChange(mediaKind, sessionController, imageLoadState, null, url, label, loaded, selected);
                                composer.updateRememberedValue(imageLoadLambda);
                                remembered = imageLoadLambda;
                            }
                            // The modifier change bits move up twelve places, masked to bits 13-15
                            // (57344).
                            UiHelpers.ShowTitledItem(assetLoader, path, style, play, modifier, (ValueCallback) remembered, (ot1) composer, (intValue << 12) & 57344);
                            composer.end(false);
                        } else if (url != null) {
                            composer.startReplaceGroup(114668679);
                            // The session controller's cache is passed on as the preview
                            // requester.
                            CachedPreviewLoader requester = sessionController.cache;
                            String path = (String) localPathState.getValue();
                            String source = path == null ? url : path;
                            // A style resolved for this URL by the load state wins; the item's own
                            // style is used only when resolveEntry returns null.
                            BadgeStyle resolveEntry = imageLoadState.resolveEntry(url);
                            BadgeStyle badgeStyle = resolveEntry == null ? mediaItem.style : resolveEntry;
                            BadgeKind badgeKind;
                            // motion overrides the kind's own badge kind.
                            if (motion) {
                                badgeKind = BadgeKind.MOTION;
                            } else {
                                badgeKind = mediaKind.badgeKind;
                            }
                            // Unlike the image branch, visibility is not part of play here;
                            // visible reaches the media block instead.
                            boolean play = !paused && autoplay;
                            // syncState must hold a non-null SyncInformation, since its model is
                            // read directly.
                            String model = ((SyncInformation) this.syncState.getValue()).model;
                            BadgeAction badgeAction = this.badgeAction;
                            ComposableLambda overlay;
                            // Plain images get a preview overlay only when showOverlay is set, and
                            // none otherwise; videos and motion items get the media block, which
                            // captures the session, extras and visibility.
                            if (mediaKind != video && !motion) {
                                if (showOverlay) {
                                    composer.startReplaceGroup(114690494);
                                    overlay = ComposableLambdas.composableLambda(117411959, new ComposeLambda2(assetLoader, url, (byte) 20), composer);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-739486713);
                                    composer.end(false);
                                    overlay = null;
                                }
                            } else {
                                composer.startReplaceGroup(114684144);
                                MediaBlockLambda mediaBlockLambda = new MediaBlockLambda(url, selected, badgeAction, assetLoader, sessionController, this.extras, imageLoadState, visible, localPathState);
                                overlay = ComposableLambdas.composableLambda(-1604375026, mediaBlockLambda, composer);
                                composer.end(false);
                            }
                            // The progress callback is rebuilt when either holder changes; it
                            // writes position and duration to their own holders and updates
                            // nothing else.
                            StateHolder3 positionState = this.positionState;
                            boolean changed = composer.changed(positionState);
                            StateHolder3 durationState = this.durationState;
                            boolean changed2 = changed | composer.changed(durationState);
                            Object remembered = composer.rememberedValue();
                            if (changed2 || remembered == emptyMarker) {
                                remembered = (SuspendFunction2) (position, duration) -> {
                                    positionState.setValue(position);
                                    durationState.setValue(duration);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(remembered);
                            }
                            SuspendFunction2 stateReader = (SuspendFunction2) remembered;
                            // Same seven inputs as the image branch's callback. The two branches
                            // sit in different replace groups, so their cached callbacks never
                            // share a slot.
                            boolean changed3 = composer.changedInstance(imageLoadState) | composer.changedInt(mediaKind.ordinal()) | composer.changed(label) | composer.changedBoolean(loaded) | composer.changedBoolean(selected) | composer.changedInstance(sessionController) | composer.changed(url);
                            Object remembered2 = composer.rememberedValue();
                            if (changed3 || remembered2 == emptyMarker) {
                                ProductMediaContent videoLoadLambda = new ProductMediaContent(mediaKind, sessionController, imageLoadState, null, url, label, loaded, selected);
                                composer.updateRememberedValue(videoLoadLambda);
                                remembered2 = videoLoadLambda;
                            }
                            // The modifier bits move up fifteen places into bits 16-18 (0x70000),
                            // and the other constant is ORed in as given.
                            MediaCells.MediaItemView(assetLoader, requester, source, badgeStyle, badgeKind, modifier, play, model, false, selected, loaded, badgeAction, overlay, stateReader, (SuspendFunction3) remembered2, composer, ((intValue << 15) & 0x70000) | 0x30c00000);
                            composer.end(false);
                        } else {
                            // No URL and no earlier match: an empty group, and nothing is drawn.
                            composer.startReplaceGroup(-739237844);
                            composer.end(false);
                        }
                    }
                }
            }
        } else {
            // Skips the whole group, keeping its earlier output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
