@file:OptIn(InternalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

/**
 * Stand-in for kotlinx.coroutines' CompletableDeferred under the name the decompiled callers use:
 * a one-shot result that is completed (or completed exceptionally) once and awaited. Every member
 * hands on to a served CompletableDeferred.
 */
open class CompletableResult<T> private constructor(
    private val deferred: CompletableDeferred<T>,
) : CompletableDeferred<T> by deferred {
    constructor() : this(CompletableDeferred())

    override fun toString(): String = "CompletableResult($deferred)"
}
