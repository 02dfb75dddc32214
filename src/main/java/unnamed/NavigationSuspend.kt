package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Body of five coroutines that collect flows of [vm]; [dispatcher] selects which one runs.
 */
suspend fun NavigationSuspend(dispatcher: Byte, vm: ScreenModel) {
    when (dispatcher) {
        0.toByte() -> {
            vm.state.updates.source.collect(ScreenCollector(vm, 0))
            // collect never completes normally
            Failures.unreachable()
        }

        1.toByte() -> {
            // Unlike the other branches, no unreachable call follows, so this branch returns
            // normally when its collection ends.
            vm.state.items.collect(RelayCollector(kotlin.jvm.internal.Ref.ObjectRef<Any?>(), ScreenCollector(vm, 1), 1))
        }

        2.toByte() -> {
            val host = vm.state
            val transform = CombineTransform(3, null)
            val collector = ScreenCollector(vm, 2)
            // Flows are combined in this order: items first, then filter.
            val flows: Array<kotlinx.coroutines.flow.Flow<Any?>> = arrayOf(host.items, host.filter)
            val step = CombineStep(transform, null, 1)
            val block = CombineBlock(flows, step, collector, null)
            // Runs the combining block in a child scope of this coroutine
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val scope = ScopedCoroutine(continuation, continuation.context)
                // The lambda may return the block's result directly or COROUTINE_SUSPENDED, which
                // suspendCoroutineUninterceptedOrReturn passes through to the caller.
                ScopeStarter.startOrReturn(scope, scope, block)
            }
        }

        3.toByte() -> {
            vm.state.prompts.source.collect(ScreenCollector(vm, 3))
            // collect never completes normally
            Failures.unreachable()
        }

        else -> {
            vm.state.commands.source.collect(ScreenCollector(vm, 4))
            // collect never completes normally
            Failures.unreachable()
        }
    }
}
