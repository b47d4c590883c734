/*
 * Declares a single argumentless refresh call for implementers to provide.
 */
package app.ui.callbacks

interface Refreshable { fun refresh() }
