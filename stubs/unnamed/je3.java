package unnamed;

/**
 * Stand-in for a navigation library's NavEntryDecorator (part of the Compose stand-in): a is what
 * runs when an entry leaves the back stack (a ValueCallback given the entry's key), b the
 * decoration, a composable lambda taking the entry (RegionField), a Composer and an int, which
 * shows the entry's content inside what it adds. BaseHandler2.d0 applies decorators.
 */
public class je3 {
    public final ValueCallback a;
    public final aj0 b;

    public je3(ValueCallback onPop, aj0 decorate) {
        this.a = onPop;
        this.b = decorate;
    }
}
