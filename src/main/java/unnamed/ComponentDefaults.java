/*
 * Holds one shared LocalDefinition, defaultShapes, built from a NoopCallback created with byte 2.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final LocalDefinition defaultShapes = new LocalDefinition(new NoopCallback((byte) 2), (byte) 1);
}
