package unnamed;

import java.util.List;

/**
 * Stand-in for a library list state whose positions are described as "label: name" (SwitchFunction2
 * kind 28): label + the 1-based position, and each entry's name.
 */
public final class FormatterState {
    public final String label;
    public final List<NamedEntry> entries;

    public FormatterState(String label, List<NamedEntry> entries) {
        this.label = label;
        this.entries = entries;
    }

    public String formatLabel(int position) {
        return label + " " + (position + 1);
    }

    public NamedEntry getEntry(int position) {
        return entries.get(position);
    }
}
