package unnamed

/**
 * The upload session as the app object holds it (BadgeApp.cameraSession, read by
 * BadgeLifecycleCallbacks and KeyguardWaitTask). SessionController implements it; BadgeApp creates
 * one in ensureCameraSession.
 */
interface CameraAccessController {
    /** The session's current upload state; running while a task works. */
    val current: UploadState

    /** Stops the running task and reports the link cancelled. */
    fun stop()

    /** Marks work started so far as stale and cancels the active job. */
    fun reset()

    /** Suspends until the session's pending task has ended (at once when none runs). */
    suspend fun awaitIdle()
}
