/*
 * Supplies popup-forwarding hooks for two kinds of menu view, chosen by the type set in each
 * constructor. For an action item view, the popup comes from a factory reached through the view's
 * popup callback. Forwarding starts only if invoking the view's item succeeds and that popup is
 * then showing. For an overflow button, the popup comes from the presenter's overflow factory, and
 * forwarding always opens the overflow. Stopping hides the overflow unless an open request is
 * pending.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemAdapter extends PopupForwarder {
    // 0: forwards for an ActionMenuItemView, 1: forwards for an OverflowMenuButton
    public final byte type;
    public final View view;

    public ActionMenuItemAdapter(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.type = 0;
        this.view = actionMenuItemView;
    }

    public ActionMenuItemAdapter(OverflowMenuButton overflowMenuButton, OverflowMenuButton forwardingButton) {
        // The superclass gets forwardingButton while view keeps overflowMenuButton; getPopup and
        // both forwarding hooks read the presenter from view, not from the superclass's view.
        super(forwardingButton);
        this.type = 1;
        this.view = overflowMenuButton;
    }

    @Override
    public final ShowablePopup getPopup() {
        switch (this.type) {
            case 0: {
                PopupCallback popupCallback = ((ActionMenuItemView) this.view).m0;
                // A null popup callback or a null factory gives a null popup rather than an
                // exception.
                MenuPopup popup = null;
                if (popupCallback != null) {
                    PopupFactory factory = ((ItemPopupHolder) popupCallback).host.actionButtonPopup;
                    if (factory != null) {
                        popup = factory.createPopup();
                    }
                }
                return popup;
            }
            default: {
                PopupFactory popupFactory = ((OverflowMenuButton) this.view).presenter.overflowPopup;
                return popupFactory != null ? popupFactory.createPopup() : null;
            }
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.type) {
            case 0: {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemInvoker itemInvoker = actionMenuItemView.k0;
                // Forwarding counts as started only when the invoker handles the item and the
                // popup is then showing; a null invoker, a refused invoke or a hidden or null
                // popup all return false.
                if (itemInvoker != null && itemInvoker.invoke(actionMenuItemView.h0)) {
                    ShowablePopup popup = getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
            default:
                ((OverflowMenuButton) this.view).presenter.openOverflow();
                return true;
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        switch (this.type) {
            case 1: {
                OverflowPresenter presenter = ((OverflowMenuButton) this.view).presenter;
                // An open request is still pending, so the popup is kept
                if (presenter.pendingOpen != null) {
                    return false;
                }
                presenter.hideOverflow();
                return true;
            }
            default:
                // Action item views keep the superclass's stop behaviour.
                return super.onForwardingStopped();
        }
    }
}
