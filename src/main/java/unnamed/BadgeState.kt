package unnamed

/**
 * One state of the badge's media channel (MediaUploadSession.state): its [status], the [phase]
 * counter (one more for each opening from CLOSED), the index the channel was opened for
 * ([bleInformation]) and its [mode], the grace deadline on the session clock while
 * GRACE_WAITING ([deadlineMillis]) and the reason of the last close ([closeReason]).
 */
data class BadgeState(
    @JvmField val phase: Int = 0,
    @JvmField val status: BadgeStatus = BadgeStatus.CLOSED,
    @JvmField val bleInformation: Int? = null,
    @JvmField val mode: Int? = null,
    @JvmField val deadlineMillis: Long? = null,
    @JvmField val closeReason: ConnectionState? = null,
) {
    companion object {
        /**
         * The copy the Java callers make. A set bit in [keep] keeps the old value, a clear bit takes
         * the argument: bit 0 status, 1 bleInformation, 2 mode, 3 deadlineMillis; phase (bit 4) and
         * closeReason (bit 5) have no argument and are kept when their bit is set, else reset.
         * For example 54 moves to [status] and drops the deadline, keeping everything else.
         */
        @JvmStatic
        fun copy(state: BadgeState, status: BadgeStatus?, bleInformation: Int?, mode: Int?, deadlineMillis: Long?, keep: Int): BadgeState =
            BadgeState(
                phase = if (keep and 16 != 0) state.phase else 0,
                status = if (keep and 1 != 0) state.status else requireNotNull(status),
                bleInformation = if (keep and 2 != 0) state.bleInformation else bleInformation,
                mode = if (keep and 4 != 0) state.mode else mode,
                deadlineMillis = if (keep and 8 != 0) state.deadlineMillis else deadlineMillis,
                closeReason = if (keep and 32 != 0) state.closeReason else null,
            )
    }
}
