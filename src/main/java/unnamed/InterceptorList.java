/*
 * Wraps the varargs interceptor array as passed, without copying it.
 */
package unnamed;

public final class InterceptorList {
    public final Interceptor[] interceptors;

    public InterceptorList(Interceptor... interceptors) {
        this.interceptors = interceptors;
    }
}
