package unnamed;

/* A held callback released when its work ends. */
public interface ResultCallback2 {
    void release();
}
