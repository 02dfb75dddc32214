package unnamed;

/* Stand-in for the view library's touch callbacks a TouchTracker2 reports flings to. */
public interface TouchCallbacks {
    boolean onFling(float velocityX, float velocityY);
}
