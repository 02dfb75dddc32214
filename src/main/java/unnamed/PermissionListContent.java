/*
 * Builds a settings screen of permission groups as composable content, with kind choosing the part
 * drawn. Kind 0 emits a padded, vertically scrolling column. For each group, a pair of title
 * resource and item list, it draws a gray title, then a card whose rows come from a kind 1 copy of
 * this object, then a 16-unit spacer. Kind 1 draws one clickable row per item with a title, a
 * description and a colored status chip. It decides per item whether the row routes to settings
 * and passes that choice to the click action.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.idixee.badge.R;

import java.util.List;
import java.util.Map;

public final class PermissionListContent implements SuspendFunction3 {
    /**
     * 0 draws the whole grouped column; any other value draws the rows of a single group.
     */
    public final byte kind;
    /**
     * For kind 0 this holds Pair2 values of title resource id and item list; for other kinds it
     * holds PermissionItem objects.
     */
    public final List items;
    /**
     * Read per permission name with a default of false; a true flag on a denied permission with no
     * rationale leads to the settings route.
     */
    public final SharedPreferences preferences;
    public final Activity activity;
    public final Context context;
    public final cp2 state;
    /**
     * When true, rows get 12 units of vertical padding instead of 8 and a 2-unit gap under the
     * title.
     */
    public final boolean compact;
    /**
     * Maps each item to its grant state; only an entry equal to Boolean.TRUE counts as granted, so
     * a missing item reads as denied.
     */
    public final StateHolder3 grantStates;
    /**
     * While its value is true, every row is disabled.
     */
    public final rc3 pending;

    public PermissionListContent(List items, SharedPreferences preferences, Activity activity, Context context, cp2 state, boolean compact, StateHolder3 grantStates, rc3 pending, byte kind) {
        this.kind = kind;
        this.items = items;
        this.preferences = preferences;
        this.activity = activity;
        this.context = context;
        this.state = state;
        this.compact = compact;
        this.grantStates = grantStates;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (kind) {
            case 0: {
                dm3 paddingValues = (dm3) param1;
                ot1 composer = (ot1) param2;
                int changed = (int) param3;
                paddingValues.getClass();
                // If neither bit of 6 is set yet, composer.f decides whether 4 or 2 is merged in
                // for paddingValues.
                if ((changed & 6) == 0) {
                    changed |= (composer.f(paddingValues) ? 4 : 2);
                }
                // When V returns false the whole body is skipped and Y is called instead.
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    AllPassModifier modifier = AllPassModifier.INSTANCE;
                    // The column fills the width, applies the padding values, scrolls with a
                    // remembered scroll state, and then adds 24 units of horizontal padding.
                    ComposeModifier modifier2 = SizeModifiers.fillWidth(modifier, 1.0F);

                    ComposeModifier modifier3 = ModifierChain.verticalScroll(CommonUtils.withPaddingValues(modifier2, (EdgePadding) paddingValues), ModifierChain.rememberScrollState(composer), true);
                    ComposeModifier modifier4 = CommonUtils.paddingSymmetricWithDefaults(modifier3, 24.0F, 0.0F, 2);

                    ah0 measurePolicy = MeasurePolicyFactory.columnMeasurePolicy(BaseHandler2.TOP, MarqueeRenderer.ALIGN_START, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    qp3 localMap = composer.l();
                    ComposeModifier modifier5 = Boxing.materialize(composer, modifier4);

                    ComposeRuntimeHolder.COMPANION.getClass();
                    // Node emission follows a fixed order: i0, then either a new node from the
                    // constructor when S is true or r0 otherwise, then the measure policy, local
                    // map, key hash and modifier setters.
                    composer.i0();
                    if (composer.S) {
                        composer.k(LayoutNodeRef.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }

                    DefaultDispatchers.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, measurePolicy);
                    DefaultDispatchers.set(MarqueeRenderer.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    DefaultDispatchers.set(MarqueeRenderer.SET_KEY_HASH, composer, keyHashBoxed);
                    DefaultDispatchers.prepare(composer);
                    DefaultDispatchers.set(MarqueeRenderer.SET_MODIFIER, composer, modifier5);

                    // Opens the group for the loop's content; the q(false) after the loop closes
                    // it.
                    composer.e0(-492920980);

                    // Each group adds a title, a card and a 16-unit spacer; an empty items list
                    // leaves only the trailing 8-unit spacer.
                    for (Pair2 group : (Iterable<Pair2>) items) {
                        int groupTitle = ((Number) group.first).intValue();
                        List groupItems = (List) group.second;
                        String title = PointUtils.stringResource(groupTitle, composer);
                        ComposeModifier titleModifier = CommonUtils.paddingFromEdgesWithDefaults(modifier, 8.0F, 0.0F, 0.0F, 8.0F, 6);
                        long titleSize = OpenCvLoader.sp(14);

                        o05.b(title, titleModifier, ModifierChain.color(0xFF999999L), null, titleSize, null, null, 0L, null,
                               0L, 0, false, 0, 0, null, composer, 0x61B0, 0, 0x3FFE8);

                        // The rows reuse every field of this instance but get kind 1 and only this
                        // group's items.
                        PermissionListContent rows = new PermissionListContent(groupItems, preferences, activity, context, state, compact, grantStates, pending, (byte) 1);

                        SettingsItemsKt.CardSurface(0L, 0.0F, 0.0F,
                               ComposeUtils.composableLambda(-619715205, rows, composer), composer, 0xC00, 7);
                        TextReader.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                    }

                    composer.q(false);
                    TextReader.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    // q(true) closes the column node that i0 started above.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return ha5.a;
            }
            default: {
                ColumnScope itemScope = (ColumnScope) param1;
                ot1 composer = (ot1) param2;
                int changed = (int) param3;
                itemScope.getClass();
                // If V returns false for these flags, every row is skipped and Y is called.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    int index = 0;
                    for (Object obj : items) {
                        int nextIndex = index + 1;
                        // index can go negative only through int overflow past Integer.MAX_VALUE
                        // items, which throws.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        PermissionItem item = (PermissionItem) obj;
                        // Rows after the first get a divider above them; each branch opens its own
                        // keyed group, and the q(false) that follows closes it.
                        if (index > 0) {
                            composer.e0(-1901931068);
                            Actions.divider(0, composer, 0, 1);
                        } else {
                            composer.e0(1169691531);
                        }
                        composer.q(false);
                        String permission = item.permission;
                        String settingsAction = item.settingsAction;
                        // Only a map entry equal to Boolean.TRUE means granted; null and FALSE
                        // both count as denied.
                        boolean isGranted = p82.i(((Map) grantStates.getValue()).get(item), Boolean.TRUE);
                        SharedPreferences preferences = this.preferences;
                        boolean shouldOpenSettings;
                        // Routes to settings when the item has a settings action. Otherwise it
                        // routes there only if the permission is denied, its preferences flag is
                        // true, an activity exists and the activity shows no rationale. For
                        // example, flag true and no rationale routes to settings, while a
                        // rationale or a null activity does not.
                        if (settingsAction == null) {
                            if (permission != null && !isGranted && preferences.getBoolean(permission, false)) {
                                Activity activity = this.activity;
                                if (activity != null && !activity.shouldShowRequestPermissionRationale(permission)) {
                                    shouldOpenSettings = true;
                                } else {
                                    shouldOpenSettings = false;
                                }
                            } else {
                                shouldOpenSettings = false;
                            }
                        } else {
                            shouldOpenSettings = true;
                        }
                        AllPassModifier modifier = AllPassModifier.INSTANCE;
                        ComposeModifier rowModifier = SizeModifiers.heightIn(
                               SizeModifiers.fillFraction(modifier, 1.0F), 72.0F, 0.0F, 2);
                        rc3 pending = this.pending;
                        // A row is clickable only when nothing is pending and the item is either
                        // not granted or has a settings action, so a granted item without one is
                        // disabled.
                        boolean enabled = !(Boolean) pending.getValue() && (!isGranted || settingsAction != null);

                        boolean itemChanged = composer.f(item);
                        Context context = this.context;
                        // The non-short-circuit | makes every input check run even after an
                        // earlier one reports a change.
                        boolean inputsChanged = itemChanged | composer.h(context) | composer.g(shouldOpenSettings) | composer.f(permission) | composer.h(preferences);
                        cp2 state = this.state;
                        boolean anyChanged = inputsChanged | composer.h(state);

                        // The remembered click action is reused unless an input changed or the
                        // slot is still empty; in that case a new one is built and stored with o0.
                        Object onClick = composer.Q();
                        if (anyChanged || onClick == ComposerUtils.EMPTY) {
                            onClick = new PermissionRequestAction(item, shouldOpenSettings, permission, preferences, state, context, pending);
                            composer.o0(onClick);
                        }

                        ComposeModifier clickableModifier = ToggleSourceHelper.clickable(rowModifier, enabled, null, null,
                                (Action) onClick, 14);

                        boolean compact = this.compact;
                        // Horizontal padding is 20 units; vertical padding is 12 when compact and
                        // 8 otherwise.
                        ComposeModifier paddedModifier = CommonUtils.paddingSymmetric(clickableModifier,
                                20.0F, compact ? 12.0F : 8.0F);

                        AlignmentKeys verticalAlignment = MarqueeRenderer.ALIGN_CENTER_VERTICALLY;
                        // The row places children from the start, centers them vertically, and is
                        // emitted with the same i0, construct-or-r0 and setter sequence as the
                        // column.
                        MeasurePolicyState rowPolicy = OffsetHolder.rememberOffset(BaseHandler2.START, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        qp3 rowLocalMap = composer.l();
                        ComposeModifier rowMaterialized = Boxing.materialize(composer, paddedModifier);

                        ComposeRuntimeHolder.COMPANION.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.k(LayoutNodeRef.CONSTRUCTOR);
                        } else {
                            composer.r0();
                        }

                        LayoutSpec setMeasurePolicy = MarqueeRenderer.SET_MEASURE_POLICY;
                        DefaultDispatchers.set(setMeasurePolicy, composer, rowPolicy);
                        LayoutSpec setLocalMap = MarqueeRenderer.SET_LOCAL_MAP;
                        DefaultDispatchers.set(setLocalMap, composer, rowLocalMap);
                        Integer rowKeyHashBoxed = rowKeyHash;
                        LayoutSpec setKeyHash = MarqueeRenderer.SET_KEY_HASH;
                        DefaultDispatchers.set(setKeyHash, composer, rowKeyHashBoxed);
                        DefaultDispatchers.prepare(composer);
                        LayoutSpec setModifier = MarqueeRenderer.SET_MODIFIER;
                        DefaultDispatchers.set(setModifier, composer, rowMaterialized);

                        // The text column takes the remaining width with weight 1 and gets 12
                        // (compact) or 8 units of padding on one edge.
                        ComposeModifier textModifier = CommonUtils.paddingFromEdgesWithDefaults(new WeightModifier(1.0F, true),
                                0.0F, 0.0F, compact ? 12.0F : 8.0F, 0.0F, 0xB);

                        ah0 columnPolicy = MeasurePolicyFactory.columnMeasurePolicy(BaseHandler2.TOP, MarqueeRenderer.ALIGN_START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        qp3 columnLocalMap = composer.l();
                        ComposeModifier columnMaterialized = Boxing.materialize(composer, textModifier);

                        composer.i0();
                        if (composer.S) {
                            composer.k(LayoutNodeRef.CONSTRUCTOR);
                        } else {
                            composer.r0();
                        }

                        DefaultDispatchers.set(setMeasurePolicy, composer, columnPolicy);
                        DefaultDispatchers.set(setLocalMap, composer, columnLocalMap);
                        // Here the key hash goes through KeyHashUpdater rather than
                        // DefaultDispatchers.set, but between the same local map and modifier
                        // setters.
                        KeyHashUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        DefaultDispatchers.set(setModifier, composer, columnMaterialized);

                        String title = PointUtils.stringResource(item.titleRes, composer);
                        long titleSize = OpenCvLoader.sp(16);
                        long titleLineHeight = OpenCvLoader.sp(19);
                        FontWeight titleWeight = Transform.EMPHASIS;

                        o05.b(title, null, ModifierChain.color(0xFF333333L),
                                null, titleSize, titleWeight, null, 0L, null,
                                titleLineHeight, 0, false, 0, 0, null, composer, 0x186180, 0x30, 0x3F7AA);

                        // Compact rows add a 2-unit gap between the title and the description;
                        // each branch opens a keyed group that the q(false) below closes.
                        if (compact) {
                            composer.e0(305660954);
                            TextReader.spacer(composer, SizeModifiers.height(modifier, 2.0F));
                        } else {
                            composer.e0(885582853);
                        }
                        composer.q(false);

                        String description = PointUtils.stringResource(item.descriptionRes, composer);
                        long descriptionSize = OpenCvLoader.sp(12);

                        o05.b(description, null, ModifierChain.color(0xFF999999L),
                                null, descriptionSize, null, null, 0L, null,
                                OpenCvLoader.sp(15), 0, false, 0, 0, null, composer, 0x6180, 0x30, 0x3F7EA);

                        // q(true) closes the text column node.
                        composer.q(true);

                        // Precedence is granted first, then the settings route, then denied; each
                        // case pairs a label with a text color and a lighter background.
                        p65 status;
                        if (isGranted) {
                            Integer label = R.string.mine_permission_status_granted;
                            long color = ModifierChain.color(0xFF4CAF50L);
                            DefaultEasing textColor = new DefaultEasing(color);
                            long background = ModifierChain.color(0xFFE8F5E9L);
                            DefaultEasing backgroundColor = new DefaultEasing(background);
                            status = new p65(label, textColor, backgroundColor);
                        } else if (shouldOpenSettings) {
                            Integer label = R.string.mine_permission_status_to_settings;
                            long color = ModifierChain.color(0xFFFF9800L);
                            DefaultEasing textColor = new DefaultEasing(color);
                            long background = ModifierChain.color(0xFFFFF3E0L);
                            DefaultEasing backgroundColor = new DefaultEasing(background);
                            status = new p65(label, textColor, backgroundColor);
                        } else {
                            Integer label = R.string.mine_permission_status_denied;
                            long color = ModifierChain.color(0xFFFF4D4FL);
                            DefaultEasing textColor = new DefaultEasing(color);
                            long background = ModifierChain.color(0xFFFFEBEEL);
                            DefaultEasing backgroundColor = new DefaultEasing(background);
                            status = new p65(label, textColor, backgroundColor);
                        }
                        // The status triple is unpacked from its W, X and Y slots in the order it
                        // was built.
                        int statusLabel = ((Number) status.W).intValue();
                        long statusColor = ((DefaultEasing) status.X).value;
                        long statusBackground = ((DefaultEasing) status.Y).value;

                        // The chip uses a 12-unit rounded shape filled with the status background
                        // and shows the label in the status color.
                        xt4.a(SizeModifiers.widthIn(modifier, 120.0F, 1), CornerShapes.rounded(12.0F), statusBackground, 0L, 0.0F, 0.0F, null,
                                ComposeUtils.composableLambda(-257873480, new TitleText(statusLabel, statusColor), composer), composer, 0xC00006, 120);

                        // q(true) closes the row node; the next index decides whether the
                        // following item gets a divider.
                        composer.q(true);
                        index = nextIndex;
                    }
                } else {
                    composer.Y();
                }
                return ha5.a;
            }
        }
    }
}
