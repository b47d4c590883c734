/*
 * Item callback that accepts any SydaBexItem and does nothing with it.
 */
package io.swit.functions.project

import io.swit.base.database.model.SydaBexItem

internal object DragItemNoOpListener : (SydaBexItem) -> Unit {
    override fun invoke(item: SydaBexItem) {
    }

}
