package io.swit.viewmodels

/** What NotiRepo.getNotiRemote reports for a stored page: its filter type and whether it had items. */
data class NotiResultData(val type: String, val hasItems: Boolean) {
    fun isNotEmpty() = hasItems
}
