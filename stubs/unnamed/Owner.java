package unnamed;

/** Stands in for the owner TaskDispatcher's kind-13 constructor is given (a code emitter's owner); nothing is read from it. */
public final class Owner {
}
