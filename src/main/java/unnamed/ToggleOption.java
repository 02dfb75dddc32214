package unnamed;

/** An on/off option of the recording stream setup; the holder's default is off. */
public final class ToggleOption {
    public final boolean enabled;

    public ToggleOption(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ToggleOption && ((ToggleOption) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ToggleOption(enabled=" + enabled + ")";
    }
}
