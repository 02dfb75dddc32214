package unnamed;

/**
 * The switch map javac makes for a switch on HandleType (the decompiled code reads it by name):
 * entry ordinal -> case number, Cursor 1, SelectionStart 2, SelectionEnd 3.
 */
public final class HandleTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$HandleType = new int[HandleType.values().length];

    static {
        $SwitchMap$unnamed$HandleType[HandleType.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$HandleType[HandleType.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$HandleType[HandleType.SelectionEnd.ordinal()] = 3;
    }

    private HandleTypeSwitchMap() {
    }
}
