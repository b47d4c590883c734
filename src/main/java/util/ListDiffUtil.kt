package util

/** Compares a stored list with a fresh one, to find the rows that have to go. */
object ListDiffUtil {

    /**
     * The items of [old] that [new] no longer holds (compared by equals), in the order of [old]:
     * the stored rows to delete before the fresh list is written.
     */
    fun <T> difference(old: List<T>, new: List<T>): List<T> {
        val kept = new.toHashSet()
        return old.filter { it !in kept }
    }
}
