package unnamed;

/* Compose UI's Modifier.Node under the obfuscated callers' name (part of the Compose stand-in): the same type as Node. */
public abstract class e83 extends Node {
}
