/*
 * Calls a() on the PreviewView when that view's default display changes; added and removed
 * displays are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.view.PreviewView;

public final class PreviewDisplayListener implements DisplayManager.DisplayListener {
    public final PreviewView previewView;

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        Display defaultDisplay = this.previewView.getDefaultDisplay();
        // Events for other displays are skipped, and so are all events when the view has no
        // default display.
        if (defaultDisplay != null && defaultDisplay.getDisplayId() == displayId) {
            this.previewView.a();
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    public PreviewDisplayListener(PreviewView previewView) {
        super();
        this.previewView = previewView;
    }
}
