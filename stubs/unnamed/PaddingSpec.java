package unnamed;

/*
 * Stand-in for Compose foundation's PaddingValues interface under obfuscated member names (part
 * of the Compose stand-in): a() and d() are the top and bottom padding, b(direction) and
 * c(direction) the left and right padding, in dp (InsetsPaddingValues shows which inset each
 * reads). InsetsSource is the same interface under readable names.
 */
public interface PaddingSpec {
    float a();

    float b(PopupAlignment layoutDirection);

    float c(PopupAlignment layoutDirection);

    float d();
}
