package unnamed;

/* A Function0 giving an Int (a lazy list's item count). */
public interface IntProvider extends Action {
}
