package unnamed;

/** Stands in for the settings TaskDispatcher's kind-13 constructor is given; nothing is read from them. */
public final class Config {
}
