/*
 * Singleton supplier of default folder visibility: every call builds a fresh map that marks all
 * four folder keys as visible.
 */
package io.swit.functions.setting

internal object DefaultFolderVisibility : () -> Map<String, Boolean> {
    override fun invoke(): Map<String, Boolean> {
        return mapOf(
            "channels_folder" to true,
            "projects_folder" to true,
            "direct_message_folder" to true,
            "all_direct_message_folder" to true
        )
    }
}
