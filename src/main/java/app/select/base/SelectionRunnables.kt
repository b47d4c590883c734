package app.select.base

/** Posted by a tapped check-box row of a list adapter: toggles the row's item. */
class UserActionListUpdater(
    private val adapter: SelectListAdapter<*, *>,
    private val item: SelectListAdapter.ListSelectableItem
) : Runnable {
    override fun run() {
        adapter.toggleSelection(item.id)
    }
}

/** Posted by a tapped radio row of a list adapter: the row's item becomes the only selection. */
class RadioUserActionListUpdater(
    private val adapter: SelectListAdapter<*, *>,
    private val item: SelectListAdapter.ListSelectableItem
) : Runnable {
    override fun run() {
        adapter.selectSingle(item.id)
    }
}

/** Posted by a tapped check-box row of a paged adapter: toggles the row's item. */
class CheckBoxSelectRunnable(
    private val adapter: PagedSelectAdapter<*, *>,
    private val item: PagedSelectAdapter.PagedSelectableItem
) : Runnable {
    override fun run() {
        adapter.toggleSelection(item.id)
    }
}
