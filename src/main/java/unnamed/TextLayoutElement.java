/*
 * Modifier element holding a text, its style, font family, overflow, soft-wrap and line limits.
 * create copies all seven values into a new TextLayoutNode. update copies changed values into an
 * existing node and sorts each change into text, layout or draw. On a text or layout change it
 * refills the node's layout cache and drops its cached paragraph, intrinsics and layout result,
 * then notifies an attached node. equals and hashCode use the same seven values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutElement extends ModifierNodeElement {
    public final int overflow;

    public final Snapshot style;

    public final String text;

    public final so1 fontFamily;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public TextLayoutElement(
            final String text,
            final Snapshot style,
            final so1 fontFamily,
            final int overflow,
            final boolean softWrap,
            final int maxLines,
            final int minLines
    )
    {
        super();
        this.text = text;
        this.style = style;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final NodeLink create() {
        final TextLayoutNode node = new TextLayoutNode();
        node.text = this.text;
        node.style = this.style;
        node.fontFamily = this.fontFamily;
        node.overflow = this.overflow;
        node.softWrap = this.softWrap;
        node.maxLines = this.maxLines;
        node.minLines = this.minLines;
        return node;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof TextLayoutElement)) {
                return false;
            } else {
                final TextLayoutElement other1 = (TextLayoutElement) other;
                return Intrinsics.areEqual(this.text, other1.text)
                        && Intrinsics.areEqual(this.style, other1.style)
                        && Intrinsics.areEqual(this.fontFamily, other1.fontFamily)
                        && this.overflow == other1.overflow
                        && this.softWrap == other1.softWrap
                        && this.maxLines == other1.maxLines
                        && this.minLines == other1.minLines;
            }
        } else {
            return true;
        }
    }

    @Override
    public final void update(final NodeLink node) {
        final TextLayoutNode textLayoutNode = (TextLayoutNode) node;
        final Snapshot previousStyle = textLayoutNode.style;
        final Snapshot newStyle = this.style;
        final boolean drawChanged;
        // Compared against the node's old style before it is overwritten; the same instance counts
        // as unchanged, otherwise only span styles are compared, while layout-affecting style
        // differences are checked by sameLayout below.
        if (newStyle != previousStyle) {
            drawChanged = !newStyle.spanStyle.isEquivalentTo(previousStyle.spanStyle);
        } else {
            drawChanged = false;
        }

        boolean textChanged = false;
        // New text also clears textOverride, so an override made for the previous text is dropped.
        if (!Intrinsics.areEqual(textLayoutNode.text, this.text)) {
            textLayoutNode.text = this.text;
            textLayoutNode.textOverride = null;
            textChanged = true;
        }

        // sameLayout runs on the old style before the node's style is replaced; each later field
        // mismatch also forces layoutChanged.
        boolean layoutChanged = !textLayoutNode.style.sameLayout(newStyle);
        textLayoutNode.style = newStyle;
        if (textLayoutNode.minLines != this.minLines) {
            textLayoutNode.minLines = this.minLines;
            layoutChanged = true;
        }
        if (textLayoutNode.maxLines != this.maxLines) {
            textLayoutNode.maxLines = this.maxLines;
            layoutChanged = true;
        }
        if (textLayoutNode.softWrap != this.softWrap) {
            textLayoutNode.softWrap = this.softWrap;
            layoutChanged = true;
        }
        if (!Intrinsics.areEqual(textLayoutNode.fontFamily, this.fontFamily)) {
            textLayoutNode.fontFamily = this.fontFamily;
            layoutChanged = true;
        }
        if (textLayoutNode.overflow != this.overflow) {
            textLayoutNode.overflow = this.overflow;
            layoutChanged = true;
        }

        // The cache is filled from the node's fields, which by now hold the new values.
        if (textChanged || layoutChanged) {
            final TextLayoutCache cache = textLayoutNode.layoutCache();
            final String nodeText = textLayoutNode.text;
            final Snapshot nodeStyle = textLayoutNode.style;
            final so1 nodeFontFamily = textLayoutNode.fontFamily;
            final int nodeOverflow = textLayoutNode.overflow;
            final boolean nodeSoftWrap = textLayoutNode.softWrap;
            final int nodeMaxLines = textLayoutNode.maxLines;
            final int nodeMinLines = textLayoutNode.minLines;
            cache.text = nodeText;
            cache.style = nodeStyle;
            cache.fontFamily = nodeFontFamily;
            cache.overflow = nodeOverflow;
            cache.softWrap = nodeSoftWrap;
            cache.maxLines = nodeMaxLines;
            cache.minLines = nodeMinLines;
            // flags shift left two bits and get 2 in the low bits; for example flags 1 becomes 6.
            cache.flags = cache.flags << 2 | 2L;
            cache.paragraph = null;
            cache.intrinsics = null;
            cache.layoutResult = null;
            // With both last sizes set to -1 and valid false, no earlier measurement stays
            // recorded.
            cache.lastHeight = -1;
            cache.lastWidth = -1;
            cache.padding = lm0.a(0, 0, 0, 0);
            cache.lastOffset = 0L;
            cache.valid = false;
        }

        // A detached node keeps the updated fields but is not notified.
        if (textLayoutNode.attached) {
            // Since && binds tighter than ||, resources are released on any text change, but on a
            // draw change only when a layout result exists.
            if (textChanged || drawChanged && textLayoutNode.layoutResult != null) {
                UiHelpers.releaseResources(textLayoutNode);
            }

            // Text or layout changes mark the node dirty and notify; a draw-only change just
            // notifies, and a change of both kinds notifies twice.
            if (textChanged || layoutChanged) {
                MediaPickerUtils.markDirty(textLayoutNode);
                StateCollector.notifyChanged(textLayoutNode);
            }

            if (drawChanged) {
                StateCollector.notifyChanged(textLayoutNode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the seven fields with multiplier 31 in the order equals checks them, then
        // multiplies the total by 31 once more.
        int hash = this.text.hashCode();
        hash = ContentSlotter.hashObject(this.style, hash * 31, 31);
        hash = (hash + this.fontFamily.hashCode()) * 31;
        hash = ContentSlotter.hashInt(this.overflow, hash, 31);
        hash = (ContentSlotter.hashBoolean(hash, 31, this.softWrap) + this.maxLines) * 31 + this.minLines;
        return hash * 31;
    }
}
