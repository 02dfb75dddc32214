package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.idixee.badge.R;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the view that embeds the platform's photo picker in the media screen's picker sheet
 * (ContentViewFactory makes it; the embedded picker is a platform service of newer releases that
 * this platform lacks). It offers what the sheet can do without it: one button, the pick label of
 * the media types asked for (mimeTypes), that opens the system picker (onPickAgain), whose items
 * come back through the screen's picker launcher. onState hears the button's state ("fallback");
 * onResult, the embedded picker's delivery of picked URIs, gets none here.
 */
public final class ContentView extends LinearLayout {
    public final List mimeTypes;
    public final int limit;
    public final ValueCallback onResult;

    public ContentView(Context context, List mimeTypes, int limit, ValueCallback onState, CoroutineScope scope, Action onPickAgain,
            ValueCallback onResult) {
        super(context);
        this.mimeTypes = mimeTypes;
        this.limit = limit;
        this.onResult = onResult;
        Button pick = new Button(context);
        boolean video = mimeTypes != null && !mimeTypes.isEmpty() && String.valueOf(mimeTypes.get(0)).startsWith("video/");
        pick.setText(video ? R.string.product_media_select_video : R.string.product_media_select_image);
        pick.setOnClickListener(v -> onPickAgain.invoke());
        addView(pick);
        onState.invoke("fallback");
    }
}
