package unnamed;

/*
 * Stand-in for the reply channel of an unidentified library's handler API: send(code, data)
 * answers the caller with a result code and an optional payload (BaseHandler.abort answers 8).
 */
public interface Reply {
    void send(int code, Object data);
}
