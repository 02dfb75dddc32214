package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose UI layout node (part of the Compose stand-in): one node that a
 * composition emitted, with what its plain Android view shows. ComposeRenderer turns the tree of
 * these into views; the view made for a node is kept in it and reused on recomposition.
 */
final class EmittedNode {
    LayoutKind kind;
    ComposeModifier modifier;
    /** Text of a TEXT or FIELD node, or the description of an IMAGE node. */
    CharSequence text;
    /** ARGB color of the text (0 = unspecified). */
    int textColor;
    /** Text size in sp (0 = unspecified). */
    float textSizeSp;
    /** Whether the text shows bold (a FontWeight of 600 or more). */
    boolean bold;
    /** Typeface of the text's font family (null = the view's default). */
    android.graphics.Typeface typeface;
    int maxLines;
    /** Horizontal gravity of the text (0 = default). */
    int textGravity;
    /** Hint of a FIELD node. */
    CharSequence hint;
    /** Called with the new text of a FIELD node when the user edits it. */
    Object onValueChange;
    boolean singleLine;
    boolean enabled = true;
    /**
     * How a row, column or box places its children (from its measure policy): a row's horizontal
     * arrangement and vertical alignment, a column's vertical arrangement and horizontal
     * alignment, a box's content alignment (no arrangement); null where none was given.
     */
    Object arrangement;
    Object alignment;
    /** Whether a box gives its children its own least size (propagateMinConstraints). */
    boolean propagateMin;
    /** The tint of an IMAGE node's picture (ARGB, 0 = none). */
    int tint;
    int imageResource;
    /** How an IMAGE node's picture is scaled into its view (null: fitted, kept in proportion). */
    android.widget.ImageView.ScaleType scale;
    Bitmap bitmap;
    Drawable drawable;
    /** Makes the view of a VIEW node from a Context. */
    Object viewFactory;
    /** Called with the view of a VIEW node after each composition. */
    Object viewUpdate;
    /** Whether the node is a dialog's window, shown over the whole screen wherever it was composed. */
    boolean window;
    final List<EmittedNode> children = new ArrayList<>();
    View view;

    EmittedNode(LayoutKind kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind + (text != null ? "(" + text + ")" : "") + (children.isEmpty() ? "" : children.toString());
    }
}
