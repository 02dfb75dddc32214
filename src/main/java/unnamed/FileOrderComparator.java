package unnamed;

import java.util.Comparator;

/**
 * Orders for lists of badges. Kind 9 (bonded badges) sorts by name, then address; kind 10 (scan
 * results) puts the strongest signal first, then sorts by name and address.
 */
public final class FileOrderComparator implements Comparator {
    public final byte kind;

    public FileOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        BindingTarget a = (BindingTarget) first;
        BindingTarget b = (BindingTarget) second;
        if (kind == 10) {
            int ra = a.rssi != null ? a.rssi : Integer.MIN_VALUE;
            int rb = b.rssi != null ? b.rssi : Integer.MIN_VALUE;
            if (ra != rb) {
                return Integer.compare(rb, ra);
            }
        } else if (kind != 9) {
            throw new IllegalStateException("FileOrderComparator kind " + kind + " has no order");
        }
        int byName = a.name.compareToIgnoreCase(b.name);
        return byName != 0 ? byName : a.address.compareTo(b.address);
    }
}
