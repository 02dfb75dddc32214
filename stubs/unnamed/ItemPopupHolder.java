package unnamed;

/**
 * Stand-in for AppCompat's ActionMenuPresenter.ActionMenuPopupCallback: an action button's popup
 * is its presenter's (host) action-button submenu popup.
 */
public final class ItemPopupHolder extends PopupCallback {
    public final OverflowPresenter host;

    public ItemPopupHolder(OverflowPresenter host) {
        this.host = host;
    }

    @Override
    public ShowablePopup getPopup() {
        return host.actionButtonPopup != null ? host.actionButtonPopup.createPopup() : null;
    }
}
