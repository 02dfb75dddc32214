/*
 * Compose screens for a media gallery and for a single media preview. MediaListContent reads saved
 * media from the app's camera preferences, keeps only available user images and videos, and
 * remembers the selection, selection-mode, delete-dialog and processing states across
 * recompositions. It hands them to a scaffold with top content and a gallery body, and it adds a
 * delete confirmation dialog. MediaPreview loads a file for one identifier, keyed on the
 * identifier, the crop mode and a retry counter. It then shows a retry overlay, a spinner, a video
 * player or a rendered image, with a back button on top. Each function registers a block that
 * re-runs it with the same arguments.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.idixee.badge.R;
import kotlin.Unit;

import com.oblarel.badge.BadgeApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MediaGallery {
    /**
     * A format is looked up as it is stored on the item, and "gif" is listed with the videos, not
     * with the images.
     */
    public static final Set<String> imageExtensions = ArrayHelpers.setOf(new String[]{"jpg", "jpeg", "png", "webp", "heic"});
    public static final Set<String> videoExtensions = ArrayHelpers.setOf(new String[]{"mp4", "avi", "mkv", "mov", "webm", "gif"});

    /** The back button's content: the back arrow. */
    private static final SuspendFunction3 BACK_ICON = (scope, composer, changed) -> {
        IconComposables.Icon(PainterResources.painterResource(R.drawable.media_ic_back, 0, (Composer) composer), null, EmptyModifier.INSTANCE, 0L,
                (Composer) composer, 0, 8);
        return Unit.INSTANCE;
    };

    /** The delete dialog's icon. */
    private static final TwoArgCallback DELETE_ICON = (composer, changed) -> {
        IconComposables.Icon(PainterResources.painterResource(R.drawable.media_ic_delete, 0, (Composer) composer), null, EmptyModifier.INSTANCE, 0L,
                (Composer) composer, 0, 8);
        return Unit.INSTANCE;
    };

    /**
     * Composes the gallery list; data supplies the camera preferences, onNavigate is forwarded to
     * the top content, and content is forwarded to the body.
     */
    public static final void MediaListContent(BadgeApp data, Action onNavigate, SuspendFunction2 content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1750776643);
        // Each parameter gets a two-bit slot: 4 or 2 for data, 32 or 16 for onNavigate, and 256 or
        // 128 for content, depending on whether the composer saw a change.
        int changed = $changed | ($composer.changedInstance(data) ? 4 : 2) | ($composer.changedInstance(onNavigate) ? 32 : 16) | ($composer.changedInstance(content) ? 256 : 128);
        // The mask 147 is 128+16+2+1; the result is 146 only when all three parameters are marked
        // unchanged and bit 0 is clear. For example, 2|16|128 = 146, so the composer may skip the
        // body.
        if ($composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Context context = (Context) $composer.consume(AndroidLocals.localContext);
            AssetCacheLoader cameraPrefs = data.getCameraPreferences();
            Flow activeSetup = cameraPrefs.getScope();
            Lifecycle lifecycle = ((LifecycleOwner) $composer.consume(LocalScopeOwner.LOCAL_OWNER)).getLifecycle();
            // The flow starts from an empty list, so the first composition shows no items until
            // the flow emits.
            StateHolder3 medias$delegate = FlowStates.collectWithLifecycle(activeSetup, CollectionsKt.emptyList(), lifecycle, $composer, 48);
            StateHolder3 status$delegate = FlowStates.collectAsState(cameraPrefs.getFlowState(), $composer);
            boolean changed$iv = $composer.changed((List) medias$delegate.getValue());
            Object rememberedValue = $composer.rememberedValue();
            jb0 empty = ComposerUtils.EMPTY;
            // The filtered list is rebuilt only when the collected list differs from the last one,
            // or on the first composition.
            if (changed$iv || rememberedValue == empty) {
                Iterable medias = (List) medias$delegate.getValue();
                ArrayList destination = new ArrayList<>();
                rememberedValue = destination;
                // Only user media in a known image or video format is listed.
                for (Object element : medias) {
                    SavedMedia it = (SavedMedia) element;
                    boolean available = it.available;
                    String format = it.format;
                    // Entries that are not available are dropped as well.
                    if (available && !ObjectUtils.areEqual(it.contentHash, "builtin") && (videoExtensions.contains(format) || imageExtensions.contains(format))) {
                        destination.add(element);
                    }
                }
                $composer.updateRememberedValue(rememberedValue);
            }
            List itemsWithSource = (List) rememberedValue;
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The coroutine scope is remembered without keys, so one scope serves this call
                // site for as long as it stays in the composition.
                rememberedValue2 = BaseHandler2.rememberCoroutineScope($composer);
                $composer.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope composableScope = (CoroutineScope) rememberedValue2;
            Object rememberedValue3 = $composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new DefaultValueFactory((byte) 14);
                $composer.updateRememberedValue(rememberedValue3);
            }
            // Selection state is saveable with no inputs; below, its value is read as an ArrayList
            // of ids.
            StateHolder3 selectedIds$delegate = (StateHolder3) Saveables.rememberSaveable(new Object[0], (Action) rememberedValue3, $composer, 48);
            Object rememberedValue4 = $composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new DefaultValueFactory((byte) 16);
                $composer.updateRememberedValue(rememberedValue4);
            }
            StateHolder3 isSelectionMode$delegate = (StateHolder3) Saveables.rememberSaveable(new Object[0], (Action) rememberedValue4, $composer, 48);
            Object rememberedValue5 = $composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new DefaultValueFactory((byte) 17);
                $composer.updateRememberedValue(rememberedValue5);
            }
            StateHolder3 showDeleteDialog$delegate = (StateHolder3) Saveables.rememberSaveable(new Object[0], (Action) rememberedValue5, $composer, 48);
            Object rememberedValue6 = $composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // Unlike the three states above, the processing flag is only remembered, not
                // passed through rememberSaveable.
                rememberedValue6 = StateFactory.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue6);
            }
            StateHolder3 isProcessing$delegate = (StateHolder3) rememberedValue6;
            boolean changedItems = $composer.changed(itemsWithSource);
            Object rememberedValue7 = $composer.rememberedValue();
            if (changedItems || rememberedValue7 == empty) {
                // The id list is sized from the filtered list, and it keeps the filtered order.
                ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(itemsWithSource, 10));
                rememberedValue7 = ids;
                Iterator iterator = itemsWithSource.iterator();
                while (iterator.hasNext()) {
                    ids.add(((SavedMedia) iterator.next()).resourceId);
                }
                $composer.updateRememberedValue(rememberedValue7);
            }
            List currentMediaIds = (List) rememberedValue7;
            // The intersection is recomputed when either the saved selection or the current ids
            // change.
            boolean changedSelection = $composer.changed((ArrayList) selectedIds$delegate.getValue()) | $composer.changed(currentMediaIds);
            Object rememberedValue8 = $composer.rememberedValue();
            if (changedSelection || rememberedValue8 == empty) {
                // Selected ids that no longer appear in the list fall out of the result without
                // touching the saved selection. For example, selected [a, b] against current [b,
                // c] gives {b}.
                rememberedValue8 = CollectionsKt.intersect((Iterable) CollectionsKt.toSet((ArrayList) selectedIds$delegate.getValue()), (Iterable) CollectionsKt.toSet(currentMediaIds));
                $composer.updateRememberedValue(rememberedValue8);
            }
            Set allSelected = (Set) rememberedValue8;
            boolean changedLoader = $composer.changedInstance(cameraPrefs) | $composer.changedInstance(context);
            Object rememberedValue9 = $composer.rememberedValue();
            if (changedLoader || rememberedValue9 == empty) {
                // The effect body is rebuilt when the preferences or the context instance changes;
                // launchedEffect is keyed only on the preferences.
                rememberedValue9 = new TaskSuspendLambda(cameraPrefs, context, null, (byte) 5);
                $composer.updateRememberedValue(rememberedValue9);
            }
            Effects.launchedEffect((SuspendFunction2) rememberedValue9, $composer, cameraPrefs);
            boolean selectionMode = (Boolean) isSelectionMode$delegate.getValue();
            boolean changedStates = $composer.changed(showDeleteDialog$delegate) | $composer.changed(isSelectionMode$delegate) | $composer.changed(selectedIds$delegate);
            Object rememberedValue10 = $composer.rememberedValue();
            if (changedStates || rememberedValue10 == empty) {
                // The back action closes over the four states and is rebuilt only when one of the
                // three saveable state objects changes.
                rememberedValue10 = new DispatchTask(isProcessing$delegate, showDeleteDialog$delegate, isSelectionMode$delegate, selectedIds$delegate, (byte) 10);
                $composer.updateRememberedValue(rememberedValue10);
            }
            // Back handling is enabled only while selection mode is on.
            BackHandling.handleBack(selectionMode, (Action) rememberedValue10, $composer, 0, 0);
            boolean isTablet = ((DeviceKind) $composer.consume(ComposeUtils.LOCAL_DEVICE_KIND)).isTablet();
            AllPassModifier modifier = AllPassModifier.INSTANCE;
            long containerColor;
            ComposeModifier screenModifier;
            // On tablets the container uses a fixed ARGB color and the plain full-size modifier.
            // On phones it takes the theme's background color and passes the modifier through
            // applyModifier. Both branches open and close a replace group, each with its own key.
            if (isTablet) {
                containerColor = ColorValues.fromArgb(4294507002L);
                $composer.startReplaceGroup(1130880490);
                $composer.end(false);
                screenModifier = SizeModifiers.fraction(modifier, 1.0F);
            } else {
                containerColor = MetricsKey.colorFor((Metrics) $composer.consume(MetricsKey.localMetrics), ColorRoles.Background);
                $composer.startReplaceGroup(1130881839);
                screenModifier = HomeComposables.applyModifier($composer, SizeModifiers.fraction(modifier, 1.0F));
                $composer.end(false);
            }
            // The top content and the body are each remembered under their own key; the same
            // container color is passed to the scaffold.
            ScaffoldLayout.scaffold(screenModifier,
                    ComposableLambdas.remember(-252075647, new LayeredContent(containerColor, allSelected, (MutableState) isSelectionMode$delegate, (MutableState) showDeleteDialog$delegate, (MutableState) selectedIds$delegate, onNavigate, (MutableState) isProcessing$delegate, currentMediaIds), $composer),
                    null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.remember(821655116,
                            new GalleryBody(itemsWithSource, allSelected, isTablet, isSelectionMode$delegate, selectedIds$delegate, content, cameraPrefs, data, context, status$delegate, isProcessing$delegate), $composer),
                    $composer, 805306416, 444);
            // The dialog needs both the flag and at least one selected id still present. If every
            // selected item has disappeared, the dialog is hidden even though the flag may still
            // be true.
            if ((Boolean) showDeleteDialog$delegate.getValue() && !((Collection) allSelected).isEmpty()) {
                $composer.startReplaceGroup(1131028672);
                boolean changedDialog = $composer.changed(showDeleteDialog$delegate);
                Object rememberedValue11 = $composer.rememberedValue();
                if (changedDialog || rememberedValue11 == empty) {
                    // Dismissing only clears the flag; selection mode and the selected ids stay as
                    // they are.
                    rememberedValue11 = (Action) () -> {
                        showDeleteDialog$delegate.setValue(false);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(rememberedValue11);
                }
                Dialogs.alertDialog((Action) rememberedValue11,
                        ComposableLambdas.remember(1596526928, new DeleteConfirmContent(composableScope, cameraPrefs, showDeleteDialog$delegate, isSelectionMode$delegate, selectedIds$delegate, isProcessing$delegate, context, allSelected), $composer),
                        null, ComposableLambdas.remember(1056097422, (TwoArgCallback) (c, ch) -> {
                            // The cancel button does the same as dismissing: it only hides the
                            // dialog.
                            HomeScreen.button(StringResources.stringResource(R.string.device_cancel, (Composer) c), (Action) () -> {
                                showDeleteDialog$delegate.setValue(false);
                                return Unit.INSTANCE;
                            }, true, (Composer) c);
                            return Unit.INSTANCE;
                        }, $composer), DELETE_ICON,
                        ComposableLambdas.remember(-1902030485, new SwitchLambda(allSelected, (byte) 18), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1772592, 16276);
                $composer.end(false);
            } else {
                // This empty replace group gives the no-dialog case its own group key.
                $composer.startReplaceGroup(703198917);
                $composer.end(false);
            }
        } else {
            // When no input has changed, the composer skips to the end of the group and keeps the
            // previous output.
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the caller's original changed mask, not the computed one.
            endRestartGroup.updateBlock = new ContentLambda3(data, onNavigate, content, $changed, (byte) 8);
        }
    }

    /**
     * Composes the full-screen preview of one media item, identified by identifier; cropMode
     * changes both what is drawn and how the load runs.
     */
    public static final void MediaPreview(BadgeApp data, String identifier, boolean cropMode, Action onNavigate, Composer $composer, int $changed) {
        $composer.startRestartGroup(737333490);
        // The slots are 4 or 2 for data, 32 or 16 for identifier, 256 or 128 for cropMode, and
        // 2048 or 1024 for onNavigate. 1171 is 1024+128+16+2+1, so the result is 1170 only when
        // all four are unchanged and bit 0 is clear.
        int changed = $changed | ($composer.changedInstance(data) ? 4 : 2) | ($composer.changed(identifier) ? 32 : 16) | ($composer.changed(cropMode) ? 256 : 128) | ($composer.changedInstance(onNavigate) ? 2048 : 1024);
        if ($composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            AssetCacheLoader cameraPrefs = data.getCameraPreferences();
            // A slot value of 32 means the identifier changed. The next three remembers use that
            // as their key, so a new identifier starts with a fresh reference, a cleared failure
            // flag and a zero retry count.
            int identifierBits = changed & 112;
            boolean key1$iv = identifierBits == 32;
            Object rememberedValue = $composer.rememberedValue();
            jb0 empty = ComposerUtils.EMPTY;
            if (key1$iv || rememberedValue == empty) {
                // This reference is shared by the loader and, in crop mode, the video player.
                rememberedValue = new AtomicReference<>();
                $composer.updateRememberedValue(rememberedValue);
            }
            AtomicReference result = (AtomicReference) rememberedValue;
            boolean key1$iv2 = identifierBits == 32;
            Object rememberedValue2 = $composer.rememberedValue();
            if (key1$iv2 || rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue2);
            }
            StateHolder3 loadFailed$delegate = (StateHolder3) rememberedValue2;
            boolean key1$iv3 = identifierBits == 32;
            Object rememberedValue3 = $composer.rememberedValue();
            if (key1$iv3 || rememberedValue3 == empty) {
                rememberedValue3 = new IntValueHolder(0);
                $composer.updateRememberedValue(rememberedValue3);
            }
            IntValueHolder reloadCount = (IntValueHolder) rememberedValue3;
            Boolean boolValueOf = cropMode;
            Integer numValueOf = reloadCount.get();
            // The loader is rebuilt when the failure state, the preferences, the identifier, the
            // crop flag, the data or the shared reference changes.
            boolean changedLoader = $composer.changed(loadFailed$delegate) | $composer.changedInstance(cameraPrefs) | identifierBits == 32;
            int cropBits = changed & 896;
            boolean changedAll = changedLoader | cropBits == 256 | ((changed & 14) == 4 || $composer.changedInstance(data)) | $composer.changedInstance(result);
            Object rememberedValue4 = $composer.rememberedValue();
            Object loader;
            if (!changedAll && rememberedValue4 != empty) {
                loader = rememberedValue4;
            } else {
                loader = new MediaPreviewLoader2(cropMode, data, result, loadFailed$delegate, cameraPrefs, identifier, null);
                $composer.updateRememberedValue(loader);
            }
            // The state starts as null until the loader produces a file. Its keys are the
            // identifier, the crop flag and the current retry count, and a change to any of them
            // restarts the loader.
            StateHolder3 file$delegate = StateProducers.produceState(null, java.util.Arrays.asList(identifier, boolValueOf, numValueOf), loader, $composer, identifierBits | 6 | cropBits);
            AllPassModifier modifier = AllPassModifier.INSTANCE;
            ComposeModifier boxModifier = HomeComposables.applyModifier($composer, Boxing.background(SizeModifiers.fraction(modifier, 1.0F), DefaultEasing.backgroundColor, ComposeUtils.rectangleShape));
            BoxMeasurePolicy measurePolicy = AlignmentFactory.boxPolicy(LayoutConstants.TOP_START, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            qp3 localMap = $composer.currentCompositionLocalMap();
            ComposeModifier materialized = Boxing.materialize($composer, boxModifier);
            // Opens the box node that holds the preview and the back button.
            $composer.startReusableNode();
            // A new node is created on first insertion; on later passes the existing node is
            // reused.
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            DefaultDispatchers.set(MarqueeRenderer.SET_MEASURE_POLICY, $composer, measurePolicy);
            DefaultDispatchers.set(MarqueeRenderer.SET_LOCAL_MAP, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            DefaultDispatchers.set(MarqueeRenderer.SET_KEY_HASH, $composer, keyHash);
            DefaultDispatchers.init($composer);
            DefaultDispatchers.set(MarqueeRenderer.SET_MODIFIER, $composer, materialized);
            // In crop mode the MediaPreview composable is drawn first, so everything added after
            // it in the box sits on top.
            if (cropMode) {
                $composer.startReplaceGroup(1159784446);
                MediaPreviewsKt.MediaPreview(cameraPrefs, identifier, SizeModifiers.fraction(modifier, 1.0F), SingletonImageLoader.get((Context) $composer.consume(AndroidLocals.localContext)), false, null, $composer, identifierBits | 384, 48);
            } else {
                $composer.startReplaceGroup(1593677482);
            }
            $composer.end(false);
            File videoFile = (File) file$delegate.getValue();
            // Failure is checked before the file, so the retry overlay replaces even a file that
            // has already loaded. A null file means the load is still running.
            if ((Boolean) loadFailed$delegate.getValue()) {
                $composer.startReplaceGroup(1159789650);
                boolean changedCount = $composer.changed(reloadCount);
                Object rememberedValue5 = $composer.rememberedValue();
                if (changedCount || rememberedValue5 == empty) {
                    // Retry: a new count is a new key of the load above, which runs the loader again.
                    rememberedValue5 = (Action) () -> {
                        reloadCount.set(reloadCount.get() + 1);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(rememberedValue5);
                }
                MediaPreviewsKt.PreviewFailed((Action) rememberedValue5, $composer, 0);
                $composer.end(false);
            } else if (videoFile == null) {
                $composer.startReplaceGroup(1159791465);
                // The spinner appears only outside crop mode; in crop mode the MediaPreview above
                // already fills the box.
                if (!cropMode) {
                    $composer.startReplaceGroup(1159791827);
                    ProgressIndicators.show(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                } else {
                    $composer.startReplaceGroup(1159792860);
                }
                $composer.end(false);
                $composer.end(false);
            } else if (cropMode) {
                $composer.startReplaceGroup(1159793869);
                // A new BadgeStyle is created on every composition of this branch.
                BadgeStyle defaultControls = new BadgeStyle();
                Object rememberedValue5 = $composer.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new DefaultValueFactory((byte) 15);
                    $composer.updateRememberedValue(rememberedValue5);
                }
                // The player gets the shared reference and the remembered default action.
                MediaPreviewsKt.VideoPlayer(videoFile, defaultControls, result, true, (Action) rememberedValue5, null, SizeModifiers.fraction(modifier, 1.0F), true, true, false, null, false, $composer,
                        114846720, 0, 3616);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1594070872);
                ComposeModifier videoPlayerModifier = PaddingModifiers.padding(SizeModifiers.fraction(modifier, 1.0F), 0.0F, 64.0F, 0.0F, 0.0F);
                boolean changedFailed = $composer.changed(loadFailed$delegate);
                Object rememberedValue5 = $composer.rememberedValue();
                if (changedFailed || rememberedValue5 == empty) {
                    // The picture failed to decode: the load counts as failed (the retry overlay shows).
                    rememberedValue5 = (ValueCallback) failed -> {
                        loadFailed$delegate.setValue(true);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(rememberedValue5);
                }
                ValueCallback onError = (ValueCallback) rememberedValue5;
                $composer.startReplaceGroup(1693837359);
                // A loader supplied through the local is used when present; otherwise the app-wide
                // singleton loader is taken from the context.
                l24 sharedLoader = (l24) $composer.consume(MediaPreviewsKt.defaultSpec);
                SnapshotStates.renderMedia(videoFile, sharedLoader == null ? SingletonImageLoader.get((Context) $composer.consume(AndroidLocals.localContext)) : sharedLoader, videoPlayerModifier, null, onError, ContentScaleDefaults.FIT, $composer, 2395704, 0);
                $composer.end(false);
                $composer.end(false);
            }
            BiasAlignment buttonAlignment = LayoutConstants.TOP_START;
            // Shifting right by 9 moves onNavigate's slot into the first parameter slot, and the
            // mask 14 keeps only that slot. For example, 2048 >> 9 = 4 and 1024 >> 9 = 2.
            Buttons.button(onNavigate, PaddingModifiers.padding(BoxScopeHolder.INSTANCE.align(modifier, buttonAlignment), 4.0F, 8.0F, 0.0F, 0.0F), true, null, null, null, null, null, BACK_ICON, $composer,
                    changed >> 9 & 14 | 1572864, 60);
            // Passing true closes the box node opened above, not just a group.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block re-runs MediaPreview with the captured arguments and a new changed mask
            // built from the original.
            endRestartGroup.block = (TwoArgCallback) (composerArg, changedArg) -> {
                MediaPreview(data, identifier, cropMode, onNavigate, (Composer) composerArg, ContextDisplayInfo.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
