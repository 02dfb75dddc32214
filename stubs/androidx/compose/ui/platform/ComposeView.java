package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ComposeHosts;
import unnamed.Composer;

/**
 * Stand-in for Compose UI's ComposeView (part of the Compose stand-in): shows the composable lambda
 * given to setContent (a lambda taking a Composer and an int), composed at once and again whenever
 * a state it read changes.
 */
public class ComposeView extends AbstractComposeView {
    /** Flags the callers pass on unchanged. */
    public static int l0;

    private Object content;

    public ComposeView(Context context) {
        super(context);
    }

    /** The window of a dialog this view fills (Compose's DialogLayout), or null. */
    public android.view.Window window;

    /** Compose's DialogLayout: the content view of a dialog's window. */
    public ComposeView(Context context, android.view.Window window) {
        super(context);
        this.window = window;
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the content and composes it. */
    public final void setContent(Object content) {
        this.content = content;
        createComposition();
    }

    @Override
    protected boolean hasContent() {
        return content != null;
    }

    @Override
    public void b(int changed, Composer composer) {
        if (content != null) {
            ComposeHosts.invoke(content, composer, changed);
        }
    }
}
