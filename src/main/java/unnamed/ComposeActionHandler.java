package unnamed;

import kotlin.Unit;

/**
 * kind picks the body; kind 3 is the content of SettingsItemsKt.CardSurface's surface: a
 * full-width column that runs the card's content (a composable lambda taking a ColumnScope, a
 * Composer and an int) inside it.
 */
public final class ComposeActionHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final ComposableLambda content;

    public ComposeActionHandler(ComposableLambda content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        if (this.kind != 3) {
            throw new IllegalArgumentException("ComposeActionHandler kind " + this.kind);
        }
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(BaseHandler2.topArrangement, MarqueeRenderer.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap localValues = composer.currentLocalValues();
            ComposeModifier materialized = ComposedModifiers.materialize(composer, SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f));
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(MarqueeRenderer.SET_LOCAL_VALUES, composer, localValues);
            NodeUpdater.set(MarqueeRenderer.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(MarqueeRenderer.SET_MODIFIER, composer, materialized);
            // 6: the scope is the same ColumnScope instance on every pass.
            this.content.invoke(ColumnScope.INSTANCE, composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
