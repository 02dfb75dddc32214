package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Stand-in for Compose UI's WrappedComposition (part of the Compose stand-in): the composition of
 * one AndroidComposeView (its owner view, read as view and composeView). ContentLambda3's default
 * kind is its content; the stand-in's ComposeView composes directly, so nothing builds one.
 */
public final class ViewHost {
    public final AndroidComposeView view;
    public final AndroidComposeView composeView;

    public ViewHost(AndroidComposeView view) {
        this.view = view;
        this.composeView = view;
    }
}
