/*
 * Loads a zero constant and, during static initialisation, builds a synthetic stack frame and
 * resolves two class names, each with a literal fallback.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugHelper {
    public static final int INITIAL_VALUE;

    // Resolves the class names used for stack trace recovery, falling back to fixed names when lookup fails
    static {
        INITIAL_VALUE = 0;
        // The new exception's first stack frame supplies the file name and line number for a frame
        // whose class is "_COROUTINE." plus the simple name of SnapshotStates.
        Throwable exception = new Exception();
        String simpleName = SnapshotStates.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object baseContinuationName;
        try {
            baseContinuationName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            baseContinuationName = new Failure(e);
        }
        // The catch stores a Failure; when exceptionOrNull reports an exception for the stored
        // value, the literal name is used in place of the canonical one.
        String baseContinuationClassName = (String) (ResultUtils.exceptionOrNull(baseContinuationName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseContinuationName);
        Object recoveryName;
        try {
            recoveryName = CoroutineDebugHelper.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = new Failure(e);
        }
        String recoveryClassName = (String) (ResultUtils.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
