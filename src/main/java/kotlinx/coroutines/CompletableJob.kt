package kotlinx.coroutines

/**
 * Adds no members beyond those inherited from Job.
 */
public interface CompletableJob : Job
