/*
 * Gives each thread its own java.util.Random, so threads never share one generator.
 * RandomThreadLocal creates that generator the first time a thread calls get.
 */
package random

import java.util.Random

private class RandomThreadLocal: ThreadLocal<Random>() {
    public override fun initialValue(): Random = Random()
}

/**
 * Thread-local random-number generator.
 */
internal class ThreadLocalRandomSource : RandomSourceBase(){
    private val randomHolder = RandomThreadLocal()

    override fun getRandom(): Random = randomHolder.get()
}
