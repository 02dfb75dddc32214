package unnamed;

/**
 * Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy) under the obfuscated name
 * its callers use (part of the Compose stand-in): SwitchConfig.
 */
public final class zl extends SwitchConfig {
    public zl(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
