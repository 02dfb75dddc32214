/*
 * Declares a final BaseStage subclass with an empty body.
 */
package unnamed;

public final class NoOpStage extends BaseStage {

}
