package unnamed;

/**
 * Stand-in for OkHttp's Http1ExchangeCodec (the part its response-body sources use): the carrier
 * connection, the buffered socket source bodies read from, and the codec state (0 idle, 1 request
 * body open, 2 writing request body, 3 reading response headers, 4 response body open, 5 reading
 * response body, 6 closed).
 */
public final class Http1Codec {
    public static final byte STATE_IDLE = 0;
    public static final byte STATE_READING_RESPONSE_BODY = 5;
    public static final byte STATE_CLOSED = 6;

    public final ExchangeCarrier carrier;
    public final a24 source;
    public byte state = STATE_IDLE;

    public Http1Codec(ExchangeCarrier carrier, a24 source) {
        this.carrier = carrier;
        this.source = source;
    }
}
