// A name the decompiled Kotlin gives to the Kotlin runtime's "a function returning Nothing
// returned" failure (part of the runtime joins): Logger2.unreachable() is Failures.unreachable().
package unnamed

typealias Logger2 = Failures
