package unnamed;

import android.content.Context;

/**
 * Stand-in for androidx.window's WindowMetricsCalculator: computes the metrics of the window a
 * context shows in. densityHelper is the density source the caller hands on (the window library's
 * DensityCompatHelper); an implementation may read the density from the context instead.
 */
public interface WindowMetricsCalculator {
    WindowMetrics computeCurrentWindowMetrics(Context context, Object densityHelper);
}
