package io.swit.base.database.model

/**
 * Server error codes and messages during delete are discarded.
 */
private object DeleteByTaskIdIgnoreServerError : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        // ignore any server error
    }
}
