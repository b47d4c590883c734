package io.swit.functions.workspace

/**
 * Navigates up from the browse screen
 */
internal class NavigateUpAction(private val fragment: WorkspaceBrowseFragment) : Function0<Unit> {
    /**
     * Delegates to the fragment so callers can pass this as a plain callback.
     */
    override fun invoke() { fragment.navigateUp() }
}
