package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of the operation guide list (MineGuideUtils.showOperationGuide through LambdaWrapper
 * kind 1): one settings row per entry of MineGuideUtils.STRINGS, titled by the entry's string;
 * clicking the row of entry i hands guide number i + 1 to block (what the guide route opens as
 * "guide/<number>"). kind is the tag its maker gives it (13); it has no other body.
 */
public final class GuideListContent implements ValueCallback {
    public final ValueCallback block;
    public final byte kind;

    public GuideListContent(ValueCallback block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListBuilder builder = (LazyListBuilder) scope;
        final ValueCallback onOpen = this.block;
        builder.items(MineGuideUtils.STRINGS.size(), null, null, new ComposableLambda(-1349720150, true, new Row(onOpen)));
        return Unit.INSTANCE;
    }

    /** One row: the entry's title; a click opens its guide. */
    static final class Row implements Function4<Object, Object, Object, Object, Object> {
        final ValueCallback onOpen;

        Row(ValueCallback onOpen) {
            this.onOpen = onOpen;
        }

        @Override
        public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
            final int index = (Integer) indexArg;
            Composer composer = (Composer) composerArg;
            ValuePair entry = (ValuePair) MineGuideUtils.STRINGS.get(index);
            boolean changed = composer.changed(index) | composer.changedInstance(onOpen);
            Object action = composer.rememberedValue();
            if (changed || action == ComposerUtils.EMPTY) {
                action = new Action() {
                    @Override
                    public Object invoke() {
                        onOpen.invoke(Integer.valueOf(index + 1));
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(action);
            }
            SettingsItemsKt.SettingsRow(((Number) entry.first).intValue(), null, false, false, false, 0.0f, (Action) action, composer, 0, 62);
            return Unit.INSTANCE;
        }
    }
}
