package unnamed;

/**
 * Stand-in for the continuation a ContinuationHandle resumes (resumeWith a result or a failure).
 */
public interface ResumableTask {
    void resumeWith(Object result);
}
