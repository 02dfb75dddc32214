package unnamed;

/*
 * Stand-in for the request type BaseHandler.handle receives from an unidentified library's
 * dispatcher. The handler reads nothing from it, so the type declares no members.
 */
public interface Request {
}
