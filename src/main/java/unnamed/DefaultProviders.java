/*
 * Holds one shared ConfigHolder, built once at class load from a ConfigFactory.
 */
package unnamed;

public abstract class DefaultProviders
{
    public static final ConfigHolder DEFAULT_CONFIG;
    
    static {
        final ConfigFactory factory = new ConfigFactory((byte)24);
        DEFAULT_CONFIG = new ConfigHolder(factory, (byte)0);
    }
}
