/*
 * Declares switToolbar, an argumentless call that returns an Int.
 */
package app.ui.callbacks

interface ToolbarSwitcher { fun switToolbar(): Int }
