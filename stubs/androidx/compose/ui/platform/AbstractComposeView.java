package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.ComposeHosts;
import unnamed.Composer;
import unnamed.ot1;

/**
 * Stand-in for Compose UI's AbstractComposeView (part of the Compose stand-in): a view whose
 * content is composed by b(changed, composer) (the Content method under its obfuscated name). It
 * holds an AndroidComposeView, in which the composition's nodes are shown as plain Android views;
 * the composition runs when the content is set and again whenever a state it read changes, and
 * ends when the view leaves its window (as Compose's default strategy).
 */
public abstract class AbstractComposeView extends FrameLayout {
    /** Flags the callers pass on unchanged. */
    public static int i0;

    private AndroidComposeView owner;
    private Composer composer;
    private boolean composed;

    public AbstractComposeView(Context context) {
        this(context, null, 0);
    }

    public AbstractComposeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
    }

    /** Composes the content of this view. */
    public abstract void b(int changed, Composer composer);

    /** The view that shows the composition. */
    public final AndroidComposeView getOwnerView() {
        if (owner == null) {
            owner = new AndroidComposeView(getContext());
            addView(owner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return owner;
    }

    /** The composer of this view (made on first use). */
    public final Composer getComposer() {
        if (composer == null) {
            composer = new ot1(getOwnerView());
        }
        return composer;
    }

    /** Runs the composition (again) now. */
    public final void createComposition() {
        composed = true;
        ComposeHosts.setContent(getComposer(), new RootContent(this));
    }

    /**
     * Ends the composition: its effects are cancelled and its remembered values dropped; the views
     * shown stay until it is composed again (setContent, or this view attached again).
     */
    public final void disposeComposition() {
        if (composer != null && composed) {
            composed = false;
            ComposeHosts.dispose(composer);
        }
    }

    /** Whether there is content to compose when this view is attached. */
    protected boolean hasContent() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!composed && composer != null && hasContent()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    /** Whether a composition was made. */
    public final boolean getHasComposition() {
        return composer != null;
    }

    /** The root content: this view's b. */
    static final class RootContent {
        private final AbstractComposeView view;

        RootContent(AbstractComposeView view) {
            this.view = view;
        }

        public Object invoke(Object composer, Object changed) {
            view.b((Integer) changed, (Composer) composer);
            return null;
        }
    }
}
