package unnamed;

import java.util.function.Consumer;

/** Stand-in for a snapshot read observer of the Compose runtime (part of the Compose stand-in): told of each state read. */
public final class ObserverFn {
    final Consumer<ObservableState> observer;

    ObserverFn(Consumer<ObservableState> observer) {
        this.observer = observer;
    }
}
