package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier (part of the Compose stand-in): the modifier as
 * given, its composed elements (ComposedElement) replaced by what their factories make.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static f83 materialize(Composer composer, ComposeModifier modifier) {
        final ComposeModifier[] expanded = {EmptyModifier.INSTANCE};
        final boolean[] composed = {false};
        modifier.foldIn(null, new SuspendFunction2() {
            @Override
            public Object invoke(Object accumulated, Object element) {
                ComposeModifier next = (ComposeModifier) element;
                if (element instanceof ComposedElement) {
                    // A composed element is replaced by the modifier its factory makes here, in
                    // composition; what that holds is materialized in turn.
                    composed[0] = true;
                    composer.startReplaceGroup(0x48ae8da7);
                    next = materialize(composer, (ComposeModifier) ((ComposedElement) element).factory.a(EmptyModifier.INSTANCE, composer, 0));
                    composer.endReplaceGroup(false);
                }
                expanded[0] = expanded[0].then(next);
                return null;
            }
        });
        return ModifierParts.chain(EmptyModifier.INSTANCE, composed[0] ? expanded[0] : modifier);
    }
}
