package unnamed;

/**
 * Stand-in for protobuf-lite's Internal.ProtobufList: a repeated field's list.
 */
public interface FieldList extends java.util.List {
}
