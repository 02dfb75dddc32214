package unnamed;

import kotlin.Unit;

/** The click of a category card (LazyTabContent): kind 0 hands the card's category to the list's onClick. */
public final class TabClickAction implements kotlin.jvm.functions.Function0<Object>, Action {
    public final ValueCallback onClick;
    public final DisplayCategory category;
    public final byte kind;

    public TabClickAction(ValueCallback onClick, DisplayCategory category, byte kind) {
        this.onClick = onClick;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                onClick.invoke(category);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no category click of kind " + kind);
        }
    }
}
