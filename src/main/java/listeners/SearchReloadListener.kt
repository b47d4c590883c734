package listeners

/** Host of the search result tabs: the empty/error view's reload button clears the query input. */
interface SearchReloadListener {
    fun clearQueryInput()
}
