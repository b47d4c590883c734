package listeners

import app.select.base.SelectAdapter

/**
 * One row of a settings choice list (ActionBinding's `action`): the stored [value], which is also
 * the row's id, and the [title] shown for it.
 */
data class ItemActionListener(val value: String, val title: String) : SelectAdapter.SelectableItem {
    override val id: String
        get() = value
}
