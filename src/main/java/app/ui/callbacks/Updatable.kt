/*
 * Declares a single argumentless update call for implementers to provide.
 */
package app.ui.callbacks

interface Updatable { fun update() }
