package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.oblarel.badge.ui.camera.CameraControlsView;

import java.util.List;

/**
 * Menu item ids double as indices: ids below the size of items pick an option, and any higher id
 * sends a toggle.
 */
public final class CameraMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final List items;
    public final CameraControlsView controlsView;

    public CameraMenuClickListener(List list, CameraControlsView controlsView) {
        this.items = list;
        this.controlsView = controlsView;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        int itemId = it.getItemId();
        int size = this.items.size();
        CameraViewModel viewModel = this.controlsView.cameraHost;
        // The id indexes PreviewScaleMode.entries, not items, so both lists must keep the same order
        // and length.
        if (itemId < size) {
            viewModel.dispatch(new ScaleTypeCommand((PreviewScaleMode) PreviewScaleMode.entries.get(it.getItemId())));
            return true;
        }
        // Items past the option list toggle the current state
        viewModel.dispatch(new ToggleEvent(!((CameraUiState) viewModel.getRevisionNotifier().getValue()).mirrorOn));
        return true;
    }
}
