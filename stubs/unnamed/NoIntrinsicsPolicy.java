package unnamed;

import java.util.List;

/**
 * Compose UI's LayoutNode.NoIntrinsicsMeasurePolicy under the name its callers extend (part of
 * the Compose stand-in): a measure policy whose intrinsic sizes fail with the message it was made
 * with; subclasses give measure.
 */
public abstract class NoIntrinsicsPolicy implements LayoutPolicy {
    public final String error;

    public NoIntrinsicsPolicy(String error) {
        this.error = error;
    }

    public abstract er2 measure(fr2 scope, List measurables, long constraints);

    public int minIntrinsicWidth(hn2 scope, List measurables, int height) {
        throw new IllegalStateException(error);
    }

    public int minIntrinsicHeight(hn2 scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }

    public int maxIntrinsicWidth(hn2 scope, List measurables, int height) {
        throw new IllegalStateException(error);
    }

    public int maxIntrinsicHeight(hn2 scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }
}
