/*
 * Sets constant a to 0; on API 30 and above, class loading also calls g3.c four times.
 */
package unnamed;

import android.os.Build;

public abstract class m00 {

    public static final int a;

    static {
        a = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            g3.c(30);
            g3.c(31);
            g3.c(33);
            g3.c(1000000);
        }
    }

}
