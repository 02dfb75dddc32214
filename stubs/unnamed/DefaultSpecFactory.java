package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default-value factory of one of SharedSpecs' composition locals (Spec; part of the Compose
 * stand-in). What the local defaults to is in no source and nothing reads the local, so it gives
 * null: no value provided.
 */
public final class DefaultSpecFactory implements Function0<Object> {
    public static final DefaultSpecFactory INSTANCE = new DefaultSpecFactory();

    private DefaultSpecFactory() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
