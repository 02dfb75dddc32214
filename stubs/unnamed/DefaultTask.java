package unnamed;

/*
 * The default handler of BaseHandler (BaseHandler.DEFAULT): it keeps the base behaviour, which
 * checks the response of a request and answers an abort with code 8 on its reply.
 */
public final class DefaultTask extends BaseHandler {
}
