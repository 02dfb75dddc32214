package com.oblarel.badge.ui.home;

/**
 * A play the more-play page asks the badge to install (the main screen's requestMorePlay): id, the
 * play's bit in the badge's installed mask. The install queue's entries (PendingInstallItem) are
 * these.
 */
public class MorePlayChange {
    public final int id;

    public MorePlayChange(int id) {
        this.id = id;
    }
}
