package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for Material 3's MaterialTheme under the callers' name (part of the Compose stand-in):
 * composes content (a lambda taking a Composer and an int) with the given colour scheme as
 * LocalColorScheme (MetricsKey.localMetrics), the typography as LocalTypography and the shapes as
 * LocalShapes (ComponentDefaults.defaultShapes); a null argument keeps the current value. The
 * content's text style is the typography's bodyLarge (ProvideTextStyle).
 */
public final class ViewKey {
    private ViewKey() {
    }

    public static void render(Metrics colorScheme, Object shapes, Typography typography, Object content, Composer composer, int changed) {
        Typography type = typography != null ? typography : (Typography) composer.consume(Typography.LOCAL);
        List<Object> values = new ArrayList<>();
        if (colorScheme != null) {
            values.add(MetricsKey.localMetrics.provides(colorScheme));
        }
        if (shapes != null) {
            values.add(ComponentDefaults.defaultShapes.provides(shapes));
        }
        values.add(Typography.LOCAL.provides(type));
        composer.startProviders(values.toArray());
        o05.a(type.bodyLarge, content, composer, changed);
        composer.endProviders();
    }

    /** MaterialTheme under its other name in the callers. */
    public static void provide(Metrics colorScheme, Object shapes, Typography typography, Object content, Composer composer, int changed) {
        render(colorScheme, shapes, typography, content, composer, changed);
    }
}
