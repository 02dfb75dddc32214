package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Stand-in for Compose UI's AndroidClipboard (part of the Compose stand-in): the clipboard a text
 * field copies to, over the system ClipboardManager.
 */
public final class PlatformClipboard {
    public final ClipboardManager manager;

    public PlatformClipboard(Context context) {
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** setClipEntry: puts the entry on the clipboard; null clears it. */
    public void setClip(ClipEntry entry) {
        if (entry == null) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(entry.clipData);
        }
    }
}
