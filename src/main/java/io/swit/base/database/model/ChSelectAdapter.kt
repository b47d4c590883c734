package io.swit.base.database.model

/** Item kinds of the choose-channels list besides channels and headers. */
class ChSelectAdapter {
    /** The row shown when the list has nothing else; text is the message it shows. */
    data class NothingItem(val text: String)
}
