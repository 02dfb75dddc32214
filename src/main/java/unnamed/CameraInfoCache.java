/*
 * Reads and caches camera characteristics for one camera id. The constructor picks WrappedValue on
 * SDK 28 and above and CharacteristicsWrapper below that. Every read goes through
 * getCharacteristic, which fills valueCache under the instance lock. hasFlash and
 * getDefaultTorchLevel build on that lookup, while getStreamConfigurationMap keeps its own lazily
 * filled slot pairing the scaler stream map with a MultiHolder for the same camera id.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;

public final class CameraInfoCache {
    /**
     * Keyed by CameraCharacteristics.Key; getCharacteristic stores only non-null values here.
     */
    public final HashMap valueCache = new HashMap();
    public final String cameraId;
    public final CharacteristicsWrapper characteristicsWrapper;
    /**
     * Stays null until getStreamConfigurationMap first succeeds, so a failed lookup is retried on
     * the next call.
     */
    public MultiStateHolder streamMapCache = null;

    public CameraInfoCache(CameraCharacteristics cameraCharacteristics, String str) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.characteristicsWrapper = new WrappedValue(cameraCharacteristics);
        } else {
            this.characteristicsWrapper = new CharacteristicsWrapper(cameraCharacteristics);
        }
        this.cameraId = str;
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        Object obj;
        // SENSOR_ORIENTATION bypasses both the cache and the lock and is read afresh on every
        // call.
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return ((CameraCharacteristics) this.characteristicsWrapper.characteristics).get(key);
        }
        synchronized (this) {
            obj = this.valueCache.get(key);
            // A key whose value is null is never cached, so each later call for it queries the
            // characteristics again.
            if (obj == null && (obj = ((CameraCharacteristics) this.characteristicsWrapper.characteristics).get(key)) != null) {
                this.valueCache.put(key, obj);
            }
        }
        return obj;
    }

    public final int getDefaultTorchLevel() {
        Integer defTorchLevel;
        // Yields 1 when there is no flash, the SDK is below 35, or the default-level key gives
        // null.
        if (!hasFlash() || Build.VERSION.SDK_INT < 35) {
            defTorchLevel = null;
        } else {
            defTorchLevel = (Integer) getCharacteristic(CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL);
        }
        if (defTorchLevel == null) {
            return 1;
        }
        return defTorchLevel.intValue();
    }

    public final MultiStateHolder getStreamConfigurationMap() {
        StreamConfigurationMap streamConfigurationMap;
        MultiStateHolder multiStateHolder = this.streamMapCache;
        if (multiStateHolder == null) {
            try {
                streamConfigurationMap = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (NullPointerException | AssertionError e) {
                ErrorReporter2.report(e.getMessage());
                return null;
            }
            if (streamConfigurationMap == null) {
                ErrorReporter2.report("StreamConfigurationMap is null!");
                return null;
            }
            MultiHolder multiHolder = new MultiHolder(this.cameraId);
            this.streamMapCache = new MultiStateHolder(streamConfigurationMap, multiHolder);
            return this.streamMapCache;
        }
        return multiStateHolder;
    }

    public final boolean hasFlash() {
        Boolean bool = (Boolean) getCharacteristic(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing FLASH_INFO_AVAILABLE value counts as no flash.
        return bool != null && bool.booleanValue();
    }
}
