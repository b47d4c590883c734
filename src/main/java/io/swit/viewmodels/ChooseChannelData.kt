/*
 * Carries a channel-choice query: workspace, keyword, per-key expansion flags, select type.
 */
package io.swit.viewmodels

data class ChooseChannelData(val wsID: String, val searchKeyword: String, val extendedMap: Map<String, Boolean>, val selectType: String = "default")
