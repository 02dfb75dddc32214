package unnamed;

/**
 * Stand-in for Compose foundation's default text context menu (part of the Compose stand-in):
 * render(session, data) shows the menu's items as a column of buttons; a click runs the item's
 * action and closes the menu. ComposeLambda2 kinds 6 and 7 call it (6 with the data derived from
 * its provider, 7 as render's restart).
 */
public final class ContextMenuView {
    private ContextMenuView() {
    }

    public static void render(MenuHost host, ContextMenuData data, Composer composer, int changed) {
        composer.emitContainer(0x7c41, LayoutKind.COLUMN, EmptyModifier.INSTANCE, new Object() {
            public Object invoke(Object c, Object flags) {
                Composer inner = (Composer) c;
                for (ContextMenuData.Item item : data.components) {
                    inner.startMovableGroup(0x7c42, item.key);
                    Action onClick = () -> {
                        item.onClick.invoke();
                        host.close();
                        return kotlin.Unit.INSTANCE;
                    };
                    SuspendFunction3 label = (scope, lc, lf) -> {
                        TextComposables.text(item.label, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null, 0L, 1, true,
                                Integer.MAX_VALUE, 1, null, (Composer) lc, 0, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    };
                    Buttons.button(onClick, EmptyModifier.INSTANCE, true, null, null, null, null, null, label, inner, 0, 0);
                    inner.endGroup(false);
                }
                return null;
            }
        });
    }
}
