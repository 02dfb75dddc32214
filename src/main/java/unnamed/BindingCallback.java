package unnamed;

import java.util.List;

/**
 * The main tabs' header tabs, told apart by kind: each shows its tab over the start page alone
 * (the tabs state holds the back stack's list of routes), so Back on the mine tab returns home:
 * - 16: the home tab ("home");
 * - 17: the mine tab ("mine").
 */
public final class BindingCallback implements Action {
    private final StateHolder3 tabItems;
    private final byte kind;

    public BindingCallback(StateHolder3 tabItems, byte kind) {
        this.tabItems = tabItems;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String tab;
        if (kind == 16) {
            tab = "home";
        } else if (kind == 17) {
            tab = "mine";
        } else {
            throw new IllegalStateException("BindingCallback kind " + kind + " is not written");
        }
        List current = (List) tabItems.getValue();
        List stack = tab.equals("home") ? java.util.Collections.singletonList(tab) : java.util.Arrays.asList("home", tab);
        if (!stack.equals(current)) {
            tabItems.setValue(java.util.Collections.unmodifiableList(stack));
        }
        return UnitValue.INSTANCE;
    }
}
