package unnamed;

import java.util.List;

/** A settings section as SettingsRows.renderSection shows it: its title and its rows' labels. */
public final class SectionState {
    public final String title;
    public final List<String> rows;

    public SectionState(String title, List<String> rows) {
        this.title = title;
        this.rows = rows;
    }
}
