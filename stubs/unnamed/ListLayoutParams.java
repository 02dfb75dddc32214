package unnamed;

/* Stands in for RecyclerView.LayoutParams as list adapters name it: RecyclerLayoutParams. */
public class ListLayoutParams extends RecyclerLayoutParams {
    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
