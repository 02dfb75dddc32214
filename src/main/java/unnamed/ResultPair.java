package unnamed;

/**
 * Pairs an ActivityResultCallback with its Boxing contract; both fields are final and not checked for null.
 */
public final class ResultPair {
    public final ActivityResultCallback first;
    public final Boxing second;

    public ResultPair(ActivityResultCallback left, Boxing boxing) {
        this.first = left;
        this.second = boxing;
    }
}
