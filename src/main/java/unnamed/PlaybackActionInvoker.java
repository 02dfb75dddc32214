/*
 * Calls the callback with a fixed tag, but only when the condition action returns true. Kind 0
 * sends "morePlay" and any other kind sends "fillLight". Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackActionInvoker implements Action {
    public final Action $condition;
    public final byte kind;
    public final ValueCallback $onQualityChange;

    public PlaybackActionInvoker(Action condition, ValueCallback onQualityChange, byte classId) {
        this.kind = classId;
        this.$condition = condition;
        this.$onQualityChange = onQualityChange;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueCallback action = this.$onQualityChange;
        Action condition = this.$condition;
        switch (b) {
            case 0: {
                // The condition must return a Boolean. Any other type fails the cast, and null
                // fails when unboxed.
                if ((boolean) condition.invoke()) {
                    action.invoke("morePlay");
                }
                return unit;
            }
        }
        if ((boolean) condition.invoke()) {
            action.invoke("fillLight");
        }
        return unit;
    }
}
