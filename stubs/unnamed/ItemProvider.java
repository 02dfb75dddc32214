package unnamed;

/** Stand-in for a registration a DisposableEffect made (SwitchFunction2 kind 8): dispose undoes it. */
public interface ItemProvider {
    void dispose();
}
