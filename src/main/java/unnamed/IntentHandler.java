package unnamed;

import android.content.Intent;

/** Handles one broadcast intent (the repository's broadcast path, DispatchTask2 kind 1). */
public interface IntentHandler {
    void handle(Intent intent);
}
