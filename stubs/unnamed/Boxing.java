package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A grab-bag name the decompiler gave to several things (part of the Compose stand-in):
 * <ul>
 * <li>Compose UI's materializeModifier under the callers' names (materialize, resolveModifier,
 *     materializeModifier, composeModifier, resolve, wrapWith, H): the modifier as the stand-in
 *     shows it (ModifierMaterializer.materialize);</li>
 * <li>foundation's background(modifier, color, shape): paints the color (the shape is not
 *     drawn), as j5.d;</li>
 * <li>the horizontal content padding of Material 3 buttons;</li>
 * <li>an activity-result contract chosen by a variant number, handing on to
 *     ResultContracts.forVariant(variant).</li>
 * </ul>
 */
public final class Boxing implements ResultContract {
    /** Material 3 ButtonDefaults: 24dp of horizontal content padding on each side. */
    public static final float horizontalPaddingStart = 24.0f;
    public static final float horizontalPaddingEnd = 24.0f;

    public final int variant;
    private final ResultContract contract;

    public Boxing(byte variant) {
        this.variant = variant;
        this.contract = ResultContracts.forVariant(variant);
    }

    @Override
    public String[] permissionsFor(Object input) {
        return contract.permissionsFor(input);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parsePermissions(String[] permissions, int[] grantResults) {
        return contract.parsePermissions(permissions, grantResults);
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return contract.parseResult(resultCode, data);
    }

    /** The contract's parseResult(resultCode, data) with the arguments the other way round (ActivityResult's data, code). */
    public Object unbox(Object data, int resultCode) {
        return parseResult(resultCode, (Intent) data);
    }

    public static f83 materialize(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static f83 resolveModifier(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static f83 materializeModifier(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static f83 composeModifier(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static f83 resolve(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static f83 wrapWith(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static f83 H(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Modifier.composed(factory): modifier followed by an element that factory makes in composition. */
    public static ComposeModifier attach(ComposeModifier modifier, fs1 factory) {
        return modifier.then(new ComposedElement(factory));
    }

    public static f83 background(ComposeModifier modifier, long color, Object shape) {
        return j5.d(modifier, color, shape);
    }
}
