package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Stand-in for Compose UI's ProvideAndroidCompositionLocals as WrappedComposition's content calls
 * it (part of the Compose stand-in): render(owner, content) runs content with the owner's locals,
 * a uri handler on the owner's context included (SessionKeys.provideLocals); the others are
 * answered by the stand-in composer from its host view.
 */
public final class ViewContentRenderer {
    public void render(AndroidComposeView owner, Object content, Composer composer, int changed) {
        SessionKeys.provideLocals(owner, new ViewStateHolder(owner.getContext()), content, composer, changed);
    }
}
