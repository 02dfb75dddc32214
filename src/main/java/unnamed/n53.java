package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.idixee.badge.R;
import com.oblarel.badge.BadgeApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The feedback form of UiHelpers.ShowFeedbackButton (kind 0; the screen's body, given the
 * scaffold's padding): a field for the feedback (content, saved state of the text), a field for
 * how to reach the user (contact), and a confirm button. Confirm sends both with the app version
 * and the connected badge's details (DispatchTask kind 11's request) off the main thread in the screen's
 * scope; sending is true meanwhile (the button is off). Afterwards a toast says whether it was
 * sent, and a sent form is emptied.
 */
public final class n53 {
    private final StateHolder3 content;
    private final StateHolder3 contact;
    private final Context context;
    private final BadgeApp app;
    private final CoroutineScope scope;
    private final String appVersion;
    private final StateHolder3 sending;
    private final byte kind;

    public n53(StateHolder3 content, StateHolder3 contact, Context context, BadgeApp app, CoroutineScope scope, String appVersion, StateHolder3 sending,
            byte kind) {
        this.content = content;
        this.contact = contact;
        this.context = context;
        this.app = app;
        this.scope = scope;
        this.appVersion = appVersion;
        this.sending = sending;
        this.kind = kind;
    }

    public Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ComposeModifier body = PaddingModifiers.padding(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0F),
                (PaddingValues) padding), 16.0F);
        Columns.column(body, new Form(), composer);
        return UnitValue.INSTANCE;
    }

    private String text(StateHolder3 state) {
        Object value = state.getValue();
        return value == null ? "" : value.toString();
    }

    /** The form's column: labels, the two fields and the confirm button. */
    final class Form {
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ComposeModifier wide = SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0F);
            label(R.string.home_feedback, composer);
            ModifierChain.textField(text(content), new Setter(content), wide, true, null, null, null, false, 8, 4, null, null, null, null, null,
                    composer, 0, 0, 0);
            label(R.string.idixee_contact_us, composer);
            ModifierChain.textField(text(contact), new Setter(contact), wide, true, null, null, null, true, 1, 1, null, null, null, null, null,
                    composer, 0, 0, 0);
            boolean busy = Boolean.TRUE.equals(sending.getValue());
            boolean ready = !busy && !text(content).trim().isEmpty();
            Buttons.button(new Submit(), PaddingModifiers.padding(wide, 0.0F, 16.0F, 0.0F, 0.0F), ready, null, null, null, null, null,
                    new ButtonLabel(), composer, 0, 0);
            return UnitValue.INSTANCE;
        }

        private void label(int res, Composer composer) {
            TextComposables.text(context.getString(res), PaddingModifiers.padding(AllPassModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 4.0F), 0L, null, 0L,
                    null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        }
    }

    /** The button's text. */
    final class ButtonLabel {
        public Object invoke(Object rowScope, Object composerArg, Object changed) {
            TextComposables.text(context.getString(R.string.idixee_prompt_confirm), AllPassModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null, 0L,
                    0, true, 1, 1, null, (Composer) composerArg, 0, 0, 0);
            return UnitValue.INSTANCE;
        }
    }

    /** A field's onValueChange: the field's state takes the edited text. */
    static final class Setter implements ValueCallback {
        private final StateHolder3 state;

        Setter(StateHolder3 state) {
            this.state = state;
        }

        @Override
        public Object invoke(Object value) {
            ((MutableFlag) state).setValue(value == null ? "" : value.toString());
            return UnitValue.INSTANCE;
        }
    }

    /** Confirm: sends the form off the main thread, then reports on the main thread. */
    final class Submit implements Action {
        @Override
        public Object invoke() {
            if (Boolean.TRUE.equals(sending.getValue())) {
                return UnitValue.INSTANCE;
            }
            String feedback = text(content).trim();
            String reach = text(contact).trim();
            SyncInformation device = app.getCameraConnection().getDeviceLink().getState().getValue();
            ((MutableFlag) sending).setValue(Boolean.TRUE);
            Function2<CoroutineScope, Continuation<? super Unit>, Object> send = (s, c) -> {
                boolean sent;
                try {
                    sent = new DispatchTask(feedback, reach, appVersion, device).invoke() != null;
                } catch (Exception e) {
                    sent = false;
                }
                boolean ok = sent;
                new Handler(Looper.getMainLooper()).post(() -> done(ok));
                return Unit.INSTANCE;
            };
            Coroutines.launch(scope, Dispatchers.getIO(), null, send, 2);
            return UnitValue.INSTANCE;
        }

        private void done(boolean sent) {
            ((MutableFlag) sending).setValue(Boolean.FALSE);
            if (sent) {
                ((MutableFlag) content).setValue("");
                ((MutableFlag) contact).setValue("");
            }
            Toast.makeText(context, sent ? R.string.mine_feedback_submit_success : R.string.mine_feedback_submit_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
