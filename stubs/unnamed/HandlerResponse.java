package unnamed;

/*
 * Stand-in for the response BaseHandler.handle is given with a request (an unidentified library's
 * handler API). The base handler only requires it to be non-null, so no member is declared.
 */
public interface HandlerResponse {
}
