package update

/** Outcome of the update check when the update has to go through the store page. */
interface UpdateInterface {
    fun onLatestVersion()
    fun onForceUpdate()
    fun onOptionalUpdate()
}
