package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.ListIterator;

/**
 * Renders one row of the app list for the item at the given index, along with the divider below
 * it.
 */
public final class SelectableItemLambda implements FirmwareListener {
    public final List items;
    public final AppStoreState config;
    public final PendingInstall selection;
    public final CoroutineScope owner;
    public final FirmwareListener content;
    public final String label;
    public final long key;
    public final rc3 selectedItem;
    public final rc3 isExpanded;
    public final rc3 isHovered;
    public final rc3 isFocused;

    public SelectableItemLambda(long key, CoroutineScope owner, FirmwareListener content, AppStoreState config, rc3 selectedItem, rc3 isExpanded, rc3 isHovered, rc3 isFocused, PendingInstall selection, String label, List items) {
        this.items = items;
        this.config = config;
        this.selection = selection;
        this.owner = owner;
        this.content = content;
        this.label = label;
        this.key = key;
        this.selectedItem = selectedItem;
        this.isExpanded = isExpanded;
        this.isHovered = isHovered;
        this.isFocused = isFocused;
    }

    @Override
    public Object invoke(Object target, Object x, Object y, Object composer) {
        ItemScope scope = (ItemScope) target;
        int index = ((Number) x).intValue();
        ot1 composerImpl = (ot1) y;
        int flag = ((Number) composer).intValue();
        List list = items;

        // Bits 2 and 4 (mask 6) describe the scope. They are filled in only when the caller left
        // them unset: 4 when f(scope) is true, 2 otherwise.
        if ((flag & 6) == 0) {
            if (composerImpl.f(scope)) {
                flag |= 4;
            } else {
                flag |= 2;
            }
        }
        // Bits 16 and 32 (mask 48) do the same for the index.
        if ((flag & 48) == 0) {
            flag |= composerImpl.d(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1, so only flags with 128, 16 and 2 set and bit 1 clear compare equal to
        // 146.
        if (!composerImpl.V(flag & 1, (flag & 147) != 146)) {
            composerImpl.Y();
            return ha5.a;
        }

        AppItem item = (AppItem) list.get(index);
        composerImpl.e0(-674208251);
        int appId = item.id;
        // 1 << appId is an int shift, so only the low five bits of appId count. Id 33 tests the
        // same bit as id 1.
        boolean isInstalled = ((1 << appId) & config.mask) != 0;

        // True when the selection holds an entry for this app
        boolean isPending = false;
        if (!selection.isEmpty()) {
            ListIterator iterator = selection.listIterator();
            while (iterator.hasNext()) {
                if (((PendingInstallItem) iterator.next()).id == appId) {
                    isPending = true;
                    break;
                }
            }
        }

        PendingInstallItem current = (PendingInstallItem) selectedItem.getValue();
        boolean isSelected = current != null && current.id == appId;

        boolean isCollapsed = !((Boolean) isExpanded.getValue()).booleanValue();

        // The non-short-circuit | makes every comparison run on each pass.
        boolean changed = (composerImpl.f(item) | composerImpl.h(owner))
                | (composerImpl.h(content) | composerImpl.f(label))
                | composerImpl.e(key);
        Object action = composerImpl.Q();

        // The stored action is reused unless an input changed or nothing has been stored yet.
        if (changed || action == ComposerUtils.Empty) {
            action = new ItemActionLambda(item, selection, isExpanded, selectedItem,
                    isHovered, isFocused, owner, content, label, key);
            composerImpl.o0(action);
        }

        AppStoreScreen.AppItemRow(item, isInstalled, isSelected, isPending, isCollapsed, (Action) action, composerImpl, 0);
        Actions.divider(Paddings.paddingSymmetric(AllPassModifier.INSTANCE, 16, 0, 2), (float) 0.5f, ModifierChain.solidColor(0xFFF5F5F5L), composerImpl, 0x1B6, 0);
        composerImpl.q(false);

        return ha5.a;
    }
}
