package unnamed;

/**
 * Stands in for kotlin.jvm.internal.AdaptedFunctionReference under the name the decompiled callers
 * build (StateBinding.getFunctionDelegate): a reference to a function adapted to another shape (a
 * suspend collector calling a plain method), used only for what it names, so two adapters of the
 * same bound method are equal. A kotlin.Function of Object like the other function stand-ins.
 */
public class AdaptedReference extends FunctionReference implements SuspendFunctionBase {
    public AdaptedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
