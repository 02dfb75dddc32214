package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Stand-in for Compose UI's AndroidViewConfiguration (part of the Compose stand-in): the
 * LocalViewConfiguration a ComposeView provides, read from the platform's ViewConfiguration.
 */
public final class PlatformViewConfiguration implements ShapeValue {
    private final ViewConfiguration configuration;

    public PlatformViewConfiguration(Context context) {
        this.configuration = ViewConfiguration.get(context);
    }

    @Override
    public long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public long getDoubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public float getTouchSlop() {
        return configuration.getScaledTouchSlop();
    }
}
