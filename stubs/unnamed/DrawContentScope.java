package unnamed;

/* Stand-in for Compose UI's ContentDrawScope (part of the Compose stand-in): the scope a draw modifier draws in; drawContent draws what the modifier wraps. */
public interface DrawContentScope {
    void drawContent();
}
