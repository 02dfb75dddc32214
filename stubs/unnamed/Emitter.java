package unnamed;

/** Stands in for a code emitter TaskDispatcher kinds 11-13 hand their node to. */
public interface Emitter {
    void emitBranch(BranchNode branch);

    void emitDecl(DeclNode decl);

    void emitCall(CallNode call);
}
