/*
 * Shows or hides a toolbar and sets its title from a string.
 */
package app.ui.callbacks

interface ToolbarHandler { fun showToolbar(); fun hideToolbar(); fun setToolbarTitle(title: String) }
