/*
 * Placement callback that positions a contiguous slice of measured items, from startIndex up to
 * but not including endIndex, within the placement scope passed to invoke. Each item's position is
 * its alignment result plus a shared base offset. The alignment comes from the item's own parent
 * data when that data carries one, and otherwise from the layout's default. Each item is placed
 * together with the targetIndices entry at its offset within the slice. The fields are fixed at
 * construction and only read here.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementRunner implements ValueCallback {
    public final int[] baseOffsets;
    public final int baseIndex;
    public final int startIndex;
    public final int endIndex;
    public final MeasuredItem[] runs;
    public final LayoutMeasurePolicy layoutConfig;
    public final int layoutMode;
    public final PopupAlignment density;
    public final int flags;
    public final int[] targetIndices;

    public PlacementRunner(
        int[] baseOffsets, int baseIndex, int startIndex, int endIndex, MeasuredItem[] runs,
        LayoutMeasurePolicy layoutConfig, int layoutMode, PopupAlignment density,
        int flags, int[] targetIndices
    ) {
        this.baseOffsets = baseOffsets;
        this.baseIndex = baseIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.runs = runs;
        this.layoutConfig = layoutConfig;
        this.layoutMode = layoutMode;
        this.density = density;
        this.flags = flags;
        this.targetIndices = targetIndices;
    }

    @Override
    public final Object invoke(Object obj) {
        oq3 placeScope = (oq3) obj;
        // The base offset is the baseOffsets entry at baseIndex, or 0 when no offsets array is
        // given, and it is added to every item in the slice.
        int measuredWidth = this.baseOffsets != null ? this.baseOffsets[this.baseIndex] : 0;
        int start = this.startIndex;
        // An empty slice (startIndex >= endIndex) places nothing and still returns Unit.
        for (int index = start; index < this.endIndex; index++) {
            MeasuredItem item = this.runs[index];
            Object parentData = item.parentData();
            ItemLayoutData layoutData = null;
            // Parent data of any other type, or null, falls through to the layout's default
            // alignment below.
            if (parentData instanceof ItemLayoutData) {
                layoutData = (ItemLayoutData) parentData;
            }
            // The item's own alignment wins over the layout's default one.
            CrossAlignment alignment;
            if (layoutData == null || (alignment = layoutData.alignment) == null) {
                alignment = this.layoutConfig.defaultAlignment;
            }
            int crossAxisSize = item.crossAxisSize();
            int position = alignment.align(this.layoutMode, crossAxisSize, this.density, item, this.flags) + measuredWidth;
            // targetIndices is indexed relative to the slice, so it needs at least endIndex -
            // startIndex entries. For example, with start 3, index 5 reads targetIndices[2].
            oq3.place(placeScope, item, this.targetIndices[index - start], position);
        }
        return Unit.INSTANCE;
    }
}
