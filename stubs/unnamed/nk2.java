package unnamed;

/* Told once an audio track is released, under its obfuscated name. */
public interface nk2 {
    void onReleased();
}
