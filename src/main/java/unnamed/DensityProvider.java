/*
 * Supplies a float scale factor for a given Android Context.
 */
package unnamed;

import android.content.Context;

public interface DensityProvider {
    float getScaleFactor(Context context);
}
