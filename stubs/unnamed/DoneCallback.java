package unnamed;

/* Told when a handed-off piece of work is done (a kotlin Function0, Action). */
public interface DoneCallback extends Action {
}
