package unnamed;

/** Builds a list in place: create, add to it, then build freezes it and returns it. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static InternalListCreator create() {
        return new InternalListCreator();
    }

    public static InternalListCreator build(InternalListCreator list) {
        return list.freeze();
    }
}
