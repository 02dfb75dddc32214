package unnamed;

import com.oblarel.badge.ui.home.MorePlayChange;

/** A more-play entry waiting in the install queue (PendingInstall), or the one being sent: the change requestMorePlay takes. */
public final class PendingInstallItem extends MorePlayChange {
    public PendingInstallItem(int id) {
        super(id);
    }
}
