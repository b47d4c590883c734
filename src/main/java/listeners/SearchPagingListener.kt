package listeners

/** Host of the search result tabs: a tab scrolled near its end asks for the next page of the current tab. */
interface SearchPagingListener {
    fun searchCurrentTab()
}
