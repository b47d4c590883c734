package io.swit.functions.valviDex

import app.select.base.SelectAdapter

/** One mention option row: the mention [type] it stores and its label. A row is identified by its type. */
data class MentionOption(val type: String, val title: String) : SelectAdapter.SelectableItem {
    override val id: String
        get() = type
}
