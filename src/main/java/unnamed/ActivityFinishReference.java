package unnamed;

import com.oblarel.badge.ui.camera.CameraBridgeActivity;

/**
 * UiActionDispatcher case 1: the function reference CameraBridgeActivity::finish the camera
 * screen hands its connecting view (cancel and back buttons) and its controls (back button).
 * UiActionDispatcher itself is pending: its other cases need MainActivity and MediaActivity.
 */
public final class ActivityFinishReference extends ComposeFunction implements NullaryFunction {
    public final byte $case;

    public ActivityFinishReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte $case) {
        super(arity, receiver, owner, name, signature, flags);
        this.$case = $case;
    }

    @Override
    public final Object invoke() {
        ((CameraBridgeActivity) this.receiver).finish();
        return kotlin.Unit.INSTANCE;
    }
}
