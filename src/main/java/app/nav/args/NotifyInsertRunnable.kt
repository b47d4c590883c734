/*
 * A Runnable that tells the adapter two items were inserted at positions 0 and 1.
 */
package app.nav.args

import app.adapter.TaskBucketsAdapter2

internal class NotifyInsertRunnable(private val adapter: TaskBucketsAdapter2) : Runnable {
    override fun run() {
        adapter.notifyItemRangeInserted(0, 2)
    }
}
