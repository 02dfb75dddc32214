package unnamed;

/**
 * Stand-in for protobuf's CodedOutputStreamWriter (the Writer of a message's fields): it hands
 * each field on to its CodedWriter (field writer).
 */
public final class MessageWriter {
    public final Object writer;

    public MessageWriter(CodedWriter writer) {
        this.writer = writer;
    }
}
