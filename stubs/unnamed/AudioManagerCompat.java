package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.ConditionVariable;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the media library's AudioManagerCompat: the process-wide AudioManager, fetched once.
 * On the main thread (or a thread without a looper) it is fetched in place; on another looper
 * thread a background task fetches it and opens the ConditionVariable the caller waits on (the
 * library posts DeferredAction kind 7 for that task, which stores into audioManager the same way).
 */
public final class AudioManagerCompat {
    public static volatile AudioManager audioManager;

    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AudioManagerCompat");
        thread.setDaemon(true);
        return thread;
    });

    private AudioManagerCompat() {
    }

    public static synchronized AudioManager getAudioManager(Context context) {
        AudioManager current = audioManager;
        if (current != null) {
            return current;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Looper looper = Looper.myLooper();
        if (looper == null || looper == Looper.getMainLooper()) {
            audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            return audioManager;
        }
        ConditionVariable ready = new ConditionVariable();
        BACKGROUND.execute(() -> {
            audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            ready.open();
        });
        ready.block();
        return audioManager;
    }
}
