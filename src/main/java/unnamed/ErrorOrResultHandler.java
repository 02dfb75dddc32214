/*
 * Single-argument callback for a CameraStreamController: kind 0 handles a Throwable, and any other
 * kind handles a newly delivered Session.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorOrResultHandler implements ValueCallback {
  public final byte kind;
  public final CameraStreamController owner;

  public ErrorOrResultHandler(CameraStreamController owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p1) {
    byte b = this.kind;
    CameraStreamController controller = this.owner;
    switch (b) {
      case 0:
        Throwable error = (Throwable) p1;
        // Fails with NullPointerException on a null error before anything is launched.
        error.getClass();
        // An error task is launched on the controller's scope only when the controller is not a
        // system service; otherwise the error is dropped.
        if (!controller.isSystemService) {
          CoroutineScopes2.launch(
              controller.getScope(), null, null, new SuspendTask2(controller, error, null, (byte) 17), 3);
        }
        return Unit.INSTANCE;
      default:
        Session session = (Session) p1;
        controller.currentSession = session;
        if (controller.isSystemService) {
          // Only a system-service controller caches the camera id of the session.
          controller.cachedSession = session.cameraId;
        }
        controller.cameraRepository.getClass();
        session.getClass();
        // The session is marked active only after it has been stored on the controller.
        session.active = true;
        return Unit.INSTANCE;
    }
  }
}
