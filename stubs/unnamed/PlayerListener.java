package unnamed;

/*
 * Stand-in for a video frame processor's listener (media library, effect pipeline): told of each
 * output frame's time, the output frame rate, the output size, an error and the end of input.
 */
public interface PlayerListener {
    void onPositionChanged(long position, boolean buffering);

    void onVolumeChanged(float volume);

    void onSizeChanged(int width, int height);

    void onItemChanged(TaskResult item);

    void onStop();

    void onComplete();
}
