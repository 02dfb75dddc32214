/*
 * Combines several SessionConfigurator instances into one, applying each in list order to the same
 * session configuration. Once one reports a non-zero status, the later ones are skipped. A
 * CameraAccessException from any of them propagates straight to the caller.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class CompositeSessionConfigurator implements SessionConfigurator {
    public final ArrayList configurators;

    public CompositeSessionConfigurator(ArrayList configurators) {
        this.configurators = configurators;
    }

    // returns the first result with a non-zero status, otherwise a zero status
    @Override
    public final ConfigureResult configure(SessionConfiguration sessionConfiguration) throws CameraAccessException {
        ArrayList configurators = this.configurators;
        // The size is read once, so the list must not change during configure.
        int size = configurators.size();
        int index = 0;
        while (index < size) {
            Object configurator = configurators.get(index);
            index++;
            ConfigureResult result = ((SessionConfigurator) configurator).configure(sessionConfiguration);
            if (result.status != 0) {
                return result;
            }
        }
        return new ConfigureResult(0);
    }
}
