package unnamed;

/*
 * Stand-in for the media library's state kept on two threads: one copy per looper, each with its
 * handler (HandlerMessenger); the background copy changes first and the foreground copy follows
 * through a posted StateUpdateTask.
 */
public class ThreadStateMirror {
    public Object foregroundHandler;
    public Object backgroundHandler;
    public Object foregroundValue;
    public Object backgroundValue;
    public ValueCallback onForegroundChange;

    public ThreadStateMirror(HandlerMessenger foregroundHandler, HandlerMessenger backgroundHandler, Object initialValue) {
        this.foregroundHandler = foregroundHandler;
        this.backgroundHandler = backgroundHandler;
        this.foregroundValue = initialValue;
        this.backgroundValue = initialValue;
    }
}
