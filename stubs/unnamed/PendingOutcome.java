package unnamed;

/**
 * Stand-in for the outcome a ResultProcessor's suspended resume keeps across its suspension
 * (ResultContinuation3.L$0); its callers use no member of it.
 */
public interface PendingOutcome {
}
