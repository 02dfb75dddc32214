/*
 * Runs a capture loop that about every 33 ms asks the controller's GL renderer to read a 466x466
 * RGBA frame into a direct buffer, mirrors it horizontally when the controller's mirror mode asks
 * for it, and JPEG-encodes it with TurboJpegLib. The JPEG bytes and the callback go to a
 * MediaSyncCoroutine that runs on the main dispatcher. A quality level carried across frames drops
 * when encodings come out large and climbs back after a run of small ones. Frames over 34800 bytes
 * are re-encoded at lower quality or dropped. The loop ends when the scope is inactive or the
 * renderer is no longer attached to the surface.
 */
package unnamed

import android.util.Log
import android.view.Surface
import com.soltatec.jpegturbo.TurboJpegLib
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Being itself a suspend function of a CoroutineScope, an instance can be passed straight to a
 * launcher as its block, and the scope it receives is the one polled for cancellation at every
 * step.
 */
class FrameEncoder(
    val controller: Camera2Controller,
    val surface: Surface,
    val callback: (ByteArray) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CameraLogger.log(arrayOf<Any>())
        val size0 = 868624
        // Holds exactly one frame: 466 * 466 pixels * 4 bytes = 868624.
        val buffer1 = ByteBuffer.allocateDirect(size0)
        buffer1.order(ByteOrder.nativeOrder())
        // Twice the raw frame size, so even an encoding larger than its input fits; the result is
        // read back from position 0 using the returned length.
        val buffer = ByteBuffer.allocateDirect(size0 * 2)
        buffer.order(ByteOrder.nativeOrder())
        val qualityState = QualityState()
        // 35 is both the starting quality and the ceiling the recovery branch climbs back to.
        qualityState.quality = 35
        val frameIntervalMs = 33
        val frameSize = 466

        while (true) {
            if (!scope.isActive) {
                return
            }
            val currentTimeMillis = System.currentTimeMillis()
            val renderer = controller.glRenderer
            if (renderer == null) {
                Log.w("Camera2Helper", "Renderer is not ready yet, skip frame")
                delay(30L)
                continue
            }
            // Bound to one surface, the encoder ends for good once the renderer no longer serves
            // it, instead of waiting.
            if (!renderer.isAttachedTo(surface)) {
                return
            }
            // Queue a pixel read on the renderer and wait until it reports completion.
            val result = suspendCancellableCoroutine<Boolean> { cont ->
                val onFrame = FrameReadCallback(cont, 0.toByte())
                // Under the renderer's lock, the read is queued only if the renderer is not
                // released, not paused and has no outstanding request, so the check and the
                // assignment cannot interleave with other code locking the same object.
                val queued = synchronized(renderer) {
                    if (!renderer.released && !renderer.paused && renderer.pendingRead == null) {
                        renderer.pendingRead = PixelReadRequest(renderer.readTarget, frameSize, frameSize, buffer1, onFrame)
                        true
                    } else {
                        false
                    }
                }
                // When nothing was queued the coroutine resumes at once with false, so the loop
                // skips encoding and only waits out the interval; the isActive check avoids
                // resuming a cancelled continuation.
                if (!queued && cont.isActive) {
                    cont.resume(false)
                }
            }
            if (result && scope.isActive) {
                val rgbaBuffer = buffer1
                rgbaBuffer.rewind()
                buffer.clear()
                if (controller._mirrorMode.value == MirrorMode.HorizontalMirror) {
                    // Reverse the RGBA pixels of every row in place.
                    val rowBytes = frameSize shl 2
                    val rowIn = ByteArray(rowBytes)
                    val rowOut = ByteArray(rowBytes)
                    for (row in 0 until frameSize) {
                        val rowOffset = row * rowBytes
                        buffer1.position(rowOffset)
                        buffer1.get(rowIn)
                        for (col in 0 until frameSize) {
                            val src = col shl 2
                            val dst = (frameSize - 1 - col) shl 2
                            rowOut[dst] = rowIn[src]
                            rowOut[dst + 1] = rowIn[src + 1]
                            rowOut[dst + 2] = rowIn[src + 2]
                            rowOut[dst + 3] = rowIn[src + 3]
                        }
                        buffer1.position(rowOffset)
                        buffer1.put(rowOut)
                    }
                    buffer1.rewind()
                }
                var size = TurboJpegLib.rgba2jpegNoRotateFromBuffer(buffer1, frameSize, frameSize, 2, buffer, qualityState.quality, 0)
                if (size <= 0) {
                    if (scope.isActive) {
                        Log.e("Camera2Helper", "TurboJpegLib compression failed or invalid size: $size")
                    }
                } else if (scope.isActive) {
                    // Sizes above 12288 step quality down by 8, 5 or 3, with floors of 8, 12 and
                    // 18, and clear the small-frame streak; for example, quality 35 and size 16000
                    // gives 30.
                    if (size > 18432) {
                        qualityState.quality = maxOf(qualityState.quality - 8, 8)
                        qualityState.lowSizeStreak = 0
                        Log.d("AdaptiveQuality", "单帧逼近极限(size=${size}B)，大步长降画质至 ${qualityState.quality}")
                    } else if (size > 15360) {
                        qualityState.quality = maxOf(qualityState.quality - 5, 12)
                        qualityState.lowSizeStreak = 0
                        Log.d("AdaptiveQuality", "单帧进入高预警线(size=${size}B)，敏捷降画质至 ${qualityState.quality}")
                    } else if (size > 12288) {
                        qualityState.quality = maxOf(qualityState.quality - 3, 18)
                        qualityState.lowSizeStreak = 0
                        Log.d("AdaptiveQuality", "单帧接近中预警线(size=${size}B)，微调降画质至 ${qualityState.quality}")
                    } else if (size < 8192 && qualityState.quality < 35) {
                        if (++qualityState.lowSizeStreak >= 5) {
                            qualityState.quality = minOf(qualityState.quality + 1, 35)
                            qualityState.lowSizeStreak = 0
                        }
                    } else {
                        qualityState.lowSizeStreak = 0
                    }
                    // By this point the ladder above has already cut quality by 8. From 35 it
                    // becomes 27, so the first retry uses min(15, 19) = 15, floored at 8.
                    // Rewinding buffer1 and clearing buffer makes each retry encode the same
                    // pixels from the start.
                    if (size > 34800) {
                        val min = minOf(15, qualityState.quality - 8)
                        val fallbackQuality = if (min >= 8) min else 8
                        buffer1.position(0)
                        buffer.clear()
                        size = TurboJpegLib.rgba2jpegNoRotateFromBuffer(buffer1, frameSize, frameSize, 2, buffer, fallbackQuality, 0)
                        if (size > 0 && size <= 34800) {
                            qualityState.quality = fallbackQuality
                            qualityState.lowSizeStreak = 0
                            Log.w("Camera2Helper", "单帧超标(${size}B)，第一阶段就地重压成功: fallbackSize=${size}B, quality=$fallbackQuality")
                        } else {
                            // The second stage goes to quality 6, below every floor of the ladder,
                            // and keeps it as the new level if it fits.
                            Log.w("Camera2Helper", "第一阶段重压仍超标(${size}B)，触发第二阶段极限重压(quality=6)")
                            buffer1.position(0)
                            buffer.clear()
                            size = TurboJpegLib.rgba2jpegNoRotateFromBuffer(buffer1, frameSize, frameSize, 2, buffer, 6, 0)
                            if (size > 0 && size <= 34800) {
                                qualityState.quality = 6
                                qualityState.lowSizeStreak = 0
                                Log.w("Camera2Helper", "第二阶段极限就地重压成功: emergencySize=${size}B, quality=6")
                            } else {
                                Log.e("Camera2Helper", "两阶段就地重压均超限，安全丢弃该帧")
                                // A size of zero makes the delivery check below skip this frame.
                                size = 0
                            }
                        }
                    }
                    if (size > 0 && scope.isActive) {
                        // Copying out lets both direct buffers be reused on the next frame.
                        val jpeg = ByteArray(size)
                        buffer.position(0)
                        buffer.get(jpeg)
                        val deliver = MediaSyncCoroutine(controller, surface, renderer, callback, jpeg, null, 1.toByte())
                        // withContext suspends until delivery finishes on the main thread, so the
                        // next read never overlaps a delivery.
                        withContext(Dispatchers.Main, deliver as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
            // Keep a steady frame interval.
            val elapsed = System.currentTimeMillis() - currentTimeMillis
            // If the frame took 20 ms the loop waits 13 ms; at 33 ms or more it starts the next
            // frame at once.
            val remaining = frameIntervalMs - elapsed
            if (remaining <= 0L) {
                continue
            }
            delay(remaining)
        }
    }
}
