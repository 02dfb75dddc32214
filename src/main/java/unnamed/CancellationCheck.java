package unnamed;

/* Asked at each checkpoint of a long media job: true while the job may go on (a job's isActive). */
public interface CancellationCheck {
    Boolean get();
}
