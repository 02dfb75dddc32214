package unnamed;

/*
 * Stand-in for Compose UI's FocusState under its obfuscated name (part of the Compose stand-in):
 * b() is isFocused. The stand-in has no focus system; ActionFunction kinds 1/2 read it.
 */
public interface bo1 {
    boolean b();
}
