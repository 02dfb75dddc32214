package unnamed

/*
 * What SemaphoreRunner loads under its permit, written from that one caller: a repository that
 * loads a frame for a source configuration. No file says what a frame or its source holds, or
 * which class loads them, so these are the shapes the caller uses and nothing more.
 */

/** Loads the frame [config] describes (SemaphoreRunner.runWithPermit). */
fun interface FrameRepository {
    suspend fun loadFrame(config: FrameSourceConfig): Frame
}

/** Where a frame comes from, as a FrameRepository takes it. */
interface FrameSourceConfig

/** A loaded frame, as a FrameRepository gives it. */
interface Frame
