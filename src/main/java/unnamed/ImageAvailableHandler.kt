package unnamed

import android.media.ImageReader

/**
 * The listener of the controller's image reader, on the controller's scope: each JPEG still is
 * saved by SuspendLambdaTask kind 8 (its bytes go to IoTask on the IO dispatcher, which publishes
 * the latest photo); an image that can't be acquired fails the pending capture (SuspendTask2
 * kind 1).
 */
class ImageAvailableHandler(private val controller: Camera2Controller) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = try {
            CameraStandIn.takeStill(reader) ?: reader.acquireLatestImage()
        } catch (e: IllegalStateException) {
            Coroutines.launch(controller.scope, null, null, SuspendTask2(controller, reader, null, 1.toByte()), 3)
            return
        } ?: return
        Coroutines.launch(controller.scope, null, null, SuspendLambdaTask(image, controller, null, 8.toByte()), 3)
    }
}
