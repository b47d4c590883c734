package random

import platform.RandomServiceLocator
import java.io.Serializable

/**
 * Platform-specific default random-number generator.
 */
abstract class RandomSource {
    abstract fun nextInt(): Int

    // Returns a value in the range [0, 5000).
    abstract fun nextBoundedInt(): Int

    /** The default random-number generator. */
    companion object Default : RandomSource(), Serializable {
        /**
         * Resolved once, when the companion is initialised; both overrides below only forward to
         * this instance.
         */
        private val defaultRandom: RandomSource =
            RandomServiceLocator.RandomServiceHolder.create()

        override fun nextInt(): Int = defaultRandom.nextInt()
        override fun nextBoundedInt(): Int = defaultRandom.nextBoundedInt()
    }
}
