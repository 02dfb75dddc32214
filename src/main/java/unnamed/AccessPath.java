package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

public final class AccessPath {
    public Object[] values;
    public int depth;
    public int[] positions;
    public final short typeId;

    public AccessPath(la2 json) {
        this.typeId = json.i;
        // Room for 8 levels; depth -1 and all positions -1 mean an empty path, which prints as
        // "$".
        this.values = new Object[8];
        int[] iArr = new int[8];
        for (int i = 0; i < 8; i++) {
            iArr[i] = -1;
        }
        this.positions = iArr;
        this.depth = -1;
    }

    public final String describePath() {
        StringBuilder sb = new StringBuilder("$");
        int i = 0;
        // Only entries 0 through depth are printed.
        int count = this.depth + 1;
        while (i < count) {
            Object element = this.values[i];
            if (element instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) element;
                boolean isList = ObjectUtils.i(descriptor.getKind(), StructureKind.LIST.INSTANCE);
                int[] positions = this.positions;
                if (isList) {
                    // A list level prints "[n]" only once its position is set, e.g. "$[3]".
                    if (positions[i] != -1) {
                        sb.append("[");
                        sb.append(this.positions[i]);
                        sb.append("]");
                    }
                } else {
                    int index = positions[i];
                    // A class level prints ".name" only for a non-negative field index.
                    if (index >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(index));
                    }
                }
            } else if (element == MarqueeRenderer.VARIANT_28) {
                sb.append("[<debug info disabled>]");
            } else if (element != MarqueeRenderer.VARIANT_29) {
                sb.append("['");
                sb.append(element);
                sb.append("']");
            }
            i++;
        }
        return sb.toString();
    }

    public final String toString() {
        return describePath();
    }
}
