package unnamed;

/*
 * Stands in for CameraX's ReadableConfig as use case configurations implement it: they read each
 * option from the Config they hold (getCameraInfo). retrieveOption(option) fails with
 * IllegalArgumentException for an option that was never set.
 */
public interface CameraInfoProvider {
    ConfigInfo getCameraInfo();

    default Object retrieveOption(Option option) {
        Object missing = new Object();
        Object value = getCameraInfo().retrieveOption(option, missing);
        if (value == missing) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return value;
    }
}
