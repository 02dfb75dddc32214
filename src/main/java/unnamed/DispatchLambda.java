/*
 * Runs one of three modifier-based render calls chosen by the kind byte, passing the first invoke
 * argument as the composer together with flags built by updateChangedFlags. Kind 1 uses 7 as the
 * base value, and kind 0 and every other kind use 1.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda implements ds1 {
        public final byte kind;
        public final ComposeModifier modifier;

        public DispatchLambda(ComposeModifier modifier, int i, byte b) {
            this.kind = b;
            this.modifier = modifier;
        }

        @Override
        public final Object invoke(Object object, Object object2) {
            Unit unit = ha5.a;
            switch (this.kind) {
                case 0:
                    AlignmentFactory.create(this.modifier, (ot1) object, ContextDisplayInfo.updateChangedFlags(1));
                    break;
                case 1:
                    PresentationHelper.present(this.modifier, (ot1) object, ContextDisplayInfo.updateChangedFlags(7));
                    break;
                default:
                    HomeComposables.render(this.modifier, (ot1) object, ContextDisplayInfo.updateChangedFlags(1));
                    break;
            }
            return unit;
        }
    }
