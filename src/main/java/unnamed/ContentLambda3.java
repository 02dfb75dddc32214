/*
 * Implements one two-argument callable whose behaviour is chosen by a byte kind fixed at
 * construction, with three captured values held in untyped fields and cast to the types each
 * branch expects. Most branches treat the first argument as a Composer and the second as an
 * Integer of change flags. Several branches simply forward the captured values to another
 * composable, while others emit a layout node directly, remember callbacks in the composer's slots
 * and choose between keyed replace groups. One branch instead takes a Float and feeds a scroll
 * delta through a handler, keeping a running value. Any kind without its own case falls through to
 * the view-hosting branch rather than failing.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.platform.AndroidComposeView;

import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.ui.media.MediaActivity;
import com.idixee.badge.R;

import java.util.List;

/**
 * Instances are immutable after construction, and the required runtime types of first, second and
 * third depend entirely on kind, so a mismatched combination fails with a ClassCastException
 * inside invoke rather than when the object is built.
 */
public final class ContentLambda3 implements SuspendFunction2 {
    /**
     * Cast differently per branch: for example a modifier for kind 0, the media activity for kind
     * 3, the scroll state for kind 10 and the view host for the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which composable body invoke runs
    public final byte kind;

    /**
     * Variant that stores a suspend function as the third value; the int argument is neither
     * stored nor read.
     */
    public ContentLambda3(Object first, Object second, SuspendFunctionBase synthetic, int ignored, byte marker) {
        this.kind = marker;
        this.first = first;
        this.second = second;
        this.third = synthetic;
    }

    /**
     * General variant; the caller must pass values matching the casts of the branch that marker
     * selects, since nothing is checked here.
     */
    public ContentLambda3(Object first, Object second, Object third, byte marker) {
        this.kind = marker;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object invoke, Object invoke2) {
        BoxMeasurePolicy emptyHelper;
        // The node factory passed to createNode whenever a branch inserts a new layout node.
        NoopCallback noopCallback = LayoutNodeRef.CONSTRUCTOR;
        // Sentinel that rememberedValue returns for a slot that has not been filled yet; every
        // remember check below compares against it.
        EmptyMarker emptyMarker = ComposerUtils.EMPTY;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0: {
                ComposeModifier modifier = (ComposeModifier) obj3;
                StateHolder3 stateHolder3 = (StateHolder3) obj2;
                ContentHost contentHost = (ContentHost) obj;
                Composer composer = (Composer) invoke;

                int n = ((Integer) invoke2).intValue();
                // When shouldExecute returns false the whole body is skipped with skipToGroupEnd,
                // so none of the remembered slots or the node below are touched on that pass; for
                // example n = 2 passes 0 and false.
                if (!composer.shouldExecute((n & 1), (n & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The callback is created only while the slot still holds the sentinel, so
                    // later recompositions reuse the same instance, which writes each value it
                    // receives into stateHolder3.
                    Object heldParam = composer.rememberedValue();
                    if (heldParam == emptyMarker) {
                        heldParam = (ValueCallback) coordinates -> { stateHolder3.setValue(coordinates); return Unit.INSTANCE; };
                        composer.updateRememberedValue(heldParam);
                    }

                    modifier = ModifierChain.withCallback(modifier, (ValueCallback) heldParam);

                    emptyHelper = AlignmentFactory.boxPolicy((MarqueeRenderer.ANCHOR_TOP_LEFT), true);

                    // The key hash, the current local map and the materialized modifier are
                    // captured before the node opens. startReusableNode then either creates a node
                    // on first composition (inserting is true) or reuses the existing one; the
                    // setters follow in a fixed order, with updateNode between the key writes and
                    // the modifier write.
                    int localMap = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope = composer.currentCompositionLocalMap();
                    ComposeModifier modifierCombined = Boxing.materialize(composer, modifier);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(noopCallback);
                    } else {
                        composer.useNode();
                    }
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_27, composer, emptyHelper);
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_26, composer, currentCompositionLocalScope);
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_28, composer, Integer.valueOf(localMap));
                    DefaultDispatchers.updateNode(composer);
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_25, composer, modifierCombined);

                    // Content emitted while the node is open becomes its children; end(true)
                    // closes the node afterwards.
                    contentHost.invoke(composer, 0);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AndroidComposeView view = (AndroidComposeView) obj3;
                ViewStateHolder viewModel = (ViewStateHolder) obj2;
                ContentHost colorScheme = (ContentHost) obj;
                Composer composer = (Composer) invoke;
                // Forwarding branch: the three values go straight to another composable with flags
                // derived from a constant, and the incoming flags are not consulted.
                SessionKeys.provideLocals(view, viewModel, colorScheme, composer, ContextDisplayInfo.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeModifier composeModifier = (ComposeModifier) obj3;
                TextSelectionManager pointerInputState = (TextSelectionManager) obj2;
                ContentHost contentHost = (ContentHost) obj;
                Composer composer = (Composer) invoke;
                // Same forwarding pattern as above, with a different flags constant.
                BaseHandler2.layout(composeModifier, pointerInputState, contentHost, composer, ContextDisplayInfo.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 3: {
                MediaActivity mediaActivity = (MediaActivity) obj3;
                DeviceKind device = (DeviceKind) obj2;
                nz0 contentProvider = (nz0) obj;
                Composer composer = (Composer) invoke;
                int n2 = ((Integer) invoke2).intValue();

                int defaultMask = MediaActivity.DEFAULT_FLAGS;
                if (!composer.shouldExecute((n2 & 1), (n2 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeModifier emptyBoxed = AllPassModifier.INSTANCE;
                    // The box spans the full available width.
                    ComposeModifier modifier = SizeModifiers.fillWidth(emptyBoxed, 1.0f);
                    emptyHelper = AlignmentFactory.boxPolicy((MarqueeRenderer.ANCHOR_TOP_LEFT), false);

                    int localMap2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope2 = composer.currentCompositionLocalMap();
                    ComposeModifier modifierCombined2 = Boxing.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(noopCallback);
                    } else {
                        composer.useNode();
                    }
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_27, composer, emptyHelper);
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_26, composer, currentCompositionLocalScope2);
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_28, composer, Integer.valueOf(localMap2));
                    DefaultDispatchers.updateNode(composer);
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_25, composer, modifierCombined2);
                    MediaKind mediaKind = mediaActivity.getMediaState().sourceType;
                    MediaKind text = MediaKind.TEXT;
                    // The tip appears only for text sources and only when the device is neither of
                    // the two excluded kinds; a TEXT source on any other device kind shows it,
                    // while a VIDEO source never does.
                    boolean showTip = mediaKind == text && device != DeviceKind.TECNO && device != DeviceKind.IDIXEE;

                    final MediaActivity mediaActivity2 = mediaActivity;
                    // The tip body is a keyed composable lambda built around the activity, and
                    // showTip is passed to TipVisibility as the flag that decides whether it is
                    // shown.
                    ComposeContent c = ComposeUtils.composableLambda(-642510802, new SwitchLambda(mediaActivity2, (byte) 17), composer);
                    TipVisibility.show(48, c, composer, showTip);

                    // The camera session is fetched each time this body runs, and its state flow
                    // is collected into state, so connection changes cause this branch to
                    // recompose.
                    SessionController appDropdownHolder = mediaActivity.getBadgeApp().ensureCameraSession();
                    StateHolder3 deviceConnectionState = FlowStates.collectAsState(appDropdownHolder.controller.stateMachine.state, composer);

                    // A FAILURE close reason makes both flags true, DISCONNECTED sets only
                    // hasErrorOrDisconnected, and any other close reason leaves both false.
                    boolean hasError = ((BadgeState) deviceConnectionState.getValue()).closeReason == ConnectionState.FAILURE;
                    boolean hasErrorOrDisconnected = hasError
                            || ((BadgeState) deviceConnectionState.getValue()).closeReason == ConnectionState.DISCONNECTED;
                    // True as soon as any of the four checks holds, evaluated left to right:
                    // supported device, text source, restricted source type, or shared input.
                    boolean shouldShow = device.isSupported()
                            || mediaActivity.getMediaState().sourceType == text
                            || mediaActivity.getMediaState().sourceType.isRestricted()
                            || mediaActivity.isSharedInput();
                    Object contentPortalTarget;
                    // For this one device kind the captured third value is provided under
                    // SessionKeys.METRICS; for every other device the current METRICS value is
                    // read and provided again unchanged. Each branch opens its own keyed replace
                    // group, and both share the single end(false) that follows.
                    if (device == DeviceKind.IDIXEE) {
                        composer.startReplaceGroup(-106240595);
                        contentPortalTarget = contentProvider;
                    } else {
                        composer.startReplaceGroup(-106239577);
                        contentPortalTarget = (nz0) composer.consume(SessionKeys.METRICS);
                    }
                    composer.end(false);
                    LocalKey portalHolder = SessionKeys.METRICS;
                    nz0 portal = (nz0) contentPortalTarget;
                    ContentProviderValue portalValue = portalHolder.provides(portal);
                    // ConnectionContent receives the computed flags, the activity, the session
                    // controller and the collected state, and runs with the chosen METRICS value
                    // in scope.
                    ComposeContent b = ComposeUtils.composableLambda(40430016, new ConnectionContent(hasErrorOrDisconnected, shouldShow, mediaActivity2, appDropdownHolder, device, deviceConnectionState), composer);
                    ModifierChain.provideLocals(portalValue, b, composer, 56);

                    // Closes the full-width box, so the prompt dialog and the picker below are
                    // emitted after it as siblings rather than as its children.
                    composer.end(true);
                    DevicePrompt currentPrompt = (DevicePrompt) mediaActivity.connectionState.getValue();
                    // With no pending prompt an empty keyed group is still emitted, so both
                    // outcomes occupy a group with a distinct key.
                    if (currentPrompt == null) {
                        composer.startReplaceGroup(1089733339);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1089733340);
                        // The first callback is rebuilt only when the activity instance changes;
                        // the second is also keyed on the prompt's ordinal, so switching to a
                        // different prompt rebuilds it with the new prompt captured.
                        boolean keyChanged = composer.changedInstance(mediaActivity2);
                        Object needsUpdateControl = composer.rememberedValue();

                        if (keyChanged || needsUpdateControl == emptyMarker) {
                            needsUpdateControl = new MediaCallback(mediaActivity2, (byte) 1);
                            composer.updateRememberedValue(needsUpdateControl);
                        }
                        Action actionValue = (Action) needsUpdateControl;

                        boolean keyChanged2 = composer.changedInstance(mediaActivity2) | composer.changedInt(currentPrompt.ordinal());
                        Object deviceName = composer.rememberedValue();
                        if (keyChanged2 || deviceName == emptyMarker) {
                            deviceName = new TaskRunnable(mediaActivity2, currentPrompt, (byte) 3);
                            composer.updateRememberedValue(deviceName);
                        }
                        DevicePromptDialog.show(currentPrompt, actionValue, (Action) deviceName, composer, 0);

                        composer.end(false);
                    }

                    // The value is unboxed directly, so busyState must never hold null here.
                    boolean busy = (Boolean) mediaActivity.busyState.getValue();
                    boolean conflictDetected = busy;
                    if (conflictDetected) {
                        composer.startReplaceGroup(1089941691);

                        String pickLabelRes;
                        // Only VIDEO sources get the video label; every other source type,
                        // including TEXT, uses the image label.
                        if (mediaActivity.getMediaState().sourceType == MediaKind.VIDEO) {
                            pickLabelRes = PointUtils.stringResource(R.string.product_media_select_video, composer);
                        } else {
                            pickLabelRes = PointUtils.stringResource(R.string.product_media_select_image, composer);
                        }

                        List mimeTypes = mediaActivity.getPickerMimeTypes();
                        int picker = MediaKind.PickerModes.resolve(mediaActivity.getMediaState().sourceType.pickerMode);
                        // The current size of the request queue is passed through unchanged as the
                        // fourth picker argument.
                        int effectiveDeviceId = mediaActivity.getMediaState().requestQueue.size();
                        // The three picker callbacks occupy consecutive remembered slots, and each
                        // is rebuilt when the activity instance changes; their order must stay
                        // fixed because slots are read back by position.
                        boolean keyChangedPick = composer.changedInstance(mediaActivity2);
                        Object pickerFilter = composer.rememberedValue();
                        if (keyChangedPick || pickerFilter == emptyMarker) {
                            pickerFilter = new MediaCallback(mediaActivity2, (byte) 2);
                            composer.updateRememberedValue(pickerFilter);
                        }
                        Action pickAgainActionHandler = (Action) pickerFilter;
                        boolean keyChangedCancel = composer.changedInstance(mediaActivity2);
                        Object controlKind = composer.rememberedValue();
                        if (keyChangedCancel || controlKind == emptyMarker) {
                            controlKind = new MediaCallback(mediaActivity2, (byte) 3);
                            composer.updateRememberedValue(controlKind);
                        }
                        Action pickAgainActionHandler2 = (Action) controlKind;

                        boolean keyChangedResult = composer.changedInstance(mediaActivity2);
                        Object cancelActionHandler = composer.rememberedValue();
                        if (keyChangedResult || cancelActionHandler == emptyMarker) {
                            cancelActionHandler = new MediaResultCallback(mediaActivity2, (byte) 0);
                            composer.updateRememberedValue(cancelActionHandler);
                        }
                        MediaPicker.show(pickLabelRes, mimeTypes, picker, effectiveDeviceId,
                                pickAgainActionHandler,
                                pickAgainActionHandler2,
                                (ValueCallback) cancelActionHandler,
                                composer, 0);

                        composer.end(false);
                    } else {
                        // The idle case also emits an empty keyed group, matching the busy case.
                        composer.startReplaceGroup(1090969000);
                        composer.end(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DeviceKind deviceId = (DeviceKind) obj3;
                ImageLoader imageSource = (ImageLoader) obj2;
                ContentHost contentHost = (ContentHost) obj;
                Composer composer = (Composer) invoke;
                MediaScreenTheme.provide(deviceId, imageSource, contentHost, composer, ContextDisplayInfo.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 5: {
                SuspendFunction3 handler = (SuspendFunction3) obj3;
                StateHolder3 urlState = (StateHolder3) obj2;
                StateHolder3 titleState = (StateHolder3) obj;
                Composer composer = (Composer) invoke;

                int n3 = ((Integer) invoke2).intValue();
                if (!composer.shouldExecute((n3 & 1), (n3 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The click action is rebuilt only when the handler changes, and it captures
                    // the handler together with both state holders.
                    boolean keyChanged =
                            composer.changed(handler);
                    Object stateKeyNeedsUpdate = composer.rememberedValue();

                    if (keyChanged || stateKeyNeedsUpdate == emptyMarker) {
                        stateKeyNeedsUpdate = new SwitchLambda2(handler, urlState, titleState, (byte) 17);
                        composer.updateRememberedValue(stateKeyNeedsUpdate);
                    }
                    Action clickAction = (Action) stateKeyNeedsUpdate;
                    // Title blank, or url not starting with an http(s) scheme
                    boolean isInvalid = StringUtils.isBlank((String) titleState.getValue())
                            || (!StringExtensions.startsWith((String) urlState.getValue(), "https://", false)
                            && !StringExtensions.startsWith((String) urlState.getValue(), "http://", false));
                    // The button label comes from a shared static content rather than from this
                    // instance's values.
                    ButtonComponents.button(clickAction, null, !isInvalid, null, null, null, StaticContents.buttonContent, composer, 805306368, 506);

                }

                return Unit.INSTANCE;
            }
            case 6: {
                String fontPatch = (String) obj3;
                MediaItem item = (MediaItem) obj2;
                ro1 weight = (ro1) obj;
                Composer composer = (Composer) invoke;
                int c3 = ((Integer) invoke2).intValue();

                if (!composer.shouldExecute((c3 & 1), (c3 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeModifier emptyBoxed3 = AllPassModifier.INSTANCE;
                    // The row spans the full width before padding is applied on top.
                    ComposeModifier modifier2 = SizeModifiers.fillWidth(emptyBoxed3, 1.0f);
                    ComposeModifier modifier3 = PaddingModifiers.paddingWithDefaults(modifier2, 16.0f, 0.0f, 2);

                    AlignmentKeys align = MarqueeRenderer.BIAS_CENTER;
                    // Evaluates to 48 and is passed as the flags argument of rememberOffset.
                    int alignInt = 48 & 112;
                    // The measure policy built from BaseHandler2.START and the center bias becomes
                    // this node's measure policy through LAYOUT_27 below.
                    MeasurePolicyState mapMeasureScope = OffsetHolder.rememberOffset(BaseHandler2.START, align, composer, alignInt);

                    int localMap3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope3 = composer.currentCompositionLocalMap();
                    ComposeModifier modifierCombined3 = Boxing.materialize(composer, modifier3);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(noopCallback);
                    } else {
                        composer.useNode();
                    }
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_27, composer, mapMeasureScope);
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_26, composer, currentCompositionLocalScope3);
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_28, composer, Integer.valueOf(localMap3));
                    DefaultDispatchers.updateNode(composer);
                    DefaultDispatchers.set(MarqueeRenderer.LAYOUT_25, composer, modifierCombined3);
                    String systemDefaultFont = "__system_default__";
                    // A non-null captured label is shown as is; only when it is null is the label
                    // taken from the item's font name, and the reserved name "__system_default__"
                    // is replaced by a localized string. The stringResource call sits inside its
                    // own replace group, while the other branch opens an empty group and assigns
                    // the raw name after closing it.
                    if (fontPatch == null) {
                        if (Equality.areEqual(item.style.getFontName(), systemDefaultFont)) {
                            composer.startReplaceGroup(-1762108319);
                            fontPatch = PointUtils.stringResource(R.string.product_media_font_system, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1762106179);
                            composer.end(false);
                            fontPatch = item.style.getFontName();
                        }
                    }
                    // Weight 1 lets the font name take the remaining row width, leaving room for
                    // the preview character drawn after it.
                    ComposeModifier tsc = RowScope.weight(emptyBoxed3, 1.0f);
                    // The name is drawn at 14 sp and the preview character at 20 sp, both in the
                    // same text color and with the captured third value passed in the same
                    // argument position.
                    long sp = OpenCvLoader.sp(14);
                    long normal = DefaultEasing.TEXT_COLOR;

                    int overflow = 2;
                    TextComposables.Text(fontPatch,
                            tsc,
                            normal,
                            null,
                            sp,
                            null,
                            weight,
                            0L,
                            null,
                            0L,
                            overflow,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            24960,
                            24960,
                            241512);

                    String fontPreviewStr = PointUtils.stringResource(R.string.product_media_font_preview_char, composer);
                    TextComposables.Text(fontPreviewStr,
                            (ComposeModifier) null,
                            normal,
                            null,
                            OpenCvLoader.sp(20),
                            null,
                            weight,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer, 24960, 0, 261994);

                    // Closes the row node opened above, after both texts have been emitted into
                    // it.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                BadgeApp badgeApp2 = (BadgeApp) obj3;
                String connectingPromptActionEnabled = (String) obj2;
                Action clickAction2 = (Action) obj;
                Composer composer = (Composer) invoke;
                // Forwarding branch: the app, label and click action go to the feedback button
                // with flags derived from a constant.
                UiHelpers.ShowFeedbackButton(badgeApp2, connectingPromptActionEnabled, clickAction2, (ot1) composer, ContextDisplayInfo.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 8: {
                BadgeApp badgeApp3 = (BadgeApp) obj3;
                Action clickAction3 = (Action) obj2;
                SuspendFunction2 function22 = (SuspendFunction2) obj;
                Composer composer = (Composer) invoke;
                // Forwards the app, click action and item callback to the media list with flags
                // derived from a constant.
                MediaGallery.MediaListContent(badgeApp3, clickAction3, function22, composer, ContextDisplayInfo.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 9: {
                BadgeApp appDropdownHolder2 = (BadgeApp) obj3;
                Long timestamp = (Long) obj2;
                Action actionValue2 = (Action) obj;
                Composer composer = (Composer) invoke;
                // Forwards the app, the Long value and the action to the language screen in the
                // same way.
                LanguageScreen.LanguageScreen(appDropdownHolder2, timestamp, actionValue2, composer, ContextDisplayInfo.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 10: {
                ScrollDelta animationState2 = (ScrollDelta) obj3;
                ScrollLogic scrollHandler = (ScrollLogic) obj2;
                SliderHolder sliderHolder = (SliderHolder) obj;
                // In this branch the first argument is a Float rather than a composer, and the
                // second argument is unused.
                float optimizedValue3 = ((Float) invoke).floatValue();

                // The change since the last seen value is mapped through reverse, turned into an
                // offset and dispatched through the slider's handler; the offset it returns is
                // mapped back the same way. For example, if reverse leaves values unchanged and
                // lastValue is 10, an incoming 15 gives a delta of 5.
                long offset = scrollHandler.toOffset(scrollHandler.reverse(optimizedValue3 - animationState2.lastValue));
                ScrollLogic scrollHandler2 = sliderHolder.handler;
                float consumed = scrollHandler.reverse(scrollHandler.toFloat(scrollHandler2.dispatch(scrollHandler2.scope, offset, 1)));
                // Only the consumed amount is added, so anything the handler did not consume is
                // offered again on the next call; if only 3 of the 5 were consumed, lastValue
                // becomes 13.
                animationState2.lastValue += consumed;
                return Unit.INSTANCE;

            }
            case 11: {
                ArrayContent arrayContent = (ArrayContent) obj3;
                Object[] objects = (Object[]) obj2;
                ValueCallback callback = (ValueCallback) obj;
                Composer composer = (Composer) invoke;
                // Forwards the array and callback to the content's own render method with flags
                // derived from a constant.
                arrayContent.render(objects, callback, composer, ContextDisplayInfo.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ViewHost viewHost = (ViewHost) obj3;
                ViewContentRenderer renderer = (ViewContentRenderer) obj2;
                ContentHost contentHost = (ContentHost) obj;
                Composer composer = (Composer) invoke;
                int n4 = ((Integer) invoke2).intValue();

                if (!composer.shouldExecute((n4 & 1), (n4 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    AndroidComposeView factoryOnParent = viewHost.view;
                    // Two effects keyed on the view are launched, each with its own remembered
                    // task that is rebuilt when the viewHost instance changes; both are registered
                    // in this pass before the renderer draws the view with the captured content.
                    boolean keyChanged3 = composer.changedInstance(viewHost);
                    Object zIndex = composer.rememberedValue();

                    if (keyChanged3 || zIndex == emptyMarker) {
                        zIndex = new ViewFrameTask(viewHost, null, (byte) 0);
                        composer.updateRememberedValue(zIndex);
                    }

                    BaseHandler2.launchEffect((SuspendFunction2) zIndex, composer, factoryOnParent);
                    boolean keyChanged2 = composer.changedInstance(viewHost);
                    Object requiredProperties = composer.rememberedValue();
                    if (keyChanged2 || requiredProperties == emptyMarker) {
                        requiredProperties = new ViewFrameTask(viewHost, null, (byte) 1);
                        composer.updateRememberedValue(requiredProperties);
                    }
                    BaseHandler2.launchEffect((SuspendFunction2) requiredProperties, composer, factoryOnParent);

                    // Rendering always uses the view taken from the host, the same view the two
                    // effects are keyed on.
                    renderer.render(factoryOnParent, contentHost, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
