package unnamed;

/** Stand-in for Compose UI's AccessibilityAction (part of the Compose stand-in): a label and the action it runs. */
public final class NamedDelegate {
    public final String label;
    public final Action action;

    public NamedDelegate(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    /** Runs the action; true when it was handled. */
    public boolean perform() {
        return Boolean.TRUE.equals(action.invoke());
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
