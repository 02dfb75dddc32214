package unnamed;

import android.os.Build;

/** Holds SDK version checks. */
public abstract class SdkVersions {

  /**
   * Read once when the class loads; API 34 is Android 14.
   */
  public final static boolean isApi34OrNewer = Build.VERSION.SDK_INT >= 34;
}
