package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

class SessionLoadSuspend(
    val exporter: BadgeFileExporter,
    val quality: Boolean,
    val oldUrl: FrameSourceConfig,
    val oldSource: FrameSourceConfig,
    val streamSource: FrameSourceConfig,
    val loadOptions: PlayerLoadContinuation,
    val videoSource: Ref.ObjectRef<Result<Any?>?>,
) : suspend () -> Result<Any?> {

    override suspend fun invoke(): Result<Any?> {
        // Throws IllegalArgumentException when badgeSession is null.
        val session = requireNotNull(exporter.badgeSession)
        val result = coroutineScope(
            SessionLoadBlock(session, loadOptions, oldUrl, oldSource, session.handle, quality, streamSource, null)
        )
        // Also published through the shared ref, so the caller can read it after this returns.
        videoSource.element = result
        return result
    }
}
