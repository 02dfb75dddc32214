package unnamed

import java.util.concurrent.CancellationException

/**
 * A transfer to the badge stopped on purpose (the user or the badge ended it). It is a
 * cancellation, but callers that report failures tell it apart from a plain cancelled job.
 */
class AbortException(message: String? = "Transfer aborted") : CancellationException(message)
