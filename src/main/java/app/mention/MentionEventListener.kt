/*
 * Callbacks carrying the typed mention or command keyword, and each one's end.
 */
package app.mention

interface MentionEventListener {
    fun onMentionTyping(keyword: String)
    fun onMentionEnd()
    fun onCommandTyping(keyword: String)
    fun onCommandEnd()
}
