package kotlinx.coroutines

/**
 * Adds no members beyond those inherited from k0_2.
 */
public interface u_2 : k0_2
