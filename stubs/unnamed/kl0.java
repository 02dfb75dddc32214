package unnamed;

/* CameraX's Config.OptionPriority under its obfuscated name. */
public enum kl0 {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
