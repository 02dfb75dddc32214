/*
 * Callback contract in which only createRenderer must be implemented; the attach, event and detach
 * hooks do nothing by default.
 */
package unnamed;

public interface LifecycleCallbacks {
    default public void onAttach() {
    }

    public Renderer createRenderer(RenderContext context);

    default public void onEvent(EmptyMarker event) {
    }

    default public void onDetach() {
    }
}
