package unnamed;

import android.content.Context;

/**
 * Stands in for the context-bound supplier DisplayOrientationHelper keeps (new MatrixHolder(context),
 * then new MatrixHolder(that) wrapping it): get() gives the context, through the wrapped holder
 * when there is one.
 */
public final class MatrixHolder {
    public final Context context;
    public final MatrixHolder base;

    public MatrixHolder(Context context) {
        this.context = context;
        this.base = null;
    }

    public MatrixHolder(MatrixHolder base) {
        this.context = base.context;
        this.base = base;
    }

    public Context get() {
        return base != null ? base.get() : context;
    }
}
