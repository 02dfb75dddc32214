package unnamed;

public interface FloatKeyedValue extends CoroutineContextElement {
    float readFloat();

    /**
     * Every implementation reports the same key, EffectUtils.KEY.
     */
    @Override
    default ElementKey getKey() {
        return EffectUtils.KEY;
    }
}
