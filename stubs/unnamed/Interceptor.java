package unnamed;

/*
 * Stand-in for the element type of InterceptorList: a library's interceptor, a step that a call
 * passes through on its way. InterceptorList only keeps an array of them; no member of one is
 * called in this code, so the type declares none.
 */
public interface Interceptor {
}
