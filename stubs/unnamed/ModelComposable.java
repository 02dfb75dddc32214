package unnamed;

/**
 * The type of a composable member function render(model) of an object (an instance composable
 * taking one parameter), as the restart lambdas of ComposeLambda2 kinds 3, 4 and 5 call it again.
 * Type only: no file builds those three kinds, so the objects and their models are not known.
 */
public interface ModelComposable {
    void render(Object model, Composer composer, int changed);
}
