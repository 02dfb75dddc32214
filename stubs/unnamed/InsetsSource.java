package unnamed;

/* Stand-in for Compose foundation's PaddingValues interface (part of the Compose stand-in): padding in dp on each side; left and right depend on the layout direction. PaddingValues implements it. */
public interface InsetsSource {
    float getTop();

    float getLeft(PopupAlignment layoutDirection);

    float getRight(PopupAlignment layoutDirection);

    float getBottom();
}
