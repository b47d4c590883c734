/*
 * A Runnable that submits a list to the adapter. Once the adapter commits the list, it reports two
 * items inserted at the top.
 */
package app.nav.args

import app.adapter.TaskBucketsAdapter2

class SubmitListRunnable2(private val adapter: TaskBucketsAdapter2, private val list: List<*>?) : Runnable {
    override fun run() {
        val notifyInsert = NotifyInsertRunnable(adapter)
        // NotifyInsertRunnable is the commit callback, so the insert notice runs only after the
        // new list is applied.
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(list as? List<Any>?, notifyInsert)
    }
}
