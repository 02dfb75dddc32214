/*
 * Holds six composition-local definitions that the static initializer creates once, each with a
 * default provider picked by a byte selector. The class also has a helper that fails when a local
 * has no value.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final LocalDefinition localOne;
    public static final LocalDefinition localTwo;

    public static final StaticLocal localThree;

    public static final LocalDefinition localFour;

    public static final LocalDefinition localFive;

    public static final LocalDefinition localSix;

    static {
        SwitchedDefaultProvider switchedDefaultProvider;
        switchedDefaultProvider = new SwitchedDefaultProvider((byte) 3);
        // localOne is the only definition given selector 0; the other definitions pass 1.
        localOne = new LocalDefinition(switchedDefaultProvider, (byte) 0);
        localTwo = new LocalDefinition(new SwitchedDefaultProvider((byte) 4), (byte) 1);
        localThree = new StaticLocal(new ViewPropertyLambda((byte) 6));
        localFour = new LocalDefinition(new SwitchedDefaultProvider((byte) 5), (byte) 1);
        localFive = new LocalDefinition(new SwitchedDefaultProvider((byte) 6), (byte) 1);
        localSix = new LocalDefinition(new SwitchedDefaultProvider((byte) 7), (byte) 1);
    }

    public static final void noLocalProvided(String str) {
        // Always throws an IllegalStateException naming the local, so it never returns normally.
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
