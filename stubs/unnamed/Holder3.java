package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a navigation library's scene state: the scene shown, the scenes kept behind it and
 * the scenes leaving; each a snapshot state, so readers recompose when SwitchLambda2 kind 22 sets them.
 */
public class Holder3 {
    public final ObservableState scene;
    public final ObservableState items;
    public final ObservableState emptyItems;

    public Holder3(Object scene, List items) {
        this.scene = new ObservableState(scene);
        this.items = new ObservableState(items);
        this.emptyItems = new ObservableState(Collections.emptyList());
    }
}
