/*
 * Dispatches on switchId to one of many unrelated two-argument bodies behind a single invoke
 * method. Ids 0 to 24 treat the arguments as a Composer and an Integer of flags and emit a piece
 * of UI: texts, icons, a spacer, or a small layout node with children. Ids 25 to 28 apply a value
 * to a LayoutNodeRef, and every other id merges a coroutine context element into a context. All
 * the Compose bodies share one guard that asks the composer whether to run and otherwise skips to
 * the end of the group. Every branch but the default returns Unit; the default returns the merged
 * context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import com.idixee.badge.R;

/**
 * The byte given to the constructor fixes which body invoke runs for the whole life of the
 * instance, so one class serves many unrelated lambdas.
 */
public final class ComposableSwitchLambda implements SuspendFunction2 {
    /**
     * Values 0 to 28 select a named case; any other byte, negatives included, reaches the default
     * branch that merges coroutine contexts.
     */
    public final byte switchId;

    public ComposableSwitchLambda(byte switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switchId;
        // These are read once before the switch so the cases can share them: noopCallback is
        // passed to createNode in cases 3 and 16, the modifier is the base of every modifier chain
        // built here, and unit is the usual return value.
        NoopCallback noopCallback = LayoutNodeRef.NOOP_CALLBACK;
        AllPassModifier allPassModifier = AllPassModifier.INSTANCE;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        // Compose cases 0 to 24 end with break and fall through to the final return of Unit; cases
        // 25 to 28 and the default return from inside their own case.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Every Compose case repeats this guard on the flags in obj2: the low bit, and
                // whether the low two bits equal 2, are passed to shouldExecute. Flags 2 give (0,
                // false), flags 3 give (1, true), and flags 6 give (0, false) again, since only
                // the low two bits count. A false result makes the composer skip to the end of the
                // group, and nothing is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The text is looked up by resource id through the composer and coloured with
                    // the textColor field of the Metrics value consumed under MetricsKey, so the
                    // colour comes from the composition rather than from a constant.
                    String stringResource = StringResources.stringResource(R.string.product_media_text_length_limit_error, composer);
                    long textColor = ((Metrics) composer.consume(MetricsKey.INSTANCE)).textColor;
                    // Only text and colour are supplied; the other parameters are null or zero,
                    // and the trailing int arguments are passed as written.
                    TextComposables.Text(stringResource, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Plain hint text with every styling argument left at null or zero; case 2
                    // renders the same string with the same arguments.
                    String stringResource2 = StringResources.stringResource(R.string.product_media_marquee_hint_enter_text, composer2);
                    TextComposables.Text(stringResource2, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // The body is identical to case 1, so ids 1 and 2 produce the same output.
                    String stringResource3 = StringResources.stringResource(R.string.product_media_marquee_hint_enter_text, composer3);
                    TextComposables.Text(stringResource3, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Width fills the parent at fraction 1.0 before paddingWithDefaults adds the
                    // 16.0 value; the result is materialized below and stored on the node.
                    Modifier paddingModifier = PaddingKt.paddingWithDefaults(SizeKt.fillMaxWidth(allPassModifier, 1.0f), 16.0f, 0.0f, 2);
                    AlignmentKeys biasAlignment = MarqueeRenderer.BIAS_CENTER;
                    // The measure policy that will lay out this node's children comes from
                    // rememberOffset with the centre bias.
                    MeasurePolicy measurePolicy = OffsetHolder.rememberOffset(BaseHandler2.g, biasAlignment, composer4, 54);
                    // Long.hashCode folds the 64-bit key into an int as the low half XOR the high
                    // half; a key of 0x100000002 gives 1 XOR 2 = 3.
                    int keyHash = Long.hashCode(composer4.compositeKeyHash);
                    CompositionLocalMap compositionLocalMap = composer4.getCompositionLocalMap();
                    // materialize resolves the padding modifier with this composer; the result is
                    // set on the node last, after endComposition.
                    Modifier materialize = Boxing.materialize(composer4, paddingModifier);
                    ComposeRuntimeHolder.INSTANCE.getClass();
                    // startGroup, and then createNode or useNode, must run before the Updater.set
                    // calls, because those calls write into the node this step makes current.
                    composer4.startGroup();
                    // While inserting is true a new node is created with the no-op callback;
                    // otherwise the node already in place is reused.
                    if (composer4.inserting) {
                        composer4.createNode(noopCallback);
                    } else {
                        composer4.useNode();
                    }
                    // Measure policy, locals and key hash are written in this order, then
                    // endComposition runs, and only after that is the modifier set.
                    Updater.set(MarqueeRenderer.SET_MEASURE_POLICY, composer4, measurePolicy);
                    Updater.set(MarqueeRenderer.SET_COMPOSITION_LOCAL_MAP, composer4, compositionLocalMap);
                    Integer valueOf = keyHash;
                    Updater.set(MarqueeRenderer.SET_COMPOSITE_KEY_HASH, composer4, valueOf);
                    Updater.endComposition(composer4);
                    Updater.set(MarqueeRenderer.SET_MODIFIER, composer4, materialize);
                    String stringResource4 = StringResources.stringResource(R.string.product_media_view_more, composer4);
                    // The text takes weight 1.0 from RowScope.weight while the arrow icon has a
                    // fixed size of 16.0, and both use DEFAULT_COLOR.
                    ComposeModifier textSizeConfig = RowScope.weight(allPassModifier, 1.0f);
                    long fontSize = OpenCvLoader.getSp(14);
                    long defaultColor = DefaultEasing.DEFAULT_COLOR;
                    TextComposables.Text(stringResource4, textSizeConfig, defaultColor, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24960, 0, 262120);
                    IconComposables.Icon(AnimationRunner.painterResource(R.drawable.media_ic_arrow_right, 0, composer4), null, SizeKt.size(allPassModifier, 16.0f), defaultColor, composer4, 3512, 0);
                    // endNode(true) closes the node opened above; the text and icon emitted
                    // between the two belong to it, so they must stay inside this bracket.
                    composer4.endNode(true);
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Upload-interrupted message as plain text with default styling.
                    String stringResource5 = StringResources.stringResource(R.string.media_upload_interrupted, composer5);
                    TextComposables.Text(stringResource5, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Save icon whose content description is read from a string resource; the null
                    // modifier keeps the default size, and the tint is DEFAULT_COLOR.
                    IconComposables.Icon(AnimationRunner.painterResource(R.drawable.media_ic_save, 0, composer6), StringResources.stringResource(R.string.product_media_save, composer6), null, DefaultEasing.DEFAULT_COLOR, composer6, 3080, 4);
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // Same shape as case 5, with the delete drawable and the delete label.
                    IconComposables.Icon(AnimationRunner.painterResource(R.drawable.media_ic_delete, 0, composer7), StringResources.stringResource(R.string.product_delete, composer7), null, DefaultEasing.DEFAULT_COLOR, composer7, 3080, 4);
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // Title of the discard dialog; case 8 supplies its message with the same
                    // default styling.
                    String stringResource8 = StringResources.stringResource(R.string.product_media_dialog_discard_title, composer8);
                    TextComposables.Text(stringResource8, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    String stringResource9 = StringResources.stringResource(R.string.product_media_dialog_discard_message, composer9);
                    TextComposables.Text(stringResource9, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    // Confirmation text for cancelling, with the same plain styling as the dialog
                    // cases above.
                    String stringResource10 = StringResources.stringResource(R.string.media_confirm_cancel, composer10);
                    TextComposables.Text(stringResource10, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    // Confirmation text for local deletion, with plain styling.
                    String stringResource11 = StringResources.stringResource(R.string.media_confirm_local_delete, composer11);
                    TextComposables.Text(stringResource11, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    // Back icon with a content description, no modifier and colour 0L; cases 13,
                    // 14 and 20 draw back icons with other sizes, drawables or tints.
                    IconComposables.Icon(AnimationRunner.painterResource(R.drawable.mine_ic_back, 0, composer12), StringResources.stringResource(R.string.home_back, composer12), null, 0L, composer12, 8, 12);
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    // Delete-confirmation title with plain styling.
                    String stringResource13 = StringResources.stringResource(R.string.mine_delete_confirm_title, composer13);
                    TextComposables.Text(stringResource13, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    // Same drawable and label as case 11, but sized 24.0 and tinted ACCENT_COLOR.
                    IconComposables.Icon(AnimationRunner.painterResource(R.drawable.mine_ic_back, 0, composer14), StringResources.stringResource(R.string.home_back, composer14), SizeKt.size(allPassModifier, 24.0f), DefaultEasing.ACCENT_COLOR, composer14, 3464, 0);
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (!composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    // Back icon from the media drawable at size 20.0 with colour 0L.
                    IconComposables.Icon(AnimationRunner.painterResource(R.drawable.media_ic_back, 0, composer15), StringResources.stringResource(R.string.home_back, composer15), SizeKt.size(allPassModifier, 20.0f), 0L, composer15, 392, 8);
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    // The label is the literal NEW, not a string resource. It gets padding 6.0 by
                    // 2.0, ACCENT_COLOR, medium weight, getSp(10) as font size and getSp(12) in a
                    // later slot.
                    TextComposables.Text("NEW", PaddingKt.padding(allPassModifier, 6.0f, 2.0f), DefaultEasing.ACCENT_COLOR, null, OpenCvLoader.getSp(10), Transform.MEDIUM, null, 0L, null, OpenCvLoader.getSp(12), 0, false, 0, 0, null, composer16, 1597878, 48, 260008);
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    // Emits a box node in the same steps as case 3: a centre-anchored box measure
                    // policy, then start, create or reuse, set properties, child text, endNode.
                    // Here the modifier is the base one with nothing added.
                    LayoutPolicy layoutPolicy = BoxLayout.boxMeasurePolicy(MarqueeRenderer.ANCHOR_CENTER, false);
                    int keyHash2 = Long.hashCode(composer17.compositeKeyHash);
                    CompositionLocalMap compositionLocalMap2 = composer17.getCompositionLocalMap();
                    Modifier materialize2 = Boxing.materialize(composer17, allPassModifier);
                    ComposeRuntimeHolder.INSTANCE.getClass();
                    composer17.startGroup();
                    if (composer17.inserting) {
                        composer17.createNode(noopCallback);
                    } else {
                        composer17.useNode();
                    }
                    Updater.set(MarqueeRenderer.SET_MEASURE_POLICY, composer17, layoutPolicy);
                    Updater.set(MarqueeRenderer.SET_COMPOSITION_LOCAL_MAP, composer17, compositionLocalMap2);
                    Integer valueOf2 = keyHash2;
                    Updater.set(MarqueeRenderer.SET_COMPOSITE_KEY_HASH, composer17, valueOf2);
                    Updater.endComposition(composer17);
                    Updater.set(MarqueeRenderer.SET_MODIFIER, composer17, materialize2);
                    String stringResource16 = StringResources.stringResource(R.string.idixee_qr_code_area, composer17);
                    long fontSize2 = OpenCvLoader.getSp(20);
                    // The colour is built from a fixed constant with colorOf instead of a theme
                    // value, and the font size is getSp(20).
                    TextComposables.Text(stringResource16, null, ModifierChain.colorOf(4290493371L), null, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 24960, 0, 262122);
                    composer17.endNode(true);
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (!composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    String stringResource17 = StringResources.stringResource(R.string.mine_new_version_found, composer18);
                    TextComposables.Text(stringResource17, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (!composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    // Decorative bar: the modifier chain is padding, then a size of 32.0 by 4.0,
                    // then a background from a fixed colour with corners rounded by 2.0.
                    BoxLayout.Spacer(Boxing.background(SizeKt.sizeWidthHeight(PaddingKt.paddingWithDefaults(allPassModifier, 0.0f, 12.0f, 1), 32.0f, 4.0f), ModifierChain.colorOf(4292927712L), CornerShapes.rounded(2.0f)), composer19, 0);
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (!composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    String stringResource18 = StringResources.stringResource(R.string.home_more, composer20);
                    long fontSize3 = OpenCvLoader.getSp(18);
                    FontWeight transform = Transform.MEDIUM;
                    // Heading text at getSp(18) with medium weight, with colour left at 0L.
                    TextComposables.Text(stringResource18, null, 0L, null, fontSize3, transform, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 1597440, 0, 262062);
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (!composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    // Back icon from the media drawable at default size and colour.
                    IconComposables.Icon(AnimationRunner.painterResource(R.drawable.media_ic_back, 0, composer21), StringResources.stringResource(R.string.home_back, composer21), null, 0L, composer21, 8, 12);
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (!composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    // Settings icon with its label as content description, sized 48.0.
                    IconComposables.Icon(AnimationRunner.painterResource(R.drawable.ui_ic_home_setting, 0, composer22), StringResources.stringResource(R.string.home_settings, composer22), SizeKt.size(allPassModifier, 48.0f), 0L, composer22, 392, 8);
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (!composer23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // Case 22 emits nothing when the guard passes; it only skips the group when
                    // told to.
                    composer23.skipToGroupEnd();
                }
                break;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                // Same guard as the other cases with the branches swapped, so the emitting branch
                // comes first.
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    String stringResource21 = StringResources.stringResource(R.string.tecno_prompt_welcome_title, composer24);
                    long fontSize4 = OpenCvLoader.getSp(18);
                    FontWeight transform2 = Transform.MEDIUM;
                    long defaultColor2 = DefaultEasing.DEFAULT_COLOR;
                    // The text fills the whole available size and uses DEFAULT_COLOR, getSp(18)
                    // and medium weight, and it passes a TextSettings built from 3.
                    TextComposables.Text(stringResource21, SizeKt.fillMaxSize(allPassModifier, 1.0f), defaultColor2, null, fontSize4, transform2, null, 0L, new TextSettings(3), 0L, 0, false, 0, 0, null, composer24, 1597872, 0, 261032);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (!composer25.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // Like case 22, nothing is emitted on the executing path.
                    composer25.skipToGroupEnd();
                }
                break;
            case 25:
                // From here on obj is the node and obj2 the value to apply; case 25 stores the
                // modifier on the node and returns Unit.
                LayoutNodeRef $this$materializeModifier = (LayoutNodeRef) obj;
                Modifier modifier = (Modifier) obj2;
                ((LayoutNodeRef) $this$materializeModifier).setModifier(modifier);
                return unit;
            case 26:
                LayoutNodeRef $this$setCompositeKeyHash = (LayoutNodeRef) obj;
                CompositionLocalMap it = (CompositionLocalMap) obj2;
                // Keeps the node's composition locals and reads density, layout direction and
                // view configuration from them.
                LayoutNodeRef layoutNode = (LayoutNodeRef) $this$setCompositeKeyHash;
                layoutNode.compositionLocalMap = it;
                // The tail coordinator's node starts the chain that is walked twice below, once
                // for a direction change and once for the bit walk.
                NodeCoordinator coordinator = layoutNode.coordinators.tail;
                CompositionLocal compositionLocal = SessionKeys.METRICS;
                CompositionLocalMap localMap = (CompositionLocalMap) it;
                // Density is taken from the METRICS local and handed to setDensity on every call,
                // whether or not it changed.
                layoutNode.setDensity((nz0) CoroutineScopes2.getLocal(localMap, compositionLocal));
                CompositionLocal directionLocal = SessionKeys.LAYOUT_DIRECTION;
                CompositionLocalMap localMap2 = (CompositionLocalMap) it;
                PopupAlignment value = (PopupAlignment) CoroutineScopes2.getLocal(localMap2, directionLocal);
                // Layout direction triggers work only when it really changed. Layout is
                // invalidated, then the parent is invalidated or, for a node with no parent, the
                // owner View. After that a draw is requested and each node in the chain is
                // notified. An equal value skips all of this.
                if (layoutNode.direction != value) {
                    layoutNode.direction = value;
                    layoutNode.invalidateLayout();
                    LayoutNodeRef layoutNodeParent = layoutNode.getParent();
                    if (layoutNodeParent != null) {
                        layoutNodeParent.invalidateParent();
                    } else {
                        View view = layoutNode.owner;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    layoutNode.requestDraw();
                    // Follows child links from the start of the chain until null, calling
                    // onLayoutDirectionChanged on each node.
                    for (Node node = (Node) coordinator.node; node != null; node = node.child) {
                        node.onLayoutDirectionChanged();
                    }
                }
                // View configuration is set on every call, read from the same map as the
                // direction.
                layoutNode.setViewConfiguration((ShapeValue) CoroutineScopes2.getLocal(localMap2, SessionKeys.VIEW_CONFIGURATION));
                Node hierarchyNode = (Node) coordinator.node;
                // Bit 32768 of aggregateKindSet tells whether any node from here onward has that
                // kind. If it is clear, the whole walk is skipped.
                if ((hierarchyNode.aggregateKindSet & 32768) != 0) {
                    // Each node along the child chain is visited; only those whose aggregate bit
                    // is set get the inner walk.
                    for (; hierarchyNode != null; hierarchyNode = hierarchyNode.child) {
                        if ((hierarchyNode.aggregateKindSet & 32768) != 0) {
                            Node node = hierarchyNode;
                            NodeBranch nodeBranch = null;
                            // Walks the node and its delegates, keeping extra branches on a stack
                            while (node != null) {
                                // For a LayoutAwareNode the wrapped node is used: an attached node
                                // has its components registered now, and a detached one only gets
                                // isLookaheadLayoutNode set to true.
                                if (node instanceof LayoutAwareNode) {
                                    Node source = ((Node) (LayoutAwareNode) node).wrapped;
                                    if (source.isAttached) {
                                        ComponentRegistry.registerComponents(source);
                                    } else {
                                        source.isLookaheadLayoutNode = true;
                                    }
                                } else if ((node.aggregateKindSet & 32768) != 0 && node instanceof DelegatingNode) {
                                    Node delegate = ((DelegatingNode) node).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.aggregateKindSet & 32768) != 0) {
                                            // The first match becomes the next node, and a second
                                            // match moves the first onto the stack along with the
                                            // new one. With delegates A, B and C all matching,
                                            // node becomes A, then A and B are pushed, then C is
                                            // pushed, and the pop below resumes at C.
                                            if (++count == 1) {
                                                node = delegate;
                                            } else {
                                                if (nodeBranch == null) {
                                                    // The stack, backed by a 16-element array, is
                                                    // created only once a second match is found.
                                                    nodeBranch = new NodeBranch(new Node[16]);
                                                }
                                                if (node != null) {
                                                    nodeBranch.add(node);
                                                    node = null;
                                                }
                                                nodeBranch.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match the walk steps straight into that
                                    // delegate without touching the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Any other outcome, including zero matches or a handled
                                // LayoutAwareNode, takes the next node from the stack.
                                node = CollectionUtils.popLast(nodeBranch);
                            }
                        }
                        // Once a visited node's aggregate bit is clear, no later node can carry
                        // the kind, so the method returns early.
                        if ((hierarchyNode.aggregateKindSet & 32768) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            case 27:
                LayoutNodeRef $this$setBottomPadding = (LayoutNodeRef) obj;
                LayoutPolicy it2 = (LayoutPolicy) obj2;
                ((LayoutNodeRef) $this$setBottomPadding).setLayoutPolicy(it2);
                return unit;
            case 28:
                LayoutNodeRef $this$setLayoutDirection = (LayoutNodeRef) obj;
                ((Integer) obj2).getClass();
                ((LayoutNodeRef) $this$setLayoutDirection).getClass();
                return unit;
            default:
                // Default branch: obj is the context built so far and obj2 is the element being
                // added. The element replaces any entry with its key, and a continuation
                // interceptor is kept as the outermost, last entry. For a context holding J and
                // interceptor D, adding N gives ((J, N), D); adding N to a context holding only D
                // gives (N, D).
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element coroutineContextElement = (CoroutineContext.Element) obj2;
                CoroutineContext element = coroutineContextElement;
                CoroutineContext coroutineContext2 = coroutineContext.minusKey(coroutineContextElement.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // If removing the key left nothing, the element alone is the result.
                if (coroutineContext2 != emptyContext) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor contextElement = (ContinuationInterceptor) coroutineContext2.get(interceptorKey);
                    // Without an interceptor, the element is simply appended after what remains.
                    if (contextElement == null) {
                        element = new CombinedContext(coroutineContext2, coroutineContextElement);
                    } else {
                        // The interceptor is pulled out so it can be re-added outside the new
                        // element.
                        CoroutineContext coroutineContext3 = coroutineContext2.minusKey(interceptorKey);
                        element = coroutineContext3 == emptyContext ? new CombinedContext(element, contextElement) : new CombinedContext(new CombinedContext(coroutineContext3, coroutineContextElement), contextElement);
                    }
                    return element;
                }
                return element;
        }
        return unit;
    }
}
