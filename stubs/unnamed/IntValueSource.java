package unnamed;

/**
 * Stand-in for the library base class StubSerializable extends (an object answering one int
 * value()); the first-commit subclass is its only form here and supplies value() itself.
 */
public abstract class IntValueSource {
    public abstract int value();
}
