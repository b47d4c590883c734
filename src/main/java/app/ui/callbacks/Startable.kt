/*
 * Declares a single argumentless start call for implementers to provide.
 */
package app.ui.callbacks

interface Startable { fun start() }
