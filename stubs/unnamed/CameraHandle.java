package unnamed;

/** Stand-in for a camera library's camera handle: its current session and that session's controller. */
public interface CameraHandle {
    /** The session of a camera. */
    interface Session {
        Controller controller();
    }

    /** Applies session updates and control requests to the running session. */
    interface Controller {
        void applyUpdate(SessionUpdate update);

        void submit(ControlRequest request);
    }

    Session session();
}
