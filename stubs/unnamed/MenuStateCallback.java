package unnamed;

/**
 * AppCompat's MenuBuilder.Callback, its mode half (onMenuModeChange): told when menu's
 * presentation mode changes, so its host can prepare it again.
 */
public interface MenuStateCallback {
    void onMenuChanged(MenuBuilder menu);
}
