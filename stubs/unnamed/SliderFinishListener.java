package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs when a slider change's job completes (LambdaDispatcher kind 25): the change ends and onFinished (onValueChangeFinished) runs. */
public final class SliderFinishListener implements Function1<Throwable, Unit> {
    public final SliderController controller;
    public final Action onFinished;

    public SliderFinishListener(SliderController controller, Action onFinished) {
        this.controller = controller;
        this.onFinished = onFinished;
    }

    @Override
    public Unit invoke(Throwable cause) {
        controller.isChanging = false;
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
