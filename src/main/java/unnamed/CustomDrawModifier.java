package unnamed;

public final class CustomDrawModifier extends e83 implements q71 {
    public pr1 drawBlock;

    @Override
    public final void p0(GattCallback bd) {
        drawBlock.invoke(bd);
        bd.drawContent();
    }
}
