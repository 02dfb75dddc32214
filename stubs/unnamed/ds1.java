package unnamed;

/** Obfuscated name of {@link SuspendFunction2} (kotlin Function2): a subinterface. */
public interface ds1 extends SuspendFunction2 {
}
