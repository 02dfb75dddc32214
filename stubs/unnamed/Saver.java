package unnamed;

/**
 * Stand-in for the Compose runtime's Saver (part of the Compose stand-in): saver turns a value into
 * something saveable (a SuspendFunction2 taking the SaverScope and the value), restorer turns it back.
 */
public final class Saver {
    public final Object saver;
    public final Object restorer;

    public Saver(Object saver, Object restorer) {
        this.saver = saver;
        this.restorer = restorer;
    }
}
