package unnamed;

/**
 * Stand-in for androidx.lifecycle.ViewModelStoreOwner: what holds a ViewModelStore (an activity,
 * or the owner a view tree is tagged with under R.id.view_tree_view_model_store_owner).
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
