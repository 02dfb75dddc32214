package unnamed;

/*
 * Stand-in for the size-changed callback of Compose UI's onSizeChanged modifier (part of the Compose
 * stand-in), under the name ElementFactory gives it: a one-argument function that receives the packed
 * size (width in the high 32 bits, height in the low ones).
 */
public interface SourceHandle extends ValueCallback {
}
