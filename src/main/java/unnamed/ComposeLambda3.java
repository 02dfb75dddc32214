/*
 * Composable body shared by two call sites and chosen by kind. Kind 0 draws a padded box with a
 * background, shows a placeholder text when the label is empty, and then runs the caller's
 * content. Every other kind hosts a view built by a remembered GuidePageFactory. Both branches
 * fold argument changes into the changed bits, skip to the group end when shouldExecute says
 * nothing must run, and return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda3 implements SuspendFunction3 {
    public final Object captured;
    public final String label;
    public final int index;
    /**
     * Value 0 selects the box branch and any other value the view-hosting branch; it decides how
     * captured, label and index are cast and used.
     */
    public final byte kind;

    public ComposeLambda3(Object captured, String label, int index, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.label = label;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AllPassModifier baseModifier = AllPassModifier.INSTANCE;
        // ORed into the changed bits when the argument check reports no change; 4 is used when it
        // does.
        int unchanged = 2;
        int index = this.index;
        String label = this.label;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                ShapeSpec color = (ShapeSpec) captured;
                SuspendFunction2 content = (SuspendFunction2) first;
                GroupComposer composer = (GroupComposer) second;
                int changed = (Integer) third;
                // When the caller left bits 1 and 2 clear, the content's state is computed here.
                // Example: changed 0 and changedInstance false give dirty 2; 2 & 0x13 is 2, not
                // 18, so the second shouldExecute argument is true.
                int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : unchanged) : changed;
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // The captured object is the background argument, and 12.0F of padding is
                    // applied after it.
                    ComposeModifier modifier = CommonUtils.padding(Boxing.background(baseModifier, DefaultEasing.EASING, color), 12.0F);
                    LayoutPolicy policy = AlignmentFactory.boxPolicy(MarqueeRenderer.DEFAULT_ALIGNMENT, false);
                    int hashCode = Long.hashCode(composer.key);
                    qp3 locals = composer.getCompositionContext();
                    ComposeModifier wrapWith = Boxing.wrapWith(composer, modifier);
                    ComposeRuntimeHolder.instance.getClass();
                    composer.startRestartGroup();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.ROOT_NODE);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    // These set calls run on inserting and non-inserting passes alike, so an
                    // existing node also receives the current policy, locals, key hash and
                    // modifier.
                    DefaultDispatchers.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, policy);
                    DefaultDispatchers.set(MarqueeRenderer.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    DefaultDispatchers.set(MarqueeRenderer.SET_KEY_HASH, composer, keyHash);
                    DefaultDispatchers.endNode(composer);
                    DefaultDispatchers.set(MarqueeRenderer.SET_MODIFIER, composer, wrapWith);
                    // an empty label shows the string resource as a placeholder text
                    if (label.length() == 0) {
                        composer.startReplaceGroup(814117708);
                        Snackbar.text(PointUtils.stringResource(index, composer), null, ModifierChain.colorOf(4291611852L), null,
                                OpenCvLoader.dp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    } else {
                        composer.startReplaceGroup(-532086595);
                    }
                    // Closes the replace group opened by either label branch, so both paths leave
                    // the nesting balanced before content runs.
                    composer.endReplaceGroup(false);
                    // Only bits 1 to 3 of dirty (mask 0xe) are handed on to the caller's content.
                    content.invoke(composer, dirty & 0xe);
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Pair2 pair = (Pair2) captured;
                PaddingValues padding = (PaddingValues) first;
                GroupComposer composer = (GroupComposer) second;
                int changed = (Integer) third;
                // Same folding as the box branch, but the check is composer.changed on the padding
                // values.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : unchanged;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    composer.startReplaceableGroup(-336023532, composer.changedPair(pair, label));
                    ComposeModifier modifier = CommonUtils.withPaddingValues(SizeModifiers.fraction(baseModifier, 1.0F), padding);
                    // Uses | rather than || so all three change checks run on every pass, and the
                    // composer receives the same calls whatever the earlier results are.
                    boolean invalid = composer.changedValue(index) | composer.changed(pair) | composer.changed(label);
                    Object binding = composer.rememberedValue();
                    jb0 empty = ComposerUtils.EMPTY;
                    // The factory is rebuilt when index, pair or label changed, or when nothing is
                    // remembered yet; otherwise the stored one is reused. Example: same index and
                    // pair but a new label gives a fresh GuidePageFactory.
                    if (invalid || binding == empty) {
                        binding = new GuidePageFactory(index, pair, label);
                        composer.updateRememberedValue(binding);
                    }
                    ValueCallback callback = (ValueCallback) binding;
                    // Created once on the first pass and, unlike the factory above, never rebuilt
                    // because an argument changed.
                    Object tracker = composer.rememberedValue();
                    if (tracker == empty) {
                        tracker = new KindedCallback((byte) 13);
                        composer.updateRememberedValue(tracker);
                    }
                    ViewInterop.hostView(callback, modifier, (ValueCallback) tracker, null, composer, 3072, 20);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
