package unnamed;

import kotlin.Unit;

/** The low battery reminder's switch (ComposeContentLambda2 kind 6, kind 27): stores the new position and shows it. */
public final class ReminderLambda implements ValueCallback {
    public final BatteryReminder reminder;
    public final ValueState state;
    public final byte kind;

    public ReminderLambda(BatteryReminder reminder, ValueState state, byte kind) {
        this.reminder = reminder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        reminder.setEnabled(enabled);
        ((MutableValueState) state).setValue(enabled);
        return Unit.INSTANCE;
    }
}
