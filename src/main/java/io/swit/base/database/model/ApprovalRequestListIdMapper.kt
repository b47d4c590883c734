package io.swit.base.database.model

/**
 * Function 類別：將 Pair 轉成其 first 字串。
 *
 * 作用：實作 (Pair&lt;String, String&gt;) -> CharSequence，只回傳 first，
 *      供 joinToString { ... } 轉成逗號分隔的字串。
 */
private object ApprovalRequestListIdMapper : (Pair<String, String>) -> CharSequence {
    override fun invoke(it: Pair<String, String>): CharSequence {
        // Keeps only the ID part of an (ID, name) pair, e.g. ("7","Sales") gives "7".
        return it.first
    }
}
