/*
 * Queued runnable that makes the given item the adapter's only selection.
 */
package app.select.base

class SelectItemRunnable(
    val adapter: PagedSelectAdapter<*,*>,
    val item: PagedSelectAdapter.PagedSelectableItem
) : Runnable {
    override fun run() {
        val id = item.id
        adapter.apply {
            clearSelection()
            addToSelection(id)
        }
    }
}
