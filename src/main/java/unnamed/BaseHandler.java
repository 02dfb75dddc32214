/*
 * Base handler: handle only null-checks the response, and abort replies with code 8 and no
 * payload.
 */
package unnamed;

public abstract class BaseHandler {
    public static final DefaultTask DEFAULT = new DefaultTask();

    public void handle(Request request, HandlerResponse response) {
        response.getClass();
    }

    public void abort(Reply reply) {
        reply.send(8, null);
    }
}
