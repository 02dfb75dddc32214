package unnamed;

/* Stand-in for the effect pipeline's end-of-stream hook: called once every input has ended. */
public interface Finisher {
    void finish();
}
