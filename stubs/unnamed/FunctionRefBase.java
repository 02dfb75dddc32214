package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl (the base of a compiled function
 * reference such as ::createSegment) under the name decompiled references extend: the referenced
 * function's arity, owner class, name, JVM signature and flags. It is no kotlin FunctionBase, so a
 * subclass may also implement the raw Function2 names the app's lambdas use.
 */
public abstract class FunctionRefBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
