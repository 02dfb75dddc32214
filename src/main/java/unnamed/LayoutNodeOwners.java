/*
 * Returns the owner view of a layout node reference, throwing what IllegalStateFactory.create
 * builds when none is attached; also holds a default unit Scale.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class LayoutNodeOwners {

    public static final nz0 defaultTag = new Scale(1.0f, 1.0f);

    public static final AndroidComposeView getOwnerView(LayoutNodeRef $this$requireOwner) {
        AndroidComposeView owner = $this$requireOwner.owner;
        if (owner == null) throw IllegalStateFactory.create("LayoutNode should be attached to an owner");
        return owner;
    }

}
