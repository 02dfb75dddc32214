package unnamed;

/**
 * Stand-in for Compose foundation's TextDragObserver (part of the Compose stand-in), under the name
 * its callers use: what a text selection or cursor handle drag reports. onData is onStart (the
 * press position, packed, and the selection adjustment), onSeek onDrag (the packed delta),
 * onResume onDown, onStart onUp, onPause onStop and onCancel onCancel.
 */
public interface JobCallback {
    void onData(long startPoint, ErrorReporter adjustment);

    void onStart();

    void onPause();

    void onResume();

    void onSeek(long delta);

    void onCancel();
}
