package unnamed;

/** Stands in for a node visitor TaskDispatcher kinds 16-21 hand their node to. */
public interface NodeVisitor {
    void visitList(ListNode list);

    void visitType(TypeNode type);

    void visitSettings(SettingsHolder settings);

    void visitArg(ArgNode arg);

    void visitObjects(ObjectArrayList list);
}
