package io.swit.base.database.model

/**
 * Does nothing with the combined list.
 */
object CombineDataSetCallback : Function1<List<Any?>, Unit> {
    override fun invoke(it: List<Any?>) {
        // The combined result needs no further handling.
    }
}
