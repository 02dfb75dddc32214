/*
 * Wraps branded content for display. Kind 0 lays out a Row whose content is a nested kind 1
 * instance; kind 1 either draws the content through ViewKey.render with a style built from the
 * brand code or invokes the content directly. The two constructors differ only in parameter order,
 * and that order is what selects kind 0 or 1.
 */
package unnamed;

import kotlin.Unit;

public final class BadgeLambda implements ds1 {
    public final byte kind;
    public final DeviceKind brand;
    public final boolean isDark;
    public final aj0 content;

    public BadgeLambda(DeviceKind brand, boolean isDark, aj0 content) {
        this.kind = 0;
        this.brand = brand;
        this.isDark = isDark;
        this.content = content;
    }

    public BadgeLambda(boolean isDark, DeviceKind brand, aj0 content) {
        this.kind = 1;
        this.isDark = isDark;
        this.brand = brand;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = ha5.a;
        DeviceKind deviceKind = this.brand;
        switch (this.kind) {
            case 0:
                ot1 composer = (ot1) object;
                int iIntValue = (Integer) object2;
                if (composer.V(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The Row's boolean is true only for the TECNO and IDIXEE brands.
                    boolean z = deviceKind == DeviceKind.TECNO || deviceKind == DeviceKind.IDIXEE;
                    ComposeUtils.Row(48, ComposeUtils.composableLambda(-1468354266, new BadgeLambda(this.isDark, deviceKind, this.content), composer), composer, z);
                } else {
                    composer.Y();
                }
                return unit;
            default:
                ot1 composer2 = (ot1) object;
                int iIntValue2 = (Integer) object2;
                if (composer2.V(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    aj0 composableLambda = this.content;
                    // Dark mode passes the brand code, a fixed ARGB color and -8194 to
                    // MetricsKey.create. Light mode runs the content with changed flags 0 and no
                    // wrapper.
                    if (this.isDark) {
                        composer2.e0(1955791763);
                        ViewKey.render(MetricsKey.create(deviceKind.code, ColorValues.fromArgb(4294507002L), -8194), null, null, composableLambda, composer2, 0);
                        composer2.q(false);
                    } else {
                        composer2.e0(1955797327);
                        composableLambda.invoke(composer2, 0);
                        composer2.q(false);
                    }
                } else {
                    composer2.Y();
                }
                break;
        }
        return unit;
    }
}
