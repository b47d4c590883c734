package io.swit.functions.valviDex

import app.select.base.SelectAdapter

/** One push option row: the setting [type] it stores, its title and description. A row is identified by its type. */
data class SettingOption(val type: String, val title: String, val description: String) : SelectAdapter.SelectableItem {
    override val id: String
        get() = type
}
