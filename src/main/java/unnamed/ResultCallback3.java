/*
 * Callback with one method that takes a call scope and a continuation and returns an Object
 * result.
 */
package unnamed;

public interface ResultCallback3 {
    Object call(CallScope scope, SuspendLambda2 continuation);
}
