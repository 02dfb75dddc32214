package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Compose runtime's global diagnostic switch (part of the Compose stand-in): whether
 * compositions collect the extra trace information (ControllerBase.isEnabledByFlag reads it on every
 * call). Off until a caller sets it.
 */
public final class FeatureFlags {
    public static final AtomicReference<Boolean> controllerEnabled = new AtomicReference<>(Boolean.FALSE);

    private FeatureFlags() {
    }
}
