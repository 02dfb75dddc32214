package unnamed;

/** Second (obfuscated) name of {@link Action} (through NinePatchSpec): a function of no arguments (kotlin Function0). */
public interface nr1 extends NinePatchSpec {
}
