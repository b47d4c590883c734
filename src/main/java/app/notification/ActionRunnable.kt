/*
 * Runs the stored action when invoked; every mode value calls it the same way.
 */
package app.notification

class ActionRunnable(
    private val action: () -> Unit,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> action()
            else -> action()
        }
    }
}
