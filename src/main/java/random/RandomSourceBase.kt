package random

import java.util.Random

/**
 * Shared [RandomSource] implementation backed by a [java.util.Random].
 *
 * Delegates [nextInt] and [nextBoundedInt] to the underlying random, so the concrete subclasses
 * only need to supply the source of randomness via a function such as [getRandom].
 *
 * @see ThreadLocalRandomSource
 */
internal abstract class RandomSourceBase : RandomSource() {

    /**
     * Called on every draw, so the subclass decides whether calls or threads share one generator.
     */
    abstract fun getRandom(): Random

    final override fun nextInt(): Int = getRandom().nextInt()

    /**
     * The bound is exclusive, so results fall in 0..4999, matching the range RandomSource
     * documents.
     */
    final override fun nextBoundedInt(): Int = getRandom().nextInt(5000)
}
