@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for pieces of kotlinx.coroutines' flow operators (part of the runtime layer) under the
// names their decompiled callers use: onStart's SafeCollector (CollectorScope, handing on to the
// served kotlinx SafeCollector), takeWhile's collector and AbortFlowException (RelayCollector kind 2,
// CollectCondition, StopSignal), and onSubscription's subscribed collector over a shared flow
// (RelayCollector kind 6, SharedSubscriber, SharedSource, handing on to the served onSubscription).
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.onSubscription
import kotlin.coroutines.CoroutineContext

/**
 * onStart's collector: the downstream [collector] checked against the context it is collected in
 * (kotlinx SafeCollector). [releaseIntercepted] ends its use once the start action is done.
 */
class CollectorScope(collector: FlowCollector<Any?>, context: CoroutineContext) : FlowCollector<Any?> {
    private val safe = SafeCollector(collector, context)

    override suspend fun emit(value: Any?) = safe.emit(value)

    fun releaseIntercepted() = safe.releaseIntercepted()
}

/** takeWhile's predicate: whether a value may still pass. */
fun interface CollectCondition {
    suspend fun test(value: Any?): Boolean
}

/** onSubscription's action: runs with the downstream collector once the shared flow subscribed it. */
fun interface SharedSubscriber {
    suspend fun onSubscribe(collector: FlowCollector<Any?>)
}

/**
 * kotlinx's AbortFlowException: thrown by a collector to stop the upstream collection early;
 * [delegate] is the collector that threw it, so only its owner swallows it.
 */
class StopSignal(val delegate: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/**
 * A collector that relays values to a downstream collector; [kind] selects the operator.
 * Kind 1 (distinctUntilChanged): a value equal to the one before is dropped.
 * Kind 2 (takeWhile): values pass while [condition] holds, the first that fails throws a
 * [StopSignal] owned by this relay. Kind 6 (onSubscription): values pass unchanged, and
 * [subscriber] runs once when a [SharedSource] subscribes this relay.
 */
class RelayCollector private constructor(
    val downstream: FlowCollector<Any?>,
    private val condition: CollectCondition?,
    val subscriber: SharedSubscriber?,
    subscribed: Boolean,
    private val kind: Int,
) : FlowCollector<Any?> {

    /** Whether [subscriber] has run (kind 6). */
    var subscribed: Boolean = subscribed
        private set

    constructor(condition: CollectCondition, downstream: FlowCollector<Any?>, kind: Int) :
        this(downstream, condition, null, false, kind)

    constructor(downstream: FlowCollector<Any?>, subscriber: SharedSubscriber, subscribed: Boolean, kind: Int) :
        this(downstream, null, subscriber, subscribed, kind)

    /** Kind 1 (distinctUntilChanged): [previous] keeps the last value passed; an equal one is dropped. */
    constructor(previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>, kind: Int) :
        this(downstream, null, null, false, kind) {
        previous.element = UNSET_VALUE
        this.previous = previous
    }

    private var previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> if (condition!!.test(value)) downstream.emit(value) else throw StopSignal(this)
            1 -> {
                val last = previous!!
                if (last.element === UNSET_VALUE || last.element != value) {
                    last.element = value
                    downstream.emit(value)
                }
            }
            else -> downstream.emit(value)
        }
    }

    /** Runs the subscription action once, with the downstream collector. */
    suspend fun onSubscription(collector: FlowCollector<Any?>) {
        if (subscribed) return
        subscribed = true
        subscriber!!.onSubscribe(collector)
    }
}

/** A shared flow as a ValueResolver: resolve collects it, running a relay's subscription action first. */
class SharedSource(private val shared: SharedFlow<Any?>) : ValueResolver {
    override suspend fun resolve(collector: FlowCollector<Any?>) {
        if (collector is RelayCollector && collector.subscriber != null) {
            // The served onSubscription runs the action once the subscriber slot is taken, so no
            // value emitted after it is missed.
            shared.onSubscription { collector.onSubscription(this) }.collect(collector)
        } else {
            shared.collect(collector)
        }
    }
}
