/*
 * Builds one shared default OptionHolder once, when the class first loads.
 */
package unnamed;

public abstract class Defaults {
    public static final OptionHolder DEFAULT;

    static {
        OptionConfig config = new OptionConfig((byte) 8);
        DEFAULT = new OptionHolder(config, (byte) 1);
    }
}
