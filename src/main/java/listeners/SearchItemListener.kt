package listeners

/** Host of the search result tabs: a category's "more" button moves the pager to that tab. */
interface SearchItemListener {
    fun setCurrentPage(position: Int)
}
