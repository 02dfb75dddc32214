package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's ScrollObservationScope (part of the Compose stand-in), under the name
 * its callers use: one scrollable semantics node the accessibility delegate watches (id), its
 * horizontal and vertical scroll ranges (xProvider, yProvider) and the values last seen (lastX,
 * lastY). X is the list of all live scopes; a scope that left it is no longer observed.
 */
public final class DragSession {
    public final int id;
    public final List<DragSession> X;
    public Float lastX;
    public Float lastY;
    public ScrollAxisRange xProvider;
    public ScrollAxisRange yProvider;

    public DragSession(int id, List<DragSession> allScopes, Float lastX, Float lastY, ScrollAxisRange xProvider, ScrollAxisRange yProvider) {
        this.id = id;
        this.X = allScopes;
        this.lastX = lastX;
        this.lastY = lastY;
        this.xProvider = xProvider;
        this.yProvider = yProvider;
    }
}
