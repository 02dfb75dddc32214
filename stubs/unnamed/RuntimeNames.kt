@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.launch

/*
 * Kotlin-side joins of renamed kotlin-stdlib runtime names that Kotlin callers use as functions.
 */

/** kotlinx launch (default context and start) under the name PreviewCollector calls it by. */
object FlowRuntime {
    fun launchCollect(scope: kotlinx.coroutines.CoroutineScope, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
        scope.launch(block = block)
}

/** Obfuscated constructor name of kotlin.Result.Failure: the failure value a coroutine resumes with. */
fun k74(exception: Throwable): Any = Result.Failure(exception)

/** Renamed kotlin.coroutines.Continuation as Kotlin callers type it (Java callers use the name itself). */
typealias Continuation2 = kotlin.coroutines.Continuation<Any?>

/** Obfuscated name of kotlin.coroutines.Continuation as Kotlin callers type it. */
typealias zn0 = kotlin.coroutines.Continuation<Any?>

/** Renamed kotlin.coroutines.CoroutineContext as Kotlin callers type it. */
typealias CoroutineContextHolder = kotlin.coroutines.CoroutineContext

/** Renamed kotlinx.coroutines.channels.BufferOverflow as Kotlin callers type it. */
typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow

/** Renamed kotlinx.coroutines.channels.BufferOverflow as Kotlin callers type it. */
typealias OverflowMode = kotlinx.coroutines.channels.BufferOverflow

/**
 * The raw object a Result holds, as decompiled code reads a coroutine's resume value: the value
 * itself, or a Result.Failure. A Kotlin `override fun invokeSuspend(result: Result<Any?>)` that
 * goes on as decompiled code does starts with `val raw = result.rawValue`.
 */
val Result<Any?>.rawValue: Any?
    get() = value

/** Obfuscated name of kotlinx.coroutines.CoroutineScope as Kotlin callers type it. */
typealias hp0 = kotlinx.coroutines.CoroutineScope

/** Obfuscated name of kotlin.jvm.internal.Ref.ObjectRef as Kotlin callers type and make it. */
typealias k44 = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** Obfuscated name of kotlinx.coroutines.Job as Kotlin callers type it. */
typealias t92 = kotlinx.coroutines.Job

/** Renamed kotlinx.coroutines.Job as Kotlin callers type it. */
typealias Job3 = kotlinx.coroutines.Job

/** kotlin.jvm.internal.Ref.ObjectRef under the short name Kotlin callers type it with. */
typealias ObjectRef<T> = kotlin.jvm.internal.Ref.ObjectRef<T>

/** kotlin.jvm.internal.Ref.BooleanRef under the short name Kotlin callers type it with. */
typealias BooleanRef = kotlin.jvm.internal.Ref.BooleanRef

/** Renamed kotlin.coroutines.Continuation as Kotlin callers type it. */
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

/** Renamed kotlin.Unit as Kotlin callers name the value. */
typealias UnitObject = Unit

/** The obfuscated field name of an ObjectRef's element (k44.W). */
var kotlin.jvm.internal.Ref.ObjectRef<Any?>.W: Any?
    get() = element
    set(value) {
        element = value
    }

/** Renamed kotlinx.coroutines.Job as Kotlin callers type it (launchJob's result, cancel(null)). */
typealias JobHandle = kotlinx.coroutines.Job

/** Renamed kotlinx.coroutines.Job: the context's Job as CollectionLambda casts it. */
typealias CancellableJob = kotlinx.coroutines.Job

/** Renamed kotlinx.coroutines.CoroutineScope as Kotlin callers type it (launchJob's scope). */
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope

/** The obfuscated name of CoroutineScope.coroutineContext (hp0.q()). */
fun kotlinx.coroutines.CoroutineScope.q(): kotlin.coroutines.CoroutineContext = coroutineContext

/** Obfuscated name of AndroidX Lifecycle.State (the LifecycleState stand-in) as Kotlin callers name it. */
typealias vh2 = LifecycleState

/** Renamed kotlinx.coroutines.CoroutineScope: the scope callers launch into (launchJob(scope, ...)). */
typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** Renamed kotlinx.coroutines.flow.SharingStarted (the start policy of shareIn/stateIn). */
typealias StartPolicy = kotlinx.coroutines.flow.SharingStarted

/** The SharingStarted constants under the names ResumableBlock compares a policy with. */
object StartPolicies {
    @JvmField
    val EAGER: kotlinx.coroutines.flow.SharingStarted = kotlinx.coroutines.flow.SharingStarted.Eagerly

    @JvmField
    val LAZY: kotlinx.coroutines.flow.SharingStarted = kotlinx.coroutines.flow.SharingStarted.Lazily
}

/** kotlinx-coroutines' internal NULL symbol (a flow's stand-in for a null value): a unique marker. */
object FlowSymbols {
    @JvmField
    val NULL_MARKER: Any = Any()
}

/** Renamed kotlinx.coroutines.Job: a task callers cancel and join (cancelAndJoin, join). */
typealias CancellableTask = kotlinx.coroutines.Job

/**
 * The raw object a boxed kotlin.Result holds (its value, or a Result.Failure), for Java callers; an
 * object that is no boxed Result is its own raw value.
 */
fun resultValue(boxed: Any?): Any? = if (boxed is Result<*>) boxed.value else boxed

/** Renamed kotlinx.coroutines.flow.Flow<Any?>: the upstream flow shareIn/stateIn collects (ResumableBlock). */
typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>

/** MutableSharedFlow.subscriptionCount under the name ResumableBlock's sharing reads it (subscriberCount()). */
fun kotlinx.coroutines.flow.MutableSharedFlow<*>.subscriberCount(): kotlinx.coroutines.flow.StateFlow<Int> = subscriptionCount

/** Renamed kotlinx.coroutines.flow.StateFlow<Any?>: a state collected into a forwarder, never completing (TaskSuspendLambda). */
typealias StateStream = kotlinx.coroutines.flow.StateFlow<Any?>

/** StateStream under the other name TaskSuspendLambda types it with. */
typealias CollectableFlow = kotlinx.coroutines.flow.StateFlow<Any?>

/**
 * Flow.collect(collector) from decompiled code with the caller's continuation: the result or
 * COROUTINE_SUSPENDED (a StateFlow's collect never returns normally).
 */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<Any?>.collectInto(collector: Any, continuation: kotlin.coroutines.Continuation<*>): Any? =
    suspendCall(continuation) { collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }

/** kotlin Function0 under the name TaskSuspendLambda's kind 10 types its callback with: Action (invoke()). */
typealias NoArgFunction = Action

/** kotlin Function1 under the name CoroutineTask types its callbacks with: ValueCallback (invoke(value)). */
typealias UnaryFunction = ValueCallback

/**
 * kotlin.jvm.internal.Ref.FloatRef under the name the Kotlin fling/slider fragments give it
 * (AnimationState2(), .value): SliderState, the float box a lambda and its creator share. Java
 * callers change the type name to SliderState on their lines (FloatScaleCallback does).
 */
typealias AnimationState2 = SliderState
