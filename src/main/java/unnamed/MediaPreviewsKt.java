/*
 * Draws a badge's media: an action bitmap, a resolved preview image, a video player or a status
 * message. MediaItem emits a clipped, centred box that shows either the badge action's bitmap or
 * caller content, and in compact mode passes its arguments to MediaEntry. MediaEntry resolves the
 * resource against the loader's repository again whenever the repository revision changes. For a
 * resolved resource it calls MediaThumbnail, which runs two keyed effects to obtain a bitmap or
 * video file and then shows an image, VideoPlayer, PreviewFailed or a progress indicator. Each
 * composable here records argument changes in bitmask integers with three bits per parameter, and
 * each one stores a recomposer object that holds its arguments so the composer can run it again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.TextureView;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.idixee.badge.R;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the media composables as static methods, plus the shared default spec that MediaPreview
 * consumes.
 */
public abstract class MediaPreviewsKt {
    /**
     * Key that MediaPreview reads from the composer when the caller leaves its preview argument
     * defaulted, that is when bit 8 of changed1 is set. It is built once, when the class is first
     * loaded.
     */
    public static final MediaSpec defaultSpec;

    static {
        NoopCallback callback = new NoopCallback((byte) 28);
        defaultSpec = new MediaSpec(callback, (byte) 1);
    }

    /**
     * Root composable for one badge's media area. Draw order inside the clipped box is: the action
     * bitmap, or else the content lambda, then the MediaEntry pipeline on top when compact is
     * true. The bitmap takes precedence: when it is present, content is not invoked.
     */
    public static final void MediaItem(AssetCacheLoader loader, CachedPreviewLoader previews, String resourceId,
                                       BadgeStyle style, BadgeKind kind, ComposeModifier modifier,
                                       boolean showLabel, String label,
                                       boolean clickable, boolean showTitle, boolean compact,
                                       BadgeAction action, ComposableLambda content,
                                       SuspendFunction2 onLoad, SuspendFunction3 onResult,
                                       Composer composer, int changed) {
        // Calling getClass on a null reference throws NullPointerException, so previews,
        // resourceId, style and onResult fail here before any group is opened.
        previews.getClass();
        resourceId.getClass();
        style.getClass();
        onResult.getClass();
        // Opens the restart group that endRestartGroup closes at the bottom. Every path through
        // this method must reach that call so that the group stays balanced.
        composer.startRestartGroup(-636473581);
        int dirty;
        // Each parameter owns three bits of dirty, starting at bit 1, in declaration order. If the
        // caller already supplied a state (a non-zero field in changed), that state is kept;
        // otherwise the composer is asked. Example: loader occupies bits 1 to 3, so a fresh loader
        // gives 4 and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(loader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(previews) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(resourceId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(style) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(kind.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(showLabel) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            // Slot 7 is tracked against a constant null. This keeps label and clickable in the
            // same bit positions that the shift arithmetic in the MediaEntry call below depends
            // on.
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(label) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changed(clickable) ? 536870912 : 268435456;
        }

        // Second mask for the last six parameters. There is no caller state for them, so each one
        // is always queried, at 2/4, 16/32, 128/256, 1024/2048, 8192/16384 and 65536/131072. The
        // constant 512 sets the top bit of the action slot.
        int i = 512 | (composer.changed(showTitle) ? 4 : 2) | (composer.changed(compact) ? 32 : 16)
                | (composer.changedInstance(action) ? 256 : 128)
                | (composer.changedInstance(content) ? 2048 : 1024)
                | (composer.changedInstance(onLoad) ? 16384 : 8192)
                | (composer.changedInstance(onResult) ? 131072 : 65536);
        // The body runs unless the lowest (force) bit is clear and every tracked slot reads as
        // unchanged. 306783379 selects bit 0 plus the low bit of each of the ten slots, and the
        // comparison value 306783378 means all ten slots are unchanged with force off. 74899 and
        // 74898 do the same for the six slots in i.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (i & 74899) != 74898)) {
            // The caller's modifier is clipped to bounds, so an oversized thumbnail or content
            // cannot draw outside this box.
            ComposeModifier modifier1 = ClipModifiers.clipToBounds(modifier);
            BoxMeasurePolicy alignment = AlignmentFactory.boxPolicy(MarqueeRenderer.ANCHOR_CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.compositionContext();
            ComposeModifier modifier2 = Boxing.materialize(composer, modifier1);
            ComposeRuntimeHolder.holder.getClass();
            // Emits one layout node. A new node is created only while the composer is inserting;
            // otherwise the existing node at this position is reused and only its properties are
            // updated below.
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // The measure policy, composition context, key hash and modifier are written into the
            // node. The modifier is set after init, using the modifier materialized above against
            // the current composer.
            DefaultDispatchers.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, alignment);
            DefaultDispatchers.set(MarqueeRenderer.SET_COMPOSITION_CONTEXT, composer, context);
            Integer integer = hashCode;
            DefaultDispatchers.set(MarqueeRenderer.SET_KEY_HASH, composer, integer);

            DefaultDispatchers.init(composer);

            DefaultDispatchers.set(MarqueeRenderer.SET_MODIFIER, composer, modifier2);
            BadgeBitmap bitmap;
            // The action's bitmap is read only when a label is shown and an action exists; in any
            // other case the content branch is used.
            if (showLabel && action != null) {
                bitmap = (BadgeBitmap) action.bitmap.getValue();
            } else {
                bitmap = null;
            }

            ComposeModifier base = AllPassModifier.INSTANCE;
            if (bitmap != null) {
                // Each branch opens its own keyed group. Switching between the bitmap and content
                // branches therefore discards the other branch's slots instead of misreading them.
                composer.startReplaceGroup(955043902);

                ComposeModifier composeModifier = SizeModifiers.fillMaxSize(base, 1.0F);
                BadgeThumbnailKt.drawThumbnail(bitmap, Boxing.background(
                        composeModifier, DefaultEasing.backgroundColor, ComposeUtils.rectangleShape), (ot1) composer, 56);
            } else {
                composer.startReplaceGroup(-458328981);
                // A null content still opens an empty group, so the group structure is the same
                // shape whether or not content is supplied.
                if (content == null) {
                    composer.startReplaceGroup(-458328982);
                } else {
                    composer.startReplaceGroup(955046519);

                    // Content fills the box. In its change mask, slot 0 (the fill-size modifier)
                    // is marked 6, and the content slot bits from i move down by 6 into slot 1.
                    content.invoke(SizeModifiers.fillMaxSize(base, 1.0F),
                            composer, (i >> 6 & 112) | 6);
                }
                composer.endReplaceGroup(false);
            }

            // Closes whichever outer replace group the bitmap or content branch opened.
            composer.endReplaceGroup(false);
            // Only compact mode adds the resolution and preview pipeline. A non-compact item shows
            // only the bitmap or content.
            if (compact) {
                composer.startReplaceGroup(-458266578);
                int i2 = dirty >> 3;
                int i3 = i >> 6;
                // MediaEntry's compact argument is content != null, not this method's compact
                // flag. Dropping the modifier moves slots 6 to 9 down by one, which is why they
                // are shifted right by 3. Example: showLabel reported changed sets bit 20
                // (1048576), and shifting right by 3 gives 131072, MediaEntry's changed value for
                // its showLabel slot. In changed1, 64 marks action so that MediaEntry compares it
                // by instance.
                MediaEntry(loader, previews, resourceId, style,
                        kind, showLabel, label, clickable, showTitle, content != null,
                        action, onLoad, onResult, composer,
                        (dirty & 65534) | (i2 & 458752) | (i2 & 3670016)
                                | (i2 & 29360128) | (i2 & 234881024) | (i << 27 & 1879048192),
                        64 | (i >> 3 & 112) | (i3 & 896) | (i3 & 7168));
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-458025367);
                composer.endReplaceGroup(false);
            }
            // The true form closes the layout node opened by startNode above.
            composer.endReplaceGroup(true);
        } else {
            // Skipping keeps the previous output and remembered slots as they are.
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recomposer stores the original arguments and changed value, so a later
            // recomposition replays this call exactly as it was made.
            endRestartGroup.block = new MediaItemRecomposer(loader, previews, resourceId, style,
                    kind, modifier, showLabel, label, clickable, showTitle,
                    compact, action, content, onLoad, onResult, changed);
        }
    }

    /**
     * Resolves resourceId through the loader and chooses what to show: nothing or a progress
     * indicator while loading, a missing-media message when resolution yields no ResolvedResource,
     * or MediaThumbnail for a resolved or fallback resource. Fallbacks swap in a default style, a
     * no-op onResult and a warning banner.
     */
    public static final void MediaEntry(AssetCacheLoader loader, CachedPreviewLoader previews, String resourceId,
                                                   BadgeStyle style, BadgeKind kind,
                                                   boolean showLabel, String label,
                                                   boolean clickable, boolean showTitle,
                                                   boolean compact, BadgeAction action,
                                                   SuspendFunction2 onLoad, SuspendFunction3 onResult,
                                                   Composer composer, int changed, int changed1) {
        // The first mask covers ten slots, loader through showTitle. Slot 6 is a constant null,
        // matching the layout MediaItem sends.
        composer.startRestartGroup(-992893263);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(loader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(previews) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(resourceId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(style) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(kind.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(showLabel) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(label) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(clickable) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changed(showTitle) ? 536870912 : 268435456;
        }

        // The second mask covers compact, action, onLoad and onResult in three-bit slots starting
        // at bit 1.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(compact) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            // Bit 64 in changed1 tells this method that action should be compared by instance.
            // MediaItem always sets it; without it, composer.changed is used.
            dirty1 |= ((changed1 & 64) == 0 ? composer.changed(action) : composer.changedInstance(action)) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedInstance(onLoad) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedInstance(onResult) ? 2048 : 1024;
        }
        // The same skip rule as MediaItem: run unless force is off and every slot in both masks
        // reports unchanged. 1171 and 1170 cover the four slots of dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170)) {
            // The repository's revision notifier is collected as state. The revision number then
            // becomes a produceState key, so each revision change reruns resolution.
            RevisionNotifier notifier = loader.repository.revisionNotifier;
            ValueState mediaRepository = PointUtils.collectAsState(notifier, notifier.getValue(), composer, 0, 0);
            // The movable group is keyed by loader, resourceId and label. The remembered loader
            // lambda and the produced state move with that identity and are discarded when any
            // part of the key changes.
            composer.startMovableGroup(-687669948,
                    composer.joinKey(composer.joinKey(loader, resourceId), label));

            // The boxed revision value is used only as a key, never as a time.
            Long duration = ((Number) mediaRepository.getValue()).longValue();
            // The loader lambda is rebuilt when the loader instance changes, when resourceId is
            // reported changed (bits 7 to 9 equal 256) or when label is reported changed (bits 22
            // to 24 equal 8388608).
            boolean isChanged = composer.changedInstance(loader)
                    | (dirty & 896) == 256 | (dirty & 29360128) == 8388608;
            Object rememberedValue = composer.rememberedValue();
            if (isChanged || rememberedValue == ComposerUtils.EMPTY) {
                rememberedValue = new LoadSourceLambda(loader, resourceId, label, null);
                composer.updateRememberedValue(rememberedValue);
            }
            // produceState starts at null and runs the remembered lambda again whenever the
            // revision key changes. Until the lambda posts a value, the result stays null, which
            // the code below treats as still loading.
            ValueState produceState = StateProducers.produceState(null, duration,
                    (SuspendFunction2) rememberedValue, composer, 6);
            // Closes the movable group opened above. It is ended with the same call the file uses
            // for replace groups.
            composer.endReplaceGroup(false);
            ResourceAvailability resolutionResult = (ResourceAvailability) produceState.getValue();
            ResolvedResource resolvedResource;
            // Any non-null result that is not a ResolvedResource leaves resolvedResource null.
            // Together with a non-null produced value, that means the resource is missing.
            if (resolutionResult instanceof ResolvedResource) {
                resolvedResource = (ResolvedResource) resolutionResult;
            } else {
                resolvedResource = null;
            }

            // The action side effect is skipped while loading (null) and for a clean, non-fallback
            // resolution. It runs for a missing resource and for a fallback.
            if ((ResourceAvailability) produceState.getValue() == null
                    || (resolvedResource != null && !resolvedResource.isFallback)) {
                composer.startReplaceGroup(157553585);
            } else {
                composer.startReplaceGroup(-687655465);
                // The action factory is rebuilt when action is reported changed (bits 4 to 6 equal
                // 32) or, when bit 64 requests instance comparison, when the instance differs.
                boolean isChanged2 = (dirty1 & 112) == 32
                        || (dirty1 & 64) != 0 && composer.changedInstance(action);
                Object rememberedValue2 = composer.rememberedValue();
                if (isChanged2 || rememberedValue2 == ComposerUtils.EMPTY) {
                    rememberedValue2 = new ActionFactory(action, (byte) 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Runs the remembered action for a missing or fallback resource.
                Effects.handleAction((Action) rememberedValue2, composer);
            }
            composer.endReplaceGroup(false);

            // Without a resolved resource there are two cases. A produced value means missing, and
            // only the message shows. A null value means still loading.
            if (resolvedResource == null) {
                composer.startReplaceGroup(157581764);
                // A non-null produced value that is not a ResolvedResource shows the missing-media
                // message, with every other message option left at its default.
                if ((ResourceAvailability) produceState.getValue() != null) {
                    composer.startReplaceGroup(-687652387);
                    Snackbar.showMessage(
                            PointUtils.stringResource(
                                    R.string.media_missing, composer),
                            null, 0L, null,
                            0L, null, null, 0L,
                            null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                    composer.endReplaceGroup(false);
                } else {
                    // While loading, a progress indicator appears only when compact is false. From
                    // MediaItem, compact is false exactly when no content lambda was given, so
                    // caller content is never covered by a spinner.
                    if (!compact) {
                        composer.startReplaceGroup(-687650036);
                        ProgressIndicators.show(
                                null, 0L, 0.0F, 0L,
                                0, 0.0F, composer, 0, 63);
                    } else {
                        composer.startReplaceGroup(157711313);
                    }

                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(157752450);
                // A null resolvedResourceId falls back to the requested id. For example,
                // requesting id A with resolvedResourceId null still looks up A.
                String effectiveResourceId = resolvedResource.resolvedResourceId != null
                        ? resolvedResource.resolvedResourceId : resourceId;
                boolean isFallback = resolvedResource.isFallback;
                // Item metadata is looked up by the effective id. A missing item gives a null
                // format.
                ResourceItem item = (ResourceItem) loader.config.items.get(effectiveResourceId);
                // A fallback ignores the caller's kind. It becomes VIDEO when the item's format
                // equals "avi" and IMAGE otherwise, including when there is no item. A
                // non-fallback keeps kind unchanged.
                BadgeKind resolvedKind = isFallback
                        ? (ObjectUtils.equal(item != null ? item.format : null, "avi")
                        ? BadgeKind.VIDEO : BadgeKind.IMAGE) : kind;
                ComposeModifier base = AllPassModifier.INSTANCE;

                ComposeModifier fillMaxSize = SizeModifiers.fillMaxSize(base, 1.0F);
                // This box is anchored top-left and fills the parent. It hosts MediaThumbnail and,
                // for fallbacks, the warning banner on top.
                BoxMeasurePolicy topStart = AlignmentFactory.boxPolicy(MarqueeRenderer.ANCHOR_TOP_LEFT, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionContext context = composer.compositionContext();
                ComposeModifier modifier = Boxing.materialize(composer, fillMaxSize);
                ComposeRuntimeHolder.holder.getClass();
                composer.startNode();

                if (composer.inserting) {
                    composer.createNode(LayoutNodeRef.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }

                DefaultDispatchers.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, topStart);
                DefaultDispatchers.set(MarqueeRenderer.SET_COMPOSITION_CONTEXT, composer, context);
                Integer integer = hashCode;
                DefaultDispatchers.set(MarqueeRenderer.SET_KEY_HASH, composer, integer);

                DefaultDispatchers.init(composer);

                DefaultDispatchers.set(MarqueeRenderer.SET_MODIFIER, composer, modifier);
                // A fallback draws with a freshly constructed default BadgeStyle, so the caller's
                // style settings do not apply to substituted media.
                BadgeStyle resolvedStyle = isFallback ? new BadgeStyle() : style;

                ComposeModifier composeModifier = SizeModifiers.fillMaxSize(base, 1.0F);
                SuspendFunction3 effectiveOnResult;
                // For fallbacks, onResult is replaced by a no-op lambda remembered once, so the
                // caller is not notified about media it did not request. Both branches open a
                // group so the slot layout matches.
                if (isFallback) {
                    composer.startReplaceGroup(784225986);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == ComposerUtils.EMPTY) {
                        rememberedValue3 = new SuspendNoop((byte) 24);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    effectiveOnResult = (SuspendFunction3) rememberedValue3;
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-390343749);
                    composer.endReplaceGroup(false);
                    effectiveOnResult = onResult;
                }

                // The masks are remapped for MediaThumbnail, whose slot 5 is a modifier. That slot
                // is forced to 196608 (static), and showLabel and clickable are shifted up by one
                // slot. resourceId, style and kind are left unknown because they may have been
                // replaced above. In changed1, 512 requests instance comparison for action, and
                // action and onLoad move up one slot.
                int shifted = dirty << 3;
                int shifted1 = dirty1 << 3;
                // For fallbacks, showTitle and compact are forced to false.
                MediaThumbnail(loader, previews, effectiveResourceId, resolvedStyle, resolvedKind, composeModifier,
                        showLabel, effectiveOnResult, clickable, showTitle && !isFallback, compact && !isFallback,
                        action, onLoad, composer,
                        (dirty & 14) | 196608 | (dirty & 112) | (shifted & 3670016) | (shifted & 1879048192),
                        512 | (shifted1 & 896) | (shifted1 & 7168));
                // The fallback banner sits bottom-centre over the thumbnail: the missing-media
                // text on the content colour at 0.9 alpha, with 8 padding.
                if (isFallback) {
                    composer.startReplaceGroup(-390336962);

                    String message = PointUtils.stringResource(R.string.media_missing, composer);
                    BiasAlignment bottomCenter = MarqueeRenderer.ANCHOR_BOTTOM_CENTER;
                    ComposeModifier composeModifier2 = BoxScopeHolder.INSTANCE.align(base, bottomCenter);
                    ComposeModifier composeModifier3 = CommonUtils.padding(Boxing.background(
                            composeModifier2, DefaultEasing.withAlpha(0.9F, DefaultEasing.contentColor),
                            ComposeUtils.rectangleShape), 8.0F);

                    Snackbar.showMessage(message, composeModifier3, 0L, null, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.startReplaceGroup(784590608);
                }
                // Closes, in order, the banner group, the box node (true) and the
                // resolved-resource group opened before the node.
                composer.endReplaceGroup(false);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recomposer replays the original arguments and both change masks.
            endRestartGroup.block = new MediaEntryRecomposer(loader, previews, resourceId, style,
                    kind, showLabel, label, clickable, showTitle,
                    compact, action, onLoad, onResult, changed, changed1);
        }
    }

    /**
     * Loads and shows the preview for one resolved resource. A TEXT kind is turned into IMAGE or
     * VIDEO from the format, nothing loads until the lifecycle is resumed and showLabel is true,
     * and then two keyed effects fill mediaInfo, mediaFile, mediaBitmap and previewFailed. The
     * result shows as a failure panel, an image, a VideoPlayer or a spinner, chosen in that order
     * of precedence.
     */
    public static final void MediaThumbnail(AssetCacheLoader loader, CachedPreviewLoader previews,
                                                       String resourceId, BadgeStyle style, BadgeKind kind,
                                                       ComposeModifier modifier, boolean showLabel,
                                                       SuspendFunction3 onResult, boolean clickable,
                                                       boolean showTitle, boolean compact,
                                                       BadgeAction action, SuspendFunction2 onLoad,
                                                       Composer composer, int changed, int changed1) {
        // The rectangle shape is used for every background drawn here.
        ShapeSpec backgroundColorShape = ComposeUtils.rectangleShape;
        // previews, resourceId, style, modifier and onResult are null-checked up front by
        // dereferencing them.
        previews.getClass();
        resourceId.getClass();
        style.getClass();
        modifier.getClass();
        onResult.getClass();

        // The mask layout matches MediaItem: slot 5 is the modifier, slot 7 is a constant null and
        // slot 8 is onResult.
        composer.startRestartGroup(470296846);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(loader) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(previews) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(resourceId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(style) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(kind.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(showLabel) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onResult) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changed(clickable) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(showTitle) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changed(compact) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            // Action is compared by instance when bit 512 of changed1 is set, which MediaEntry
            // always does.
            dirty1 |= ((changed1 & 512) == 0 ? composer.changed(action) : composer.changedInstance(action)) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedInstance(onLoad) ? 2048 : 1024;
        }

        // Runs unless force is off and every slot in both masks is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170)) {
            // The Android context is read from the composition and later used as a key for the
            // bitmap effect.
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // resourceBits == 256 means the caller or composer reported resourceId as changed.
            // Every per-resource remembered value below is reset when this is true.
            int resourceBits = dirty & 896;
            boolean isConstantResourceId = resourceBits == 256;

            // The format state starts from the item's format in loader.config.items, or null when
            // there is no item, and is recreated when resourceId changes.
            Object rememberedValue = composer.rememberedValue();
            if (isConstantResourceId || rememberedValue == ComposerUtils.EMPTY) {
                ResourceItem item = (ResourceItem) loader.config.items.get(resourceId);
                rememberedValue = StateFactory.mutableStateOf(item != null ? item.format : null);
                composer.updateRememberedValue(rememberedValue);
            }
            StateHolder3 formatState = (StateHolder3) rememberedValue;

            // The format task is rebuilt when the format state object, the loader or resourceId
            // changes.
            boolean isResourceChanged = composer.changed(formatState)
                    | composer.changedInstance(loader)
                    | resourceBits == 256;

            Object rememberedValue2 = composer.rememberedValue();
            if (isResourceChanged || rememberedValue2 == ComposerUtils.EMPTY) {
                rememberedValue2 = new CachedRequest(formatState, loader, resourceId,
                        null, (byte) 11);
                composer.updateRememberedValue(rememberedValue2);
            }
            SuspendFunction2 loadFormat = (SuspendFunction2) rememberedValue2;
            int shifted = dirty >> 6;
            // The format task runs as an effect keyed on resourceId, so it starts again for each
            // new id.
            Effects.handleEffect(loadFormat, composer, resourceId);

            // A TEXT badge shows its media as an image for still formats and as a video otherwise.
            BadgeKind resolvedKind = kind;
            if (kind == BadgeKind.TEXT) {
                // A null format is not in the list, so a TEXT badge with an unknown format is
                // treated as VIDEO.
                if (CollectionUtils.contains((Iterable) ArrayHelpers.listOf(new String[]{"jpg", "png", "webp", "heic"}),
                        (String) formatState.getValue())) {
                    resolvedKind = BadgeKind.IMAGE;
                } else {
                    resolvedKind = BadgeKind.VIDEO;
                }
            }

            // The lifecycle owner comes from the composition. The AtomicReference and
            // CompletionSink are remembered once for the lifetime of this call site.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalScopeOwner.LOCAL_OWNER);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == ComposerUtils.EMPTY) {
                rememberedValue3 = new AtomicReference<>();
                composer.updateRememberedValue(rememberedValue3);
            }
            AtomicReference readyActionRef = (AtomicReference) rememberedValue3;

            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == ComposerUtils.EMPTY) {
                rememberedValue4 = new CompletionSink(0L);
                composer.updateRememberedValue(rememberedValue4);
            }
            CompletionSink resourceHolder = (CompletionSink) rememberedValue4;

            // Media is shown only while the lifecycle is at least resumed.
            Object rememberedValue5 = composer.rememberedValue();
            // The initial visibility is computed once from the current lifecycle state. Later
            // changes arrive through the observer below.
            if (rememberedValue5 == ComposerUtils.EMPTY) {
                rememberedValue5 = StateFactory.mutableStateOf(
                        lifecycleOwner.getLifecycle().currentState().compareTo(LifecycleState.RESUMED) >= 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            StateHolder3 visibleState = (StateHolder3) rememberedValue5;

            // The observer is rebuilt when the owner or the reference changes. It receives the
            // visibility state and the sink so that it can update them. Effects.listen is keyed on
            // the owner.
            boolean lifecycleChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(readyActionRef);
            Object rememberedValue6 = composer.rememberedValue();
            if (lifecycleChanged || rememberedValue6 == ComposerUtils.EMPTY) {
                rememberedValue6 = new PreviewRequestLambda(
                        lifecycleOwner, readyActionRef, visibleState,
                        resourceHolder, (byte) 7);
                composer.updateRememberedValue(rememberedValue6);
            }
            Effects.listen(lifecycleOwner, (ValueCallback) rememberedValue6, composer);

            // Early exit when not visible or when no label is shown. No layout node is opened in
            // this path.
            if (!(Boolean) visibleState.getValue() || !showLabel) {
                composer.startReplaceGroup(431768873);
                // Compact mode draws nothing in this state. Non-compact draws an empty background
                // box while not visible, or a static MediaPreview when visible but showLabel is
                // false.
                if (!compact) {
                    composer.startReplaceGroup(431793208);
                    if (!(Boolean) visibleState.getValue()) {
                        composer.startReplaceGroup(983761043);
                        AlignmentFactory.emptyBox(Boxing.background(
                                modifier, DefaultEasing.backgroundColor, backgroundColorShape),
                                composer, 0);
                    } else {
                        composer.startReplaceGroup(983762422);
                        // Only three slots are forwarded: loader stays in slot 0, resourceId moves
                        // from bits 7 to 9 into bits 4 to 6, and the modifier moves from bits 16
                        // to 18 into bits 7 to 9. A changed1 of 56 sets all three default bits, so
                        // MediaPreview uses the default spec, no placeholder and a no-op action.
                        MediaPreview(loader, resourceId, modifier, null,
                                false, null, composer,
                                (dirty & 14) | (dirty >> 3 & 112)
                                        | (dirty >> 9 & 896), 56);
                    }

                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(431912372);

                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(false);
                // The restart group is closed here because the return skips the shared ending. The
                // recomposer stores tag 0 instead of the 1 used at the normal end.
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new MediaEntryRecomposer(loader, previews, resourceId, style, kind,
                            modifier, showLabel, onResult, clickable, showTitle,
                            compact, action, onLoad, changed, changed1, (byte) 0);
                }
                return;
            }
            composer.startReplaceGroup(431933204);
            composer.endReplaceGroup(false);

            // These six values are recreated whenever resourceId or the resolved kind changes:
            // mediaInfo, mediaFile and mediaBitmap start null, previewReadyRef starts empty,
            // previewFailed starts false and the retry counter starts at 0. Switching from an
            // image to a video therefore starts from a blank state.
            boolean isChanged4 = resourceBits == 256
                    | composer.changed(resolvedKind.ordinal());

            Object rememberedValue7 = composer.rememberedValue();
            if (isChanged4 || rememberedValue7 == ComposerUtils.EMPTY) {
                rememberedValue7 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue7);
            }
            StateHolder3 mediaInfo = (StateHolder3) rememberedValue7;

            boolean isChanged5 = resourceBits == 256
                    | composer.changed(resolvedKind.ordinal());

            Object rememberedValue8 = composer.rememberedValue();
            if (isChanged5 || rememberedValue8 == ComposerUtils.EMPTY) {
                rememberedValue8 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue8);
            }
            StateHolder3 mediaFile = (StateHolder3) rememberedValue8;

            boolean isChanged6 = resourceBits == 256
                    | composer.changed(resolvedKind.ordinal());

            Object rememberedValue9 = composer.rememberedValue();
            if (isChanged6 || rememberedValue9 == ComposerUtils.EMPTY) {
                rememberedValue9 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue9);
            }
            StateHolder3 mediaBitmap = (StateHolder3) rememberedValue9;

            boolean isChanged7 = resourceBits == 256
                    | composer.changed(resolvedKind.ordinal());

            Object rememberedValue10 = composer.rememberedValue();
            if (isChanged7 || rememberedValue10 == ComposerUtils.EMPTY) {
                rememberedValue10 = new AtomicReference<>();
                composer.updateRememberedValue(rememberedValue10);
            }
            AtomicReference previewReadyRef = (AtomicReference) rememberedValue10;

            boolean isChanged8 = resourceBits == 256
                    | composer.changed(resolvedKind.ordinal());

            Object rememberedValue11 = composer.rememberedValue();
            if (isChanged8 || rememberedValue11 == ComposerUtils.EMPTY) {
                rememberedValue11 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue11);
            }
            StateHolder3 previewFailed = (StateHolder3) rememberedValue11;

            boolean isChanged9 = resourceBits == 256
                    | composer.changed(resolvedKind.ordinal());

            Object rememberedValue12 = composer.rememberedValue();
            if (isChanged9 || rememberedValue12 == ComposerUtils.EMPTY) {
                rememberedValue12 = new IntValueHolder(0);
                composer.updateRememberedValue(rememberedValue12);
            }

            // The loader effect's keys are resourceId, the resolved kind, the sink's current value
            // and the retry counter's value. Changing any of them cancels and restarts the load,
            // so a new counter value means another attempt.
            Object[] keys = new Object[4];
            keys[0] = resourceId;
            keys[1] = resolvedKind;
            IntValueHolder retryCounter = (IntValueHolder) rememberedValue12;
            keys[2] = resourceHolder.get();
            keys[3] = retryCounter.get();

            // The loader object is rebuilt when any state or reference it writes to changes, or
            // when kind is reported changed (bits 13 to 15 equal 16384). The original kind and the
            // resolved kind are both passed in.
            boolean selectedChanged = composer.changedInstance(readyActionRef)
                    | composer.changed(previewFailed)
                    | (dirty & 57344) == 16384 | composer.changedInstance(null)
                    | composer.changedInstance(loader)
                    | resourceBits == 256
                    | composer.changed(resolvedKind.ordinal())
                    | composer.changed(mediaInfo)
                    | composer.changed(mediaFile)
                    | composer.changedInstance(previews) | composer.changedInstance(previewReadyRef)
                    | composer.changed(mediaBitmap);

            Object effect6 = composer.rememberedValue();
            if (selectedChanged || effect6 == ComposerUtils.EMPTY) {
                effect6 = new MediaPreviewLoader(
                        readyActionRef, kind, loader, resourceId, resolvedKind,
                        previews, previewFailed, mediaInfo, mediaFile,
                        previewReadyRef, mediaBitmap, null);
                composer.updateRememberedValue(effect6);
            }
            // Runs the preview loader keyed on the four values above.
            Effects.effect(keys, (kotlin.jvm.functions.Function2) effect6, composer);

            // The second effect is keyed on the current mediaInfo value, style, resolved kind and
            // resourceId. It therefore runs again each time the first effect publishes new media
            // info.
            Object[] effectKeys = {(BitmapHolder) mediaInfo.getValue(), style, resolvedKind, resourceId};

            boolean effectChanged = composer.changed(mediaInfo)
                    | composer.changedInstance(loader)
                    | resourceBits == 256
                    | composer.changed(resolvedKind.ordinal())
                    | composer.changed(mediaBitmap)
                    | composer.changedInstance(context)
                    | composer.changedInstance(style)
                    | composer.changed(previewFailed);

            Object effect7 = composer.rememberedValue();
            if (effectChanged || effect7 == ComposerUtils.EMPTY) {
                // The bitmap task receives the context and style and writes mediaBitmap or
                // previewFailed.
                effect7 = new PreviewRequestTask(
                        loader, resourceId, resolvedKind, mediaInfo,
                        context, style, mediaBitmap,
                        previewFailed, null);
                composer.updateRememberedValue(effect7);
            }
            Effects.effect(effectKeys, (SuspendFunction2) effect7, composer);

            // onResult is wrapped in an always-current state. The remembered pointer handler then
            // calls the newest callback without being rebuilt on every recomposition.
            StateHolder3 latestOnResult = StateFactory.rememberUpdatedState(onResult, composer);
            // A failure runs the action once through a remembered factory. The factory is rebuilt
            // when action is reported changed (bits 7 to 9 equal 256) or, in instance mode, when
            // it differs.
            if ((Boolean) previewFailed.getValue()) {
                composer.startReplaceGroup(983901844);
                boolean actionChanged = (dirty1 & 896) == 256
                        || (dirty1 & 512) != 0 && composer.changedInstance(action);

                Object actionEffect = composer.rememberedValue();
                if (actionChanged || actionEffect == ComposerUtils.EMPTY) {
                    actionEffect = new ActionFactory(action, (byte) 2);
                    composer.updateRememberedValue(actionEffect);
                }
                Effects.handleAction((Action) actionEffect, composer);
            } else {
                composer.startReplaceGroup(436222612);
            }

            composer.endReplaceGroup(false);

            ComposeModifier base = AllPassModifier.INSTANCE;
            // showTitle clips to plain bounds; otherwise the default clip shape is used. Compact
            // mode omits the background.
            ComposeModifier viewModifier = modifier
                    .then(showTitle ? ClipModifiers.clipToBounds(base) : ClipModifiers.clip(base, ClipShapes.DEFAULT))
                    .then(compact ? base : Boxing.background(base, DefaultEasing.backgroundColor, backgroundColorShape));

            Boolean labelFlag = showLabel;
            // The pointer handler is rebuilt when showLabel is reported changed (bits 19 to 21
            // equal 1048576) or when the wrapped onResult state object changes.
            boolean pointerChanged = (dirty & 3670016) == 1048576 | composer.changed(latestOnResult);

            Object pointerEffect = composer.rememberedValue();
            if (pointerChanged || pointerEffect == ComposerUtils.EMPTY) {
                pointerEffect = new BooleanCallback(latestOnResult, showLabel);
                composer.updateRememberedValue(pointerEffect);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerEffect;
            PointerConfig pointerDefaults = PointerDefaults.DEFAULT;

            // The pointer modifier is keyed by resourceId and the label flag, so moving to another
            // resource resets pointer handling.
            ComposeModifier pointerModifier = viewModifier.then(new PointerModifier(resourceId, labelFlag,
                    null, handler, 4));

            // A centred box hosts whichever preview branch is chosen below.
            BoxMeasurePolicy center = AlignmentFactory.boxPolicy(MarqueeRenderer.ANCHOR_CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.compositionContext();
            ComposeModifier materializedModifier = Boxing.materialize(composer, pointerModifier);
            ComposeRuntimeHolder.holder.getClass();
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            DefaultDispatchers.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, center);
            DefaultDispatchers.set(MarqueeRenderer.SET_COMPOSITION_CONTEXT, composer, compositionContext);
            Integer valueOf = hashCode;

            DefaultDispatchers.set(MarqueeRenderer.SET_KEY_HASH, composer, valueOf);
            DefaultDispatchers.init(composer);

            DefaultDispatchers.set(MarqueeRenderer.SET_MODIFIER, composer, materializedModifier);

            // Precedence is: failure, then bitmap, then video file, then spinner. A failure hides
            // any bitmap or file already loaded.
            if ((Boolean) previewFailed.getValue()) {
                composer.startReplaceGroup(-1350580766);
                boolean triesChanged = composer.changed(retryCounter);
                Object retryEffect = composer.rememberedValue();
                if (triesChanged || retryEffect == ComposerUtils.EMPTY) {
                    retryEffect = new RetryAction(retryCounter, (byte) 1);
                    composer.updateRememberedValue(retryEffect);
                }
                // Retry goes through a remembered action built around the retry counter. The
                // counter is a key of the loader effect, so changing its value restarts loading.
                PreviewFailed((Action) retryEffect, composer, 0);
                composer.endReplaceGroup(false);
            } else if ((Bitmap) mediaBitmap.getValue() != null) {
                composer.startReplaceGroup(-1350575717);
                Bitmap bitmap2 = (Bitmap) mediaBitmap.getValue();
                if (bitmap2 == null) {
                    ErrorReporter2.report("Required value was null.");
                    return;
                }
                // The bitmap fills the box with the FIT scale.
                xp1.c(new gd(bitmap2), SizeModifiers.fillMaxSize(base, 1.0F),
                        ContentScaleDefaults.FIT, composer, 25008);
                composer.endReplaceGroup(false);
            } else if ((File) mediaFile.getValue() != null) {
                composer.startReplaceGroup(-1350570782);
                File videoFile = (File) mediaFile.getValue();
                if (videoFile == null) {
                    ErrorReporter2.report("Required value was null.");
                    return;
                }
                // The prepared callback is remembered once and passed to VideoPlayer as its
                // action.
                Object preparedValue = composer.rememberedValue();
                if (preparedValue == ComposerUtils.EMPTY) {
                    preparedValue = new NoopValueFactory((byte) 0);
                    composer.updateRememberedValue(preparedValue);
                }
                Action preparedAction = (Action) preparedValue;

                ComposeModifier playerModifier = SizeModifiers.fillMaxSize(base, 1.0F);
                // Looping applies only in compact mode and never for MOOD. For example, a compact
                // VIDEO loops, while a compact MOOD or any non-compact item does not.
                boolean isLooping = compact && resolvedKind != BadgeKind.MOOD;
                // Autoplay requires compact mode with no title.
                boolean isAutoPlay = compact && !showTitle;

                // Mask mapping for VideoPlayer. Style moves from slot 3 to slot 1. 1597440 marks
                // action (slot 4) and the modifier (slot 6) as static. clickable moves from bits
                // 28 to 30 into bits 10 to 12, onLoad into slot 5 and compact into slot 7.
                // changed1 sets 8 for instance comparison and carries action in bits 1 to 3.
                // changed2 = 256 makes initPlayer take its default of false.
                VideoPlayer(videoFile, style, previewReadyRef, clickable,
                        preparedAction, onLoad, playerModifier, compact, false,
                        isLooping, action, isAutoPlay, composer,
                        (shifted & 112) | 1597440 | (dirty >> 18 & 7168)
                                | (dirty1 << 6 & 458752) | (dirty1 << 18 & 29360128),
                        8 | (dirty1 >> 6 & 14), 256);
                composer.endReplaceGroup(false);
            } else if (!compact) {
                composer.startReplaceGroup(-1350560157);
                ProgressIndicators.show(null, 0L, 0.0F,
                        0L, 0, 0.0F, composer, 0, 63);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1350558644);
                composer.endReplaceGroup(false);
            }

            // Closes the centred box node opened above.
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Tag 1 marks the normal exit. The early exit uses tag 0 with the same arguments.
            endRestartGroup.block = new MediaEntryRecomposer(loader, previews, resourceId, style, kind,
                    modifier, showLabel, onResult, clickable, showTitle,
                    compact, action, onLoad, changed, changed1, (byte) 1);
        }
    }

    /**
     * Shows a static preview for one resource: a bitmap as an image, any other non-null value
     * through renderMedia with the preview spec, or a text message while nothing is available.
     * preview, showPlaceholder and action can each be defaulted through bits 8, 16 and 32 of
     * changed1.
     */
    public static final void MediaPreview(AssetCacheLoader loader, String resourceId,
                                          ComposeModifier modifier, l24 preview,
                                          boolean showPlaceholder, Action action,
                                          Composer composer, int changed, int changed1) {
        l24 resolvedPreview = preview;
        loader.getClass();
        resourceId.getClass();
        modifier.getClass();
        composer.startRestartGroup(54243271);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(loader) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(resourceId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When bit 8 of changed1 defaults the preview, it is recorded as "same" (1024).
            // Otherwise bit 4096 chooses instance comparison.
            i |= (changed1 & 8) == 0 && (
                    (changed & 4096) == 0 ? composer.changed(preview) : composer.changedInstance(preview)
            ) ? 2048 : 1024;
        }
        // A defaulted argument gets both state bits set (0b11 shifted into its slot). For example,
        // 24576 in slot 4 marks showPlaceholder as static, so it is never compared.
        int placeholderDefault = changed1 & 16;
        if (placeholderDefault != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= composer.changed(showPlaceholder) ? 16384 : 8192;
        }
        int actionDefault = changed1 & 32;
        Action resolvedAction = action;
        if (actionDefault != 0) {
            i |= 196608;
        } else if ((changed & 196608) == 0) {
            i |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // Six slots are checked: 74899 selects force plus each slot's low bit.
        if (composer.shouldExecute(i & 1, (i & 74899) != 74898)) {
            // Default values are resolved inside a defaults group, so the composer can tell
            // whether defaults need recomputing.
            composer.startDefaults();
            // When a recomposition replays stored arguments and defaults are still valid, the
            // defaults group is skipped. The stored values, which are already resolved, are used
            // as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed1 & 8) != 0) {
                    i &= ~7168;
                }
            } else {
                if ((changed1 & 8) != 0) {
                    // A defaulted preview is read from the composer under defaultSpec. The
                    // preview's change bits are then cleared because the value did not come from
                    // the caller.
                    resolvedPreview = (l24) composer.consume(MediaPreviewsKt.defaultSpec);
                    i &= ~7168;
                }
                if (placeholderDefault != 0) {
                    // Defaulted showPlaceholder is false, so a missing preview shows the text
                    // message.
                    showPlaceholder = false;
                }
                if (actionDefault != 0) {
                    // A defaulted action is a no-op callback remembered once.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerUtils.EMPTY) {
                        rememberedValue = new NoopCallback((byte) 29);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    resolvedAction = (Action) rememberedValue;
                }
            }
            composer.endDefaults();
            // The repository revision is collected as state and used as the produceState key, as
            // in MediaEntry.
            RevisionNotifier notifier = loader.repository.revisionNotifier;
            ValueState collectAsState = PointUtils.collectAsState(notifier, notifier.getValue(), composer, 0, 0);
            // Keyed by loader, resourceId and showPlaceholder, so changing any of them starts a
            // fresh produced value.
            composer.startMovableGroup(588188716,
                    composer.joinKey(composer.joinKey(loader, resourceId), showPlaceholder));

            // This state is remembered once inside the group and handed to the frame holder
            // lambda.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == ComposerUtils.EMPTY) {
                rememberedValue2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            StateHolder3 rc = (StateHolder3) rememberedValue2;

            Long duration = ((Number) collectAsState.getValue()).longValue();
            // The frame holder is rebuilt when the loader changes, when resourceId is reported
            // changed (bits 4 to 6 equal 32) or when showPlaceholder is reported changed (bits 13
            // to 15 equal 16384).
            boolean isChanged = composer.changedInstance(loader) | (i & 112) == 32 | (57344 & i) == 16384;
            Object rememberedValue3 = composer.rememberedValue();

            if (isChanged || rememberedValue3 == ComposerUtils.EMPTY) {
                rememberedValue3 = new VideoFrameHolder(
                        loader, resourceId, showPlaceholder, rc, null);
                composer.updateRememberedValue(rememberedValue3);
            }

            // The produced value starts null and is reloaded on each revision change.
            ValueState produceState = StateProducers.produceState(null, duration,
                    (SuspendFunction2) rememberedValue3, composer, 6);
            composer.endReplaceGroup(false);

            // The preview box paints the surface colour behind whatever is shown.
            ComposeModifier modifier2 = Boxing.background(
                    modifier, DefaultEasing.surfaceColor, ComposeUtils.rectangleShape);

            BoxMeasurePolicy alignment = AlignmentFactory.boxPolicy(MarqueeRenderer.ANCHOR_CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);

            CompositionContext context = composer.compositionContext();
            ComposeModifier materialized = Boxing.materialize(composer, modifier2);
            ComposeRuntimeHolder.holder.getClass();
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            DefaultDispatchers.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, alignment);
            DefaultDispatchers.set(MarqueeRenderer.SET_COMPOSITION_CONTEXT, composer, context);
            Integer valueOf = hashCode;

            DefaultDispatchers.set(MarqueeRenderer.SET_KEY_HASH, composer, valueOf);
            DefaultDispatchers.init(composer);

            DefaultDispatchers.set(MarqueeRenderer.SET_MODIFIER, composer, materialized);

            Object value = produceState.getValue();

            // The produced value's type picks the branch. A Bitmap goes to an image, any other
            // non-null object goes to renderMedia, and null shows a message or nothing.
            boolean isBitmap = value instanceof Bitmap;
            ComposeModifier base = AllPassModifier.INSTANCE;
            if (isBitmap) {
                composer.startReplaceGroup(7703060);
                Bitmap bitmap = (Bitmap) value;
                // The image wrapper is rebuilt only for a different bitmap.
                boolean isChanged3 = composer.changed(bitmap);
                Object rememberedValue4 = composer.rememberedValue();
                if (isChanged3 || rememberedValue4 == ComposerUtils.EMPTY) {
                    rememberedValue4 = new gd(bitmap);
                    composer.updateRememberedValue(rememberedValue4);
                }

                ComposeModifier composeModifier = SizeModifiers.fillMaxSize(base, 1.0F);
                xp1.c((gd) rememberedValue4,
                        composeModifier, ContentScaleDefaults.DEFAULT, composer, 25008);

                // The callback is rebuilt when action is reported changed (bits 16 to 18 equal
                // 131072).
                boolean isChanged5 = (i & 458752) == 131072;
                Object rememberedValue5 = composer.rememberedValue();
                if (isChanged5 || rememberedValue5 == ComposerUtils.EMPTY) {
                    rememberedValue5 = new PreviewCallbackLambda(
                            resolvedAction, null, (byte) 1);
                    composer.updateRememberedValue(rememberedValue5);
                }
                // The effect is keyed on the produced value, so the action callback runs once per
                // new bitmap.
                Effects.handleEffect((SuspendFunction2) rememberedValue5, composer, value);
                composer.endReplaceGroup(false);
            } else if (value != null) {
                composer.startReplaceGroup(8002675);
                ComposeModifier fillMaxSize = SizeModifiers.fillMaxSize(base, 1.0F);
                boolean isChanged6 = (i & 458752) == 131072;
                Object rememberedValue6 = composer.rememberedValue();
                if (isChanged6 || rememberedValue6 == ComposerUtils.EMPTY) {
                    rememberedValue6 = new PreviewStateCallback(resolvedAction, (byte) 2);
                    composer.updateRememberedValue(rememberedValue6);
                }

                ValueCallback pr = (ValueCallback) rememberedValue6;
                boolean isChanged7 = (i & 458752) == 131072;
                Object rememberedValue7 = composer.rememberedValue();
                if (isChanged7 || rememberedValue7 == ComposerUtils.EMPTY) {
                    rememberedValue7 = new PreviewStateCallback(resolvedAction, (byte) 3);
                    composer.updateRememberedValue(rememberedValue7);
                }

                // The modifier's state moves from bits 7 to 9 unchanged in position (shifted right
                // by 3, then masked with 896). 3120 marks the fill-size modifier and the content
                // scale.
                SnapshotStates.renderMedia(value, resolvedPreview, fillMaxSize,
                        pr, (ValueCallback) rememberedValue7,
                        ContentScaleDefaults.DEFAULT, composer,
                        (i >> 3 & 896) | 3120, 128240);
                composer.endReplaceGroup(false);
            } else {
                // With no preview and showPlaceholder false, the preview message is shown in the
                // content colour. With showPlaceholder true, the area stays blank.
                if (!showPlaceholder) {
                    composer.startReplaceGroup(277363202);
                    String message = PointUtils.stringResource(R.string.media_preview, composer);

                    Snackbar.showMessage(message, null, DefaultEasing.contentColor,
                            null, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 384,
                            0, 262138);
                } else {
                    composer.startReplaceGroup(8387137);
                }
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved preview and action are stored, so a replay passes values that are
            // already resolved and takes the skip path at the defaults check.
            endRestartGroup.block = new MediaPreviewRecomposer(loader, resourceId, modifier,
                    resolvedPreview, showPlaceholder, resolvedAction, changed, changed1);
        }
    }

    /**
     * A failure panel: a semi-transparent backdrop with 12 padding, a horizontally centred column,
     * the failure text and a retry button that invokes action.
     */
    public static final void PreviewFailed(Action action, Composer composer, int changed) {
        action.getClass();
        composer.startRestartGroup(1889432409);
        // The action is always queried because callers pass 0. The result is 4 if the instance
        // changed and 2 if not.
        int dirty = changed | (composer.changedInstance(action) ? 4 : 2);
        // Skips when force is off and action is unchanged, which is when the low two bits equal 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The background colour is drawn at 0.65 alpha so the failed media area remains partly
            // visible behind the panel.
            long backgroundColor = DefaultEasing.withAlpha(0.65F, DefaultEasing.backgroundColor);
            ShapeSpec backgroundColorShape = ComposeUtils.rectangleShape;
            ComposeModifier padded = CommonUtils.padding(Boxing.background(
                    AllPassModifier.INSTANCE, backgroundColor, backgroundColorShape), 12.0F);

            HorizontalAlignment center = MarqueeRenderer.OFFSET_CENTER;
            // A column measure policy stacks the message above the button.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Effects.COLUMN_ARRANGEMENT, center, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.compositionContext();

            ComposeModifier materialized = Boxing.materialize(composer, padded);
            ComposeRuntimeHolder.holder.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            DefaultDispatchers.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, columnPolicy);
            DefaultDispatchers.set(MarqueeRenderer.SET_COMPOSITION_CONTEXT, composer, compositionContext);
            Integer valueOf = hashCode;
            DefaultDispatchers.set(MarqueeRenderer.SET_KEY_HASH, composer, valueOf);

            DefaultDispatchers.init(composer);

            DefaultDispatchers.set(MarqueeRenderer.SET_MODIFIER, composer, materialized);

            Snackbar.showMessage(PointUtils.stringResource(R.string.media_preview_failed, composer),
                    null, DefaultEasing.contentColor, null, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 384,
                    0, 262138);

            // The button calls the given action. Slot 0 forwards action's state, and 805306368
            // marks the button content as static.
            ButtonComponents.button(action, null, false, null,
                    null, null, RetryButtonContent.INSTANCE, composer,
                    (dirty & 14) | 805306368, 510);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Only action and changed are stored for the replay.
            endRestartGroup.block = new PreviewFailedRecomposer(action, changed, (byte) 6);
        }
    }

    /**
     * Plays a video file inside the current box. AVI files are handed to AvPlayer and the
     * composable returns. Otherwise it waits until a player holder exists, builds a clipped media
     * source from style's range, and wires listeners, sync, a first-frame watchdog, the player
     * view, a retry panel and an optional thumbnail overlay. changed2 marks which of onLoad,
     * initPlayer, looping, badgeAction and autoPlay are defaulted.
     */
    public static final void VideoPlayer(File file, BadgeStyle style, AtomicReference reference,
                                         boolean clickable, Action action, SuspendFunction2 onLoad,
                                         ComposeModifier modifier, boolean compact, boolean initPlayer, boolean looping,
                                         BadgeAction badgeAction, boolean autoPlay, Composer composer,
                                         int changed, int changed1, int changed2) {
        ShapeSpec backgroundColorShape = ComposeUtils.rectangleShape;
        style.getClass();
        // The range is read as seconds and later multiplied by 1000 before conversion.
        float endSeconds = style.rangeEnd;
        float startSeconds = style.rangeStart;
        reference.getClass();
        action.getClass();
        modifier.getClass();

        composer.startRestartGroup(432729800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(style) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(reference) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(clickable) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(action) ? 16384 : 8192;
        }
        // Defaulted parameters get both state bits of their slot set, so they are treated as
        // static and never compared.
        int onLoadDefault = changed2 & 32;
        if (onLoadDefault == 0) {
            if ((changed & 196608) == 0) {
                dirty |= composer.changedInstance(onLoad) ? 131072 : 65536;
            }
        } else {
            dirty |= 196608;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(compact) ? 8388608 : 4194304;
        }
        int initDefault = changed2 & 256;
        if (initDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(initPlayer) ? 67108864 : 33554432;
        }
        int loopingDefault = changed2 & 512;
        if (loopingDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changed(looping) ? 536870912 : 268435456;
        }
        int badgeActionDefault = changed2 & 1024;
        int dirty1;
        if (badgeActionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            // Bit 8 of changed1 requests instance comparison for badgeAction. MediaThumbnail
            // always sets it.
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.changed(badgeAction)
                    : composer.changedInstance(badgeAction)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int autoPlayDefault = changed2 & 2048;
        if (autoPlayDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.changed(autoPlay) ? 32 : 16;
        }

        RecomposeScope endRestartGroup;
        BadgeAction resolvedBadgeAction;
        SuspendFunction2 resolvedSuspendFunction;
        // Ten slots in dirty and two in dirty1 (19 and 18 select force plus the two low bits)
        // decide whether to run or skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            // A defaulted onLoad is a suspend no-op remembered once.
            if (onLoadDefault != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == ComposerUtils.EMPTY) {
                    rememberedValue = new DefaultSuspend((byte) 11);
                    composer.updateRememberedValue(rememberedValue);
                }
                resolvedSuspendFunction = (SuspendFunction2) rememberedValue;
            } else {
                resolvedSuspendFunction = onLoad;
            }

            // Defaults: initPlayer, looping and autoPlay become false and badgeAction becomes
            // null.
            initPlayer = initDefault != 0 ? false : initPlayer;
            if (loopingDefault != 0) {
                looping = false;
            }
            if (badgeActionDefault != 0) {
                resolvedBadgeAction = null;
            } else {
                resolvedBadgeAction = badgeAction;
            }
            if (autoPlayDefault != 0) {
                autoPlay = false;
            }

            // AVI files are handled by a separate player.
            if (FileCheck.extensionOf(file).equalsIgnoreCase("avi")) {
                composer.startReplaceGroup(-2037884953);
                int shiftedRight = dirty >> 12;
                int shiftedLeft = dirty << 12;
                // The AVI player receives the same arguments. The restart group is closed here
                // because the return skips the common ending, and tag 1 records this exit.
                AvPlayer.play(file, style, reference, clickable, initPlayer, looping, resolvedBadgeAction,
                        modifier, action, resolvedSuspendFunction, composer,
                        (dirty & 8190)
                                | (shiftedRight & 57344)
                                | (shiftedRight & 458752)
                                | 2097152
                                | (dirty1 << 18 & 3670016)
                                | (dirty << 3 & 29360128)
                                | (shiftedLeft & 234881024)
                                | (shiftedLeft & 1879048192));
                composer.endReplaceGroup(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new VideoPlayerRecomposer(file, style, reference, clickable, action,
                            resolvedSuspendFunction, modifier, compact, initPlayer, looping,
                            resolvedBadgeAction, autoPlay, changed, changed1, changed2, (byte) 1);
                }
                return;
            }
            composer.startReplaceGroup(-2037743686);
            composer.endReplaceGroup(false);

            // The context and lifecycle are read once. Both are keys for the player setup below.
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalScopeOwner.LOCAL_OWNER)).getLifecycle();

            // The holder state starts null and is recreated for each new file, so a new file waits
            // for a new holder.
            boolean fileChanged = composer.changed(file);
            Object holderValue = composer.rememberedValue();
            if (fileChanged || holderValue == ComposerUtils.EMPTY) {
                holderValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(holderValue);
            }
            StateHolder3 holderState = (StateHolder3) holderValue;

            // initBits == 67108864 means initPlayer was reported changed (bits 25 to 27).
            int initBits = dirty & 234881024;
            boolean holderChanged = composer.changed(holderState) | composer.changedInstance(context)
                    | initBits == 67108864 | composer.changedInstance(reference) | composer.changedInstance(lifecycle);
            Object playerFactory = composer.rememberedValue();
            if (holderChanged || playerFactory == ComposerUtils.EMPTY) {
                // The setup callback holds the same four values that prepareMediaSource takes:
                // context, initPlayer, reference and holder.
                playerFactory = new SelectionHandler(lifecycle, context, initPlayer, reference,
                        holderState, (byte) 0);
                composer.updateRememberedValue(playerFactory);
            }
            // Keyed on file and lifecycle, so the setup runs again when either changes.
            Effects.prepare(file, lifecycle, (ValueCallback) playerFactory, composer);

            PlayerHolder nowPlayingHolder = (PlayerHolder) holderState.getValue();
            // Nothing is drawn until a holder is present. The holder state is read during
            // composition, so a later setValue recomposes this call. Tag 2 marks this exit.
            if (nowPlayingHolder == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new VideoPlayerRecomposer(file, style, reference, clickable, action,
                            resolvedSuspendFunction, modifier, compact, initPlayer, looping,
                            resolvedBadgeAction, autoPlay, changed, changed1, changed2, (byte) 2);
                }
                return;
            }
            Player player = nowPlayingHolder.player;

            // The playing flag wraps the player and is rebuilt when the player changes.
            boolean playerChanged = composer.changed(player);
            Object playingValue = composer.rememberedValue();
            if (playerChanged || playingValue == ComposerUtils.EMPTY) {
                playingValue = new BooleanStateHolder(new PlayerFlagSource(player, (byte) 2));
                composer.updateRememberedValue(playingValue);
            }
            BooleanStateHolder nowPlaying = (BooleanStateHolder) playingValue;

            // The clip and source are rebuilt only when the file, the start or the end changes.
            boolean clipChanged = composer.changed(file) | composer.changed(startSeconds) | composer.changed(endSeconds);
            Object playbackState = composer.rememberedValue();
            if (clipChanged || playbackState == ComposerUtils.EMPTY) {
                EntryRequestBuilder clipBuilder = new EntryRequestBuilder();
                // For example, a rangeStart of 1.5 becomes 1500 ms before conversion. A negative
                // start fails checkArgument.
                long startUs = TimeUtils.msToUs((long) (startSeconds * 1000.0F));
                Checks.checkArgument(startUs >= 0L);
                clipBuilder.startPositionUs = startUs;
                // An end is set only when it is after the start. With rangeStart and rangeEnd both
                // 0, no end is applied and playback runs to the end of the file.
                if (endSeconds > startSeconds) {
                    long endUs = TimeUtils.msToUs((long) (endSeconds * 1000.0F));
                    Checks.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0L);
                    clipBuilder.endPositionUs = endUs;
                }
                new MetadataBuilder();
                List list = Collections.EMPTY_LIST;
                com.google.common.collect.ImmutableList emptyList = com.google.common.collect.ImmutableList.of();
                com.google.common.collect.ImmutableList snapshot = com.google.common.collect.ImmutableList.of();
                MediaSourceFactory factory = new MediaSourceFactory();
                LoadPolicy policy = LoadPolicy.INSTANCE;
                Uri uri = Uri.fromFile(file);
                // The clip configuration is copied into a fresh builder for the source.
                EntryRequestBuilder clipping = new ClipConfiguration(clipBuilder).toBuilder();
                LinkRequest mediaItem = uri != null
                        ? new LinkRequest(uri, null, null, list, snapshot, -9223372036854775807L) : null;
                // The source is built from the file URI (null URI means no link request), the clip
                // builder, an extractor-based factory and the default load strategy.
                playbackState = new ProgressiveSource(
                        "", new MediaItemSource(clipping),
                        mediaItem,
                        new ExtractorSource(factory),
                        LoadStrategy.DEFAULT, policy);
                composer.updateRememberedValue(playbackState);
            }
            ProgressiveSource queueSession = (ProgressiveSource) playbackState;
            queueSession.getClass();

            // The active source, the aspect-ratio holder (starting at 0), the error flag (false)
            // and the retry counter (0) reset when the player changes. The last two also reset
            // when the source changes.
            boolean sourceStateChanged = composer.changed(player);
            Object sourceValue = composer.rememberedValue();
            if (sourceStateChanged || sourceValue == ComposerUtils.EMPTY) {
                sourceValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(sourceValue);
            }
            StateHolder3 activeSource = (StateHolder3) sourceValue;

            boolean aspectChanged = composer.changed(player);
            Object aspectValue = composer.rememberedValue();
            if (aspectChanged || aspectValue == ComposerUtils.EMPTY) {
                aspectValue = new SizeCallback(0.0F);
                composer.updateRememberedValue(aspectValue);
            }
            SizeCallback videoAspectRatio = (SizeCallback) aspectValue;

            boolean errorChanged = composer.changed(player) | composer.changed(queueSession);
            Object errorValue = composer.rememberedValue();
            if (errorChanged || errorValue == ComposerUtils.EMPTY) {
                errorValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(errorValue);
            }
            StateHolder3 playbackError = (StateHolder3) errorValue;

            boolean counterChanged = composer.changed(player) | composer.changed(queueSession);
            Object counterValue = composer.rememberedValue();
            if (counterChanged || counterValue == ComposerUtils.EMPTY) {
                counterValue = new IntValueHolder(0);
                composer.updateRememberedValue(counterValue);
            }
            IntValueHolder retryCounter = (IntValueHolder) counterValue;

            // Always-current wrappers let the remembered listener call the newest action, onLoad
            // and source without being rebuilt.
            StateHolder3 latestAction = StateFactory.rememberUpdatedState(action, composer);
            StateHolder3 latestOnLoad = StateFactory.rememberUpdatedState(resolvedSuspendFunction, composer);
            StateHolder3 latestSource = StateFactory.rememberUpdatedState(queueSession, composer);
            int badgeActionBits = dirty1 & 14;
            // The listener is rebuilt when any state it writes changes, when the file or player
            // changes, or when badgeAction is reported changed (slot 0 equal to 4, or instance
            // mode via bit 8).
            boolean listenerChanged = composer.changed(latestSource) | composer.changedInstance(player)
                    | composer.changed(playbackError) | composer.changed(activeSource)
                    | composer.changedInstance(nowPlaying) | composer.changed(latestOnLoad)
                    | composer.changedInstance(file) | composer.changed(latestAction)
                    | composer.changed(videoAspectRatio)
                    | (badgeActionBits == 4 || (dirty1 & 8) != 0 && composer.changedInstance(resolvedBadgeAction));
            Object listener = composer.rememberedValue();
            if (listenerChanged || listener == ComposerUtils.EMPTY) {
                listener = new PlayerListenerEffect(player, nowPlaying, file, latestSource, playbackError,
                        activeSource, latestOnLoad, latestAction, videoAspectRatio, resolvedBadgeAction);
                composer.updateRememberedValue(listener);
            }
            // The listener is bound to the player, file and source, so changing any of them
            // rebinds it.
            Effects.bind(player, file, queueSession, (ValueCallback) listener, composer);

            // The counter's value is a key of the sync effect. Each new value reruns the sync
            // against the same holder and source.
            Integer attemptId = retryCounter.get();
            boolean syncChanged = composer.changedInstance(nowPlayingHolder) | composer.changed(retryCounter)
                    | composer.changedInstance(player) | composer.changed(activeSource)
                    | composer.changedInstance(queueSession);
            Object codec = composer.rememberedValue();
            if (syncChanged || codec == ComposerUtils.EMPTY) {
                codec = new MediaSyncCoroutine(nowPlayingHolder, player, queueSession, retryCounter,
                        activeSource, null, (byte) 2);
                composer.updateRememberedValue(codec);
            }
            Effects.updateState(nowPlayingHolder, queueSession, attemptId, (SuspendFunction2) codec, composer);

            // The texture view state resets per player and is read here so the binding below is
            // keyed on the current view.
            boolean viewChanged = composer.changed(player);
            Object viewValue = composer.rememberedValue();
            if (viewChanged || viewValue == ComposerUtils.EMPTY) {
                viewValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(viewValue);
            }
            StateHolder3 playerView = (StateHolder3) viewValue;

            StateHolder3 latestStyle = StateFactory.rememberUpdatedState(style, composer);
            TextureView textureView = (TextureView) playerView.getValue();
            boolean layoutChanged = composer.changed(playerView) | composer.changed(activeSource)
                    | composer.changed(latestSource) | composer.changed(videoAspectRatio)
                    | composer.changed(latestStyle)
                    | (badgeActionBits == 4 || (dirty1 & 8) != 0 && composer.changedInstance(resolvedBadgeAction));
            Object layoutValue = composer.rememberedValue();
            if (layoutChanged || layoutValue == ComposerUtils.EMPTY) {
                layoutValue = new FrameCaptureBinding(resolvedBadgeAction, playerView, activeSource, latestSource,
                        videoAspectRatio, latestStyle, (byte) 2);
                composer.updateRememberedValue(layoutValue);
            }
            // The frame binding is keyed on badgeAction, the player and the current texture view.
            Effects.bind(resolvedBadgeAction, player, textureView, (ValueCallback) layoutValue, composer);

            // In compact mode the player only shows once its source is active (and sized when looping).
            boolean visible;
            // For example, in compact looping mode with an aspect ratio of 0, the player is hidden
            // even when its source is active. Non-compact playback is always visible.
            if (compact && (!ObjectUtils.equal((ProgressiveSource) activeSource.getValue(), queueSession)
                    || looping && !(videoAspectRatio.get() > 0.0F))) {
                visible = false;
            } else {
                visible = true;
            }

            // The watchdog effect is keyed on the player, source, retry count, visibility and
            // error flag. Any change to these restarts it.
            Object[] uiStateAccessor = new Object[5];
            uiStateAccessor[0] = player;
            uiStateAccessor[1] = queueSession;
            uiStateAccessor[2] = retryCounter.get();
            uiStateAccessor[3] = visible;
            uiStateAccessor[4] = (Boolean) playbackError.getValue();
            // The error flag is boxed before the null check, so a null error state throws here.
            uiStateAccessor[4].getClass();
            boolean watchdogChanged = composer.changed(visible) | composer.changed(playbackError)
                    | composer.changedInstance(player) | composer.changedInstance(queueSession)
                    | (badgeActionBits == 4 || (dirty1 & 8) != 0 && composer.changedInstance(resolvedBadgeAction));
            Object watchdog = composer.rememberedValue();
            if (watchdogChanged || watchdog == ComposerUtils.EMPTY) {
                watchdog = new FirstFrameWatchdog(visible, player, queueSession, resolvedBadgeAction,
                        playbackError, null);
                composer.updateRememberedValue(watchdog);
            }
            Effects.effect(uiStateAccessor, (SuspendFunction2) watchdog, composer);

            // When visible and compact, a background box is emitted before the player view. Since
            // both sit in the enclosing box, the player view draws over it.
            if (visible && compact) {
                composer.startReplaceGroup(-758292115);
                AlignmentFactory.emptyBox(Boxing.background(modifier, DefaultEasing.backgroundColor,
                        backgroundColorShape), composer, 0);
            } else {
                composer.startReplaceGroup(-2032183526);
            }
            composer.endReplaceGroup(false);

            // A hidden player stays composed at alpha 0 instead of being removed. The aspect ratio
            // is applied only when looping; otherwise 0 is passed.
            float alpha = visible ? 1.0F : 0.0F;
            float aspectRatio = looping ? videoAspectRatio.get() : 0.0F;
            BadgeThumbnailShared currentCue = BadgeThumbnailKt.sharedInstance;
            ComposeModifier layerModifier = ObjectUtils.applyModifier(modifier,
                    new PlayerLayer(alpha, aspectRatio, style));
            int clickableBits = dirty & 7168;
            // The view factory is rebuilt when clickable (bits 10 to 12 equal 2048), compact (bits
            // 22 to 24 equal 8388608), initPlayer, looping (bits 28 to 30 equal 536870912) or the
            // player changes.
            boolean factoryChanged = clickableBits == 2048 | (dirty & 29360128) == 8388608
                    | composer.changedInstance(player) | initBits == 67108864
                    | (dirty & 1879048192) == 536870912;
            Object viewFactory = composer.rememberedValue();
            if (factoryChanged || viewFactory == ComposerUtils.EMPTY) {
                viewFactory = new PlayerViewFactory(clickable, compact, player, initPlayer, looping);
                composer.updateRememberedValue(viewFactory);
            }
            ValueCallback factory = (ValueCallback) viewFactory;

            Object bitrateDetector = composer.rememberedValue();
            // The reset callback is remembered once and never rebuilt.
            if (bitrateDetector == ComposerUtils.EMPTY) {
                bitrateDetector = new BooleanCallback2((byte) 21);
                composer.updateRememberedValue(bitrateDetector);
            }
            ValueCallback onReset = (ValueCallback) bitrateDetector;

            // The update handler is rebuilt for a new player, a changed clickable, a new view
            // state or a changed badgeAction.
            boolean updateChanged = composer.changedInstance(player) | clickableBits == 2048
                    | composer.changed(playerView)
                    | (badgeActionBits == 4 || (dirty1 & 8) != 0 && composer.changedInstance(resolvedBadgeAction));
            Object stateHandler = composer.rememberedValue();
            if (updateChanged || stateHandler == ComposerUtils.EMPTY) {
                stateHandler = new PlayerStateHandler((byte) 3, player, resolvedBadgeAction, playerView, clickable);
                composer.updateRememberedValue(stateHandler);
            }
            // The player view is embedded with the factory, layered modifier, reset and update
            // callbacks.
            ModifierChain.embed(factory, layerModifier, onReset, (ValueCallback) stateHandler, composer, 3072, 4);

            // On a playback error, a centred box shows the failure panel. Its retry action is
            // built from the error flag and the retry counter, and it is rebuilt if either state
            // object changes.
            if ((Boolean) playbackError.getValue()) {
                composer.startReplaceGroup(-758253954);

                BoxMeasurePolicy center = AlignmentFactory.boxPolicy(MarqueeRenderer.ANCHOR_CENTER, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionContext compositionContext = composer.compositionContext();
                ComposeModifier materialized = Boxing.materialize(composer, modifier);
                ComposeRuntimeHolder.holder.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodeRef.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }

                DefaultDispatchers.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, center);
                DefaultDispatchers.set(MarqueeRenderer.SET_COMPOSITION_CONTEXT, composer, compositionContext);
                Integer valueOf = hashCode;
                DefaultDispatchers.set(MarqueeRenderer.SET_KEY_HASH, composer, valueOf);

                DefaultDispatchers.init(composer);

                DefaultDispatchers.set(MarqueeRenderer.SET_MODIFIER, composer, materialized);

                boolean retryChanged = composer.changed(playbackError) | composer.changed(retryCounter);
                Object retryAction = composer.rememberedValue();
                if (retryChanged || retryAction == ComposerUtils.EMPTY) {
                    retryAction = new TaskRunnable(playbackError, retryCounter);
                    composer.updateRememberedValue(retryAction);
                }
                PreviewFailed((Action) retryAction, composer, 0);

                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-2030891942);
                composer.endReplaceGroup(false);
            }

            BadgeBitmap thumbnail;
            // The thumbnail is read only when a badge action exists.
            if (resolvedBadgeAction != null) {
                thumbnail = (BadgeBitmap) resolvedBadgeAction.bitmap.getValue();
            } else {
                thumbnail = null;
            }
            // The overlay logic applies only while visible with a thumbnail. Autoplay fades the
            // thumbnail; otherwise the hide action runs.
            if (visible && resolvedBadgeAction != null && thumbnail != null) {
                composer.startReplaceGroup(-2030786759);
                if (autoPlay) {
                    composer.startReplaceGroup(-2056147270);
                    // Keyed by player, source and thumbnail, so any change creates a fresh
                    // animator starting at 1.0.
                    composer.startMovableGroup(-758245092,
                            composer.joinKey(composer.joinKey(player, queueSession), thumbnail));

                    Object offsetAnimator = composer.rememberedValue();
                    if (offsetAnimator == ComposerUtils.EMPTY) {
                        offsetAnimator = Animators.create(1.0F);
                        composer.updateRememberedValue(offsetAnimator);
                    }
                    Animator2 fadeAnimator = (Animator2) offsetAnimator;
                    // The fade task is rebuilt when the animator, the badgeAction or the thumbnail
                    // changes.
                    boolean fadeChanged = composer.changedInstance(fadeAnimator)
                            | (badgeActionBits == 4 || (dirty1 & 8) != 0 && composer.changedInstance(resolvedBadgeAction))
                            | composer.changedInstance(thumbnail);
                    Object fadeTask = composer.rememberedValue();
                    if (fadeChanged || fadeTask == ComposerUtils.EMPTY) {
                        fadeTask = new ThumbnailFade(fadeAnimator, resolvedBadgeAction, thumbnail, null, (byte) 21);
                        composer.updateRememberedValue(fadeTask);
                    }
                    // Keyed on a constant, so the fade runs once for each life of the movable
                    // group.
                    Effects.handleEffect((SuspendFunction2) fadeTask, composer, UnitValue.INSTANCE);

                    boolean offsetChanged = composer.changedInstance(fadeAnimator);
                    Object offsetProvider = composer.rememberedValue();
                    if (offsetChanged || offsetProvider == ComposerUtils.EMPTY) {
                        offsetProvider = new OffsetModifierProvider(fadeAnimator, (byte) 0);
                        composer.updateRememberedValue(offsetProvider);
                    }
                    // The thumbnail is drawn over the video with an offset read from the animator,
                    // on the background colour.
                    BadgeThumbnailKt.drawThumbnail(thumbnail, Boxing.background(
                            ObjectUtils.applyModifier(modifier, (ValueCallback) offsetProvider),
                            DefaultEasing.backgroundColor, backgroundColorShape), (ot1) composer, 8);
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-758233331);

                    // Without autoplay, a remembered action built from the badge action runs
                    // instead of drawing the overlay.
                    boolean actionChanged = badgeActionBits == 4
                            || (dirty1 & 8) != 0 && composer.changedInstance(resolvedBadgeAction);
                    Object hideAction = composer.rememberedValue();
                    if (actionChanged || hideAction == ComposerUtils.EMPTY) {
                        hideAction = new ActionFactory(resolvedBadgeAction, (byte) 0);
                        composer.updateRememberedValue(hideAction);
                    }
                    Effects.handleAction((Action) hideAction, composer);
                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-2030355270);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip, the stored arguments are passed through unchanged to the next replay.
            resolvedSuspendFunction = onLoad;
            resolvedBadgeAction = badgeAction;
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Tag 0 marks the normal exit. The AVI exit uses 1 and the no-holder exit uses 2.
        endRestartGroup.block = new VideoPlayerRecomposer(file, style, reference, clickable, action,
                resolvedSuspendFunction, modifier, compact, initPlayer, looping, resolvedBadgeAction, autoPlay,
                changed, changed1, changed2, (byte) 0);
    }

    /**
     * Creates at most one player holder per state holder. It returns immediately if holder already
     * has a value; otherwise it builds the holder from the application context and publishes it to
     * both reference and holder.
     */
    public static final void prepareMediaSource(Context context, boolean seekToStart, AtomicReference reference, StateHolder3 holder) {
        if (((PlayerHolder) holder.getValue()) != null) {
            return;
        }

        {
            // The application context is used, and requireNonNull throws if it is null.
            PlayerHolder playerHolder = new PlayerHolder(Objects.requireNonNull(context.getApplicationContext()));
            // When seekToStart is true, the new player is set to mode 0 and level 1.0 before it is
            // published.
            if (seekToStart) {
                Player player = playerHolder.player;
                player.setMode(0);
                player.setLevel(1.0F);
            }
            // The reference is filled before the state holder, so both point to the same holder
            // once the state change is seen.
            reference.set(playerHolder);
            holder.setValue(playerHolder);
        }
    }
}
