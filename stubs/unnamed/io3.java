package unnamed;

/**
 * Stand-in for protobuf-lite's Parser under its obfuscated name: the type of a message's parser
 * (dynamicMethod GET_PARSER); zt1 is the one kind made here.
 */
public interface io3 {
}
