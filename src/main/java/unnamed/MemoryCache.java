/*
 * Contract for a bitmap memory cache: lookup by key, store with extras, trim by level, and clear.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface MemoryCache {
  CacheEntry get(CacheKey key);

  void clearMemory();

  void put(CacheKey key, Bitmap bitmap, Map extras);

  void trimMemory(int level);
}
