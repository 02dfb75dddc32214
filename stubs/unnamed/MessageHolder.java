package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/*
 * Stands in for AppCompat's AlertController as its button click listener reads it: the dialog's
 * three buttons, the message each sends when clicked (null: none), the handler that dismisses the
 * dialog (message 1) and the dialog it is told about (arg).
 */
public final class MessageHolder {
    public final Handler handler;
    public final Object arg;
    public View firstButton;
    public Message firstMessage;
    public View secondButton;
    public Message secondMessage;
    public View thirdButton;
    public Message thirdMessage;

    public MessageHolder(Handler handler, Object arg) {
        this.handler = handler;
        this.arg = arg;
    }
}
