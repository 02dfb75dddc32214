package unnamed;

/** What a settings section's rows do when tapped: the row's index goes to onRowClick. */
public final class SectionController {
    public final ValueCallback onRowClick;

    public SectionController(ValueCallback onRowClick) {
        this.onRowClick = onRowClick;
    }

    public void select(int index) {
        onRowClick.invoke(index);
    }
}
