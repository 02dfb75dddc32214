/*
 * Maps a LevelScope and a Float to a Float through computeLevels over the stored levels. Kind 0
 * passes false as the boolean flag and every other kind passes true, and a second argument that is
 * not a Float throws ClassCastException.
 */
package unnamed;

public final class FloatLambda implements ds1 {
    public final byte kind;
    public final Level[] levels;

    public FloatLambda(Level[] levelArr, byte b) {
        this.kind = b;
        this.levels = levelArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float fComputeLevels;
        switch (this.kind) {
            case 0:
                fComputeLevels = ComposeNodeUpdater.computeLevels((LevelScope) obj, false, this.levels, ((Float) obj2).floatValue());
                break;
            default:
                float fFloatValue = ((Float) obj2).floatValue();
                fComputeLevels = ComposeNodeUpdater.computeLevels((LevelScope) obj, true, this.levels, fFloatValue);
                break;
        }
        return Float.valueOf(fComputeLevels);
    }
}
