package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface
import java.io.Closeable
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * One video preview's player: an IjkMediaPlayer drawing into a Surface made from the preview's
 * SurfaceTexture (AviOpenAction opens it and sets it up). close() releases the player and the
 * surface once; released tells the loops that read it (PlaybackPositionLoop, DispatchTask) to stop
 * touching the player.
 */
class MediaPlayerHolder(texture: SurfaceTexture) : Closeable {
    @JvmField val player = IjkMediaPlayer()
    @JvmField val surface = Surface(texture)

    @Volatile
    @JvmField
    var released = false

    override fun close() {
        synchronized(this) {
            if (released) return
            released = true
        }
        player.release()
        surface.release()
    }
}

/** Told whether the preview's player is playing (PlaybackPositionLoop reports it as the loop starts). */
fun interface PlayingListener {
    fun onChanged(playing: Boolean)
}
