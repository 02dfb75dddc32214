package unnamed;

/*
 * A view's controller link: the controller stopped on request (DispatchRunnable 17) and the id of
 * what is current (18).
 */
public class ViewListener {
    /* What the listener stops. */
    public interface Controller {
        void stop() throws Exception;
    }

    public final Controller controller;
    public String currentId;

    public ViewListener(Controller controller) {
        this.controller = controller;
    }

    public void setCurrentId(String id) {
        this.currentId = id;
    }
}
