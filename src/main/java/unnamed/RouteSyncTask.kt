/*
 * Turns pointer history into scrolling. needsRouteUpdate queues sign-flipped position deltas on an
 * unbounded channel. syncRoute adds one delta plus everything queued to the x and y velocity
 * trackers, scrolls the mapper by the merged amount and passes the resulting velocity to scope.
 * Packed longs hold x in the high 32 bits and y in the low 32.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class RouteSyncTask(
    mapper: AxisLogic,
    options: RunnerOptions,
    environment: RunnerEnvironment,
) : SuspendRunner(mapper, options, environment) {

    /**
     * With unlimited capacity, trySend fails only once the channel is closed.
     */
    val updates: Channel<MergeableRange> = Channel(Channel.UNLIMITED)
    var listener2: UpdateListener? = null

    suspend fun syncRoute(mapper: AxisLogic, range: MergeableRange) {
        val trackers = buffer
        range.let {
            val time = it.totalDuration
            val offset = it.peakValue
            // E.g. offset 0x3F800000_40000000 unpacks to x 1.0 and y 2.0.
            trackers.xTracker.addPoint(Float.fromBits((offset shr 32).toInt()), time)
            trackers.yTracker.addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        }
        var merged = range
        // Null when nothing is queued, in which case only the given range is tracked and scrolled.
        val pending = reduceItems(updates)
        if (pending != null) {
            pending.let {
                val time = it.totalDuration
                val offset = it.peakValue
                trackers.xTracker.addPoint(Float.fromBits((offset shr 32).toInt()), time)
                trackers.yTracker.addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
            }
            merged = merged.merge(pending)
        }
        runSuspending {
            mapper.scrollBy(merged.peakValue)
        }
        val velocity = FloatPairs.pack(
            trackers.xTracker.computeVelocity(Float.MAX_VALUE),
            trackers.yTracker.computeVelocity((Float.MAX_VALUE)),
        )
        scope.invoke(PackedVelocity(velocity))
    }

    fun needsRouteUpdate(event: RouteSnapshot): Boolean {
        var flag = false

        event.changes.firstOrNull()?.let {
            val list = it.history()
            for (i in list.indices) {
                val change = list.get(i)
                // Flips the sign bit of both packed float components.
                val delta: Long = change.position xor -0x7fffffff80000000L
                if (settings.axisValue(settings.adjust(delta)) != 0.0f) {
                    // Same as flag = flag || success: once any send succeeds the flag stays true.
                    if (updates.trySend(MergeableRange(delta, change.uptime, false)).isSuccess || flag) {
                        flag = true
                    } else {
                        flag = false
                    }
                }
            }
            val delta: Long = it.position xor -0x7fffffff80000000L
            // An event of type 12 is treated as final and is queued even when its delta is zero.
            val isFinal: Boolean = event.type == 12
            if (settings.axisValue(settings.adjust(delta)) != 0.0f || isFinal) {
                if (updates.trySend(MergeableRange(delta, it.uptime, isFinal)).isSuccess || flag) {
                    flag = true
                } else {
                    flag = false
                }
            }
        }

        // Also true while the inherited running flag is set, even if nothing was queued.
        return flag || running
    }

    companion object {
        /**
         * Drains the channel without suspending and merges everything it held.
         */
        fun reduceItems(channel: Channel<MergeableRange>): MergeableRange? {
            val next = { channel.tryReceive().getOrNull() }
            var sum: MergeableRange? = null
            val items = iterator {
                while (true) {
                    yield(next() ?: break)
                }
            }
            while (items.hasNext()) {
                var item = items.next()
                if (sum != null) {
                    // Folds left in arrival order, so items a, b, c give a.merge(b).merge(c).
                    item = sum.merge(item)
                }
                sum = item
            }
            return sum
        }
    }
}
