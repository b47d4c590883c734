/*
 * Default drag callback for CustomFieldAdapter that ignores every item.
 */
package app.sydabex

import io.swit.base.database.model.CustomDragItem

object NoOpCustomDragCallback : (CustomDragItem) -> Unit {
    override fun invoke(item: CustomDragItem) = Unit
}
