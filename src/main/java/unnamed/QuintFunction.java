/*
 * Interface for functions taking five untyped arguments and returning an untyped result.
 */
package unnamed;

public interface QuintFunction extends SuspendFunctionBase {
    Object invoke(Object t1, Object t2, Object t3, Object t4, Object t5);
}
