package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;

/**
 * Stand-in for CameraX's Camera2 camera info as the stream use case check reads it: cache is its
 * CameraCharacteristics compat, which reads a characteristic once and keeps it.
 */
public final class CameraInfoSource {
    /** Characteristics read once per key. */
    public static final class Cache {
        private final CameraCharacteristics characteristics;
        private final HashMap<CameraCharacteristics.Key<?>, Object> values = new HashMap<>();

        public Cache(CameraCharacteristics characteristics) {
            this.characteristics = characteristics;
        }

        public synchronized Object getCharacteristic(CameraCharacteristics.Key<?> key) {
            if (values.containsKey(key)) {
                return values.get(key);
            }
            Object value = characteristics == null ? null : characteristics.get(key);
            values.put(key, value);
            return value;
        }
    }

    public final Cache cache;

    public CameraInfoSource(CameraCharacteristics characteristics) {
        this.cache = new Cache(characteristics);
    }
}
