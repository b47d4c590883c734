/*
 * Bundles the ch_ids and prj_ids lists with a single ws_id.
 */
package io.swit.base.database.model

data class AutoJoinUpdate(
        val ch_ids: List<String>,
        val prj_ids: List<String>,
        val ws_id: String
)
