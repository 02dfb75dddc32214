package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidX core's MenuHostHelper (the part a toolbar uses): the menu providers of a
 * menu host, each asked to prepare the menu again by V() (onPrepareMenu, its menu argument
 * dropped as R8 left the call).
 */
public final class MenuHostHelper {
    private final CopyOnWriteArrayList<Runnable> providers = new CopyOnWriteArrayList<>();

    public void addMenuProvider(Runnable onPrepareMenu) {
        providers.add(onPrepareMenu);
    }

    public void removeMenuProvider(Runnable onPrepareMenu) {
        providers.remove(onPrepareMenu);
    }

    public void V() {
        for (Runnable provider : providers) {
            provider.run();
        }
    }
}
