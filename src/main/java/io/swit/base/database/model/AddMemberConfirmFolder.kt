/*
 * Holds a mutable title, a click flag and a tyep value, all with defaults.
 */
package io.swit.base.database.model

data class AddMemberConfirmFolder(
        var title : String = "",
        var isClick : Boolean = false,
        var tyep : Int = 0
)
