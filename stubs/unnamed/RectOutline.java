package unnamed;

/* Stand-in for Compose UI's Outline.Rectangle: an outline that is one rectangle. */
public final class RectOutline extends uo1 {
    public final RectF2 rect;

    public RectOutline(RectF2 rect) {
        this.rect = rect;
    }

    @Override
    public RectF2 bounds() {
        return this.rect;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RectOutline && ObjectUtils.areEqual(((RectOutline) other).rect, this.rect);
    }

    @Override
    public int hashCode() {
        return this.rect.hashCode();
    }
}
