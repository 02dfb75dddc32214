package unnamed;

/*
 * Stand-in for the focus-change listener Compose foundation's FocusableNode calls (a
 * (Boolean) -> Unit) under its obfuscated name (part of the Compose stand-in).
 */
public interface r extends kotlin.jvm.functions.Function1<Object, Object> {
}
