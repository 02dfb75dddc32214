package unnamed;

import android.content.Context;

/* EmojiCompat's default-config loader under its obfuscated name: the context (W). */
public class xw {
    public final Context W;

    public xw(Context context) {
        this.W = context.getApplicationContext();
    }
}
