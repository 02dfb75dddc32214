package unnamed;

/**
 * Stand-in for the library base class NoOpStage extends; its callers use no member of it.
 */
public abstract class BaseStage {
    protected BaseStage() {
    }
}
