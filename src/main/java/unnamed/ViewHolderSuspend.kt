/*
 * Runs one of three bodies chosen by dispatcher, and extra means something different in each. It
 * is passed to preFling for the view holder, compared with the upload session's generation, and
 * wrapped as the offset the menu animates to.
 */
package unnamed

import androidx.compose.ui.viewinterop.AndroidViewHolder

/**
 * Body of three coroutines; [dispatcher] selects which one runs.
 */
suspend fun ViewHolderSuspend(
    dispatcher: Byte,
    target: Any?,
    extra: Long,
) {
    when (dispatcher) {
        0.toByte() -> {
            val node = target as AndroidViewHolder
            node.W.preFling(extra)
        }

        1.toByte() -> {
            val vm = target as MediaUploadSession
            vm.eventHandler.invoke(1500L)
            val state = vm.state.value
            // Only the latest generation may end the grace period
            if (extra != vm.generation) return
            if (state.status != BadgeStatus.GRACE_WAITING) return
            val nowMs = vm.sequencer.invoke()
            val deadline = requireNotNull(state.deadlineMillis)
            // Disconnects only once the deadline is reached; e.g. now 5000 with deadline 4800
            // disconnects, while deadline 5200 returns without change.
            if (nowMs >= deadline)
                vm.disconnect(ConnectionState.NAVIGATION)
        }

        else -> {
            val menu = target as AnimatedValue
            val caret = OffsetValue(extra)
            menu.animateTo(caret, AnimationSpecs.offsetSpec)
        }
    }
}
