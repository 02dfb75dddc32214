/*
 * Builds static lookup tables that turn enum ordinals into 1-based case numbers for switch
 * statements. Each entry is written inside its own NoSuchFieldError guard.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$ColorUtils;

    static {
        int[] colorMap = new int[ColorKind.values().length];
        try {
            colorMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            colorMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // StateKind ordinals 0, 1 and 2 map to cases 1, 2 and 3. An ordinal whose entry stays 0
        // matches no case.
        int[] stateMap = new int[StateKind.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ColorUtils = stateMap;
    }
}
