package unnamed;

/*
 * Stands in for the image loader's cached network response (Coil's CacheResponse) as its lazy
 * values read it: the response headers.
 */
public final class Response {
    public final HeaderList headers;

    public Response(HeaderList headers) {
        this.headers = headers;
    }
}
