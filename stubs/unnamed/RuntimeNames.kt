@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/*
 * Kotlin-side joins of renamed kotlin-stdlib runtime names that Kotlin callers use as functions.
 */

/** Obfuscated constructor name of kotlin.Result.Failure: the failure value a coroutine resumes with. */
fun k74(exception: Throwable): Any = Result.Failure(exception)
