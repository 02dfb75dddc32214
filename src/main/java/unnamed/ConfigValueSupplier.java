/*
 * Supplies one of six values chosen by kind, computing a new one on each get. The values are a
 * flag from the SDK level and a system property, a wrapped single-thread executor, a random Base64
 * token, a load-control config, a parsed vendor API level, or the PlaybackService class. Any other
 * kind throws IllegalStateException.
 */
package unnamed;

import android.os.Build;
import android.os.SystemProperties;
import android.util.Base64;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class ConfigValueSupplier implements com.google.common.base.Supplier {
  public final byte kind;

  public ConfigValueSupplier(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        // True only when SDK_INT is above 37 and the property is exactly "false".
        return Build.VERSION.SDK_INT > 37
               && Objects.equals(
                   SystemProperties.get("persist.audio.compressed_offload_implicit_aac"), "false");
      case 1:
        return ColorUtils.wrapExecutor(Executors.newSingleThreadExecutor());
      case 2:
        byte[] bytes = new byte[12];
        EntryIndex.random.nextBytes(bytes);
        // Flag 10 is Base64.URL_SAFE | NO_WRAP, so 12 random bytes become a 16-character token
        // with no padding or newline.
        return Base64.encodeToString(bytes, 10);
      case 3:
        return new LoadControlConfig(
            new BufferAllocator((byte) 1),
            1000,
            50000,
            1000,
            -1,
            true,
            PlaybackPriority.NORMAL);
      case 4:
        String vendorLevel = SystemProperties.get("ro.vendor.api_level");
        // A null property is passed on as an empty string.
        return OpenCvLoader.parseVendorLevel(vendorLevel != null ? vendorLevel : "");
      case 5:
        return PlaybackService.class;
      default:
        throw new IllegalStateException();
    }
  }
}
