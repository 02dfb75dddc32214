package unnamed;

/**
 * Stand-in for a Compose CompositionLocal holder (part of the Compose stand-in): the device-kind
 * local under the name these callers read it from, the same object as
 * ComposeUtils.LOCAL_DEVICE_KIND so that what the main screen provides is what they consume.
 */
public final class DeviceKindKeys {
    public static final LocalKey localDeviceKind = ComposeUtils.LOCAL_DEVICE_KIND;

    private DeviceKindKeys() {
    }
}
