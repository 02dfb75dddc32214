/*
 * Three-argument callback whose meaning depends on kind. Kind 0 passes a pointer position to block
 * as an Angle. Any other kind emits a lazy column whose items come from block. Both paths return
 * the shared unit value.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaWrapper implements fs1 {
    public final byte kind;
    public final ValueCallback block;

    public LambdaWrapper(ValueCallback block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = ha5.a;
        ValueCallback block = this.block;
        switch (kind) {
            case 0:
                PointerInputChange point = (PointerInputChange) p0;
                PointerInputChange otherPoint = (PointerInputChange) p1;
                Angle angle = (Angle) p2;
                // Only the second pointer's position is used; the first change and the incoming
                // angle are ignored.
                long c = otherPoint.position;
                block.invoke(new Angle(c));
                return unit;
            default:
                PaddingValues contentPadding = (PaddingValues) p0;
                ot1 composer = (ot1) p1;
                int intValue = (Integer) p2;
                contentPadding.getClass();
                // When bits 1 and 2 of the flags are both clear, they are filled from composer.f
                // on the padding: 4 if it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(contentPadding) ? 4 : 2;
                }
                // Mask 0x13 keeps bits 1, 2 and 16; only the value 18 passes false as the second
                // argument to composer.V, and when V returns false composer.Y runs instead of the
                // column.
                if (composer.V(intValue & 1, (intValue & 0x13) != 18)) {
                    ComposeModifier modifier = CommonUtils.withPaddingValues(SizeModifiers.fillWidth(AllPassModifier.INSTANCE, 1.0F), contentPadding);
                    // The column content gets 24 on every side, apart from the outer
                    // contentPadding applied to the full-width modifier.
                    PaddingValues hints = new PaddingValues(24.0F, 24.0F, 24.0F, 24.0F);
                    boolean blockChanged = composer.f(block);
                    Object rememberedValue = composer.Q();
                    // The item builder is rebuilt and stored only when block changed or nothing
                    // was remembered, so recompositions with the same block reuse it.
                    if (blockChanged || rememberedValue == ComposerUtils.EMPTY) {
                        rememberedValue = new GuideListContent(block, (byte) 13);
                        composer.o0(rememberedValue);
                    }
                    LazyListBuilder.lazyColumn(modifier, null, hints, null, null, null, false, null, (ValueCallback) rememberedValue, composer, 384, 506);
                } else {
                    composer.Y();
                }
                return unit;
        }
    }
}
