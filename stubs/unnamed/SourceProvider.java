package unnamed;

/** Stand-in for a registration a DisposableEffect made (SwitchFunction2 kind 9): dispose undoes it. */
public interface SourceProvider {
    void dispose();
}
