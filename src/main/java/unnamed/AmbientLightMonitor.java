/*
 * Turns light sensor readings into a dark-or-bright signal for a listener. onSensorChanged ignores
 * events while enabled is false, and ignores any event that arrives less than 150 ms after the
 * last accepted one. An accepted reading reports true at or below 45 lux and false at or above 100
 * lux. The constructor only looks up the sensor manager and the default light sensor; it does not
 * register this object as a listener.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class AmbientLightMonitor implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor lightSensor;
    public LightLevelListener listener;
    /**
     * Wall-clock time of the last accepted event. It starts at 0, so the first event passes the
     * 150 ms check.
     */
    public long lastEventTime;
    public boolean enabled;

    public AmbientLightMonitor(Context context) {
        Object systemService = context.getSystemService("sensor");
        this.sensorManager = (SensorManager) systemService;
        // 5 is the light sensor type
        this.lightSensor = ((SensorManager) systemService).getDefaultSensor(5);
        this.enabled = true;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (this.enabled) {
            long currentTimeMillis = System.currentTimeMillis();
            // Only accepted events move the window. With events at 1000, 1100 and 1160 ms, the
            // event at 1100 is dropped because 100 < 150, and the event at 1160 is accepted
            // because 160 ≥ 150.
            if (currentTimeMillis - this.lastEventTime >= 150) {
                this.lastEventTime = currentTimeMillis;
                LightLevelListener listener = this.listener;
                if (listener != null) {
                    float lux = sensorEvent.values[0];
                    // hysteresis between the dark and bright thresholds
                    if (lux <= 45.0f) {
                        listener.onLightLevelChanged(true);
                    } else if (lux >= 100.0f) {
                        listener.onLightLevelChanged(false);
                    }
                }
            }
        }
    }
}
