/*
 * Callbacks for search text edits and submission, expansion and close requests.
 */
package app.binding

interface SearchViewListener {
    fun onTextChanged(newText: CharSequence)
    fun onTextSubmitted(query: CharSequence)
    fun setExpanded(expanded: Boolean)
    fun onCloseRequested()
}
