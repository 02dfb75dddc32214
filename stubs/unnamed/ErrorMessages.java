package unnamed;

/**
 * Stand-in for the message of protobuf's InvalidProtocolBufferException.invalidWireType.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String unknownTagMessage() {
        return "Protocol message tag had invalid wire type.";
    }
}
