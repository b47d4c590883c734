/*
 * Declares five argumentless navigation calls: home, profile, settings, next, previous.
 */
package app.ui.callbacks

interface Navigator {
    fun openHome()
    fun openProfile()
    fun openSettings()
    fun openNext()
    fun openPrevious()
}
