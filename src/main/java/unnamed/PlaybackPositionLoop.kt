package unnamed

import tv.danmaku.ijk.media.player.IjkMediaPlayer

class PlaybackPositionLoop(
    private val wrapper: PlayingListener,
    private val fast: Boolean,
    private val start: Long,
    private val end: Long,
    private val seekEnabled: Boolean,
    private val playingFlow: rc3,
    private val enabledFlow: rc3,
    private val blockingFlow: rc3,
    private val checkFlow: rc3,
    private val positionTracker: CompletionSink
) : suspend (hp0) -> Unit {

    override suspend fun invoke(scope: hp0) {
        val holder = playingFlow.value as MediaPlayerHolder?

        // Check preconditions
        if (holder == null) return
        if (!(enabledFlow.value as Boolean)) return
        if (blockingFlow.value as Boolean) return
        if (holder.released) return

        // Emit initial playing state
        wrapper.onChanged(holder.player.isPlaying)

        if (!(checkFlow.value as Boolean)) return
        // Without fast, the loop runs only when start is greater than end.
        if (!fast && start <= end) return

        // Loop until player stops or is released
        while (true) {
            val player: IjkMediaPlayer = holder.player
            // Checked on every pass because release or pause can happen during the delay.
            if (holder.released || !player.isPlaying) {
                break
            }
            val currentPosition = player.currentPosition
            positionTracker.update(currentPosition)

            // Jump back to end once the tracked position reaches start
            if (!seekEnabled && start > end && positionTracker.longValue >= start) {
                player.seekTo(end)
            }

            // Delay before next check (200ms when fast is set, otherwise 50ms)
            val delay = if (fast) 200L else 50L
            kotlinx.coroutines.delay(delay)
        }
    }
}
