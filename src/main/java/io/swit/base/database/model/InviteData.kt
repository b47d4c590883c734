/*
 * Bundles four required id lists and one ws_id string into a single invite.
 */
package io.swit.base.database.model

data class InviteData (
    val ch_ids: ArrayList<String>,
    val prj_ids: ArrayList<String>,
    val invite_user_ids: ArrayList<String>,
    val team_ids: ArrayList<String>,
    val ws_id: String

)
