package unnamed;

/**
 * Maps the build's brand name to its DeviceKind, as CompatUtils.parseDeviceBrand does: exact,
 * case-sensitive "tecno" and "idixee"; any other name is LEWEAR.
 */
public final class DeviceKindParser {
    private DeviceKindParser() {
    }

    public static DeviceKind fromName(String brandName) {
        if (brandName.equals("tecno")) {
            return DeviceKind.TECNO;
        }
        if (brandName.equals("idixee")) {
            return DeviceKind.IDIXEE;
        }
        return DeviceKind.LEWEAR;
    }
}
