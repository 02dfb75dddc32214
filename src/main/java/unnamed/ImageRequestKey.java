/*
 * Value key built entirely from fixed defaults: a primary memory strategy, one shared strategy and
 * a default bitmap config. equals compares the four strategy slots with ObjectUtils.equal and the
 * config by identity. hashCode folds those fields together with several constants.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageRequestKey {
   public final CacheStrategy memoryCache;
   public final CacheStrategy diskCache;
   public final CacheStrategy networkCache;
   public final CacheStrategy fallbackCache;
   public final Bitmap.Config bitmapConfig;

   public ImageRequestKey() {
      DefaultStrategy defaults = StrategyDefaults.DEFAULT;
      PrimaryStrategy primary = AppDispatchers.INSTANCE.memory;
      SharedStrategy shared = SharedStrategy.INSTANCE;
      Bitmap.Config config = ImageDefaults.BITMAP_CONFIG;
      this.memoryCache = primary;
      this.diskCache = shared;
      // The disk, network and fallback slots all refer to the same SharedStrategy instance.
      this.networkCache = this.diskCache;
      this.fallbackCache = this.networkCache;
      this.bitmapConfig = config;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof ImageRequestKey) {
         ImageRequestKey key = (ImageRequestKey)other;
         CacheStrategy otherMemoryCache = key.memoryCache;
         if (ObjectUtils.equal(this.memoryCache, otherMemoryCache) && ObjectUtils.equal(this.diskCache, key.diskCache) && ObjectUtils.equal(this.networkCache, key.networkCache) && ObjectUtils.equal(this.fallbackCache, key.fallbackCache)) {
            ResizeTransform transform = ResizeTransform.INSTANCE;
            // Bitmap.Config is an enum, so == is enough to compare configs.
            if (transform.equals(transform) && this.bitmapConfig == key.bitmapConfig) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Every field has hashCode called on it directly, so a null strategy or config would throw
      // here.
      int result = this.memoryCache.hashCode() * 31;
      result = (this.diskCache.hashCode() + result) * 31;
      result = (this.networkCache.hashCode() + result) * 31;
      result = (this.fallbackCache.hashCode() + result) * 31;
      // Class and enum constants use identity hash codes, so the result stays the same within one
      // process but can differ between runs.
      result = (ResizeTransform.class.hashCode() + result) * 31;
      result = (PrecisionMode.AUTOMATIC.hashCode() + result) * 31;
      // 1231 and 1237 are the hash codes of Boolean.TRUE and Boolean.FALSE
      result = (((this.bitmapConfig.hashCode() + result) * 31 + 1231) * 31 + 1237) * 923521;
      CacheMode enabled = CacheMode.ENABLED;
      // The ENABLED constant is added three times in a row, once for each of the last three hash
      // steps.
      result = (enabled.hashCode() + result) * 31;
      result = (enabled.hashCode() + result) * 31;
      return enabled.hashCode() + result;
   }
}
