/*
 * Declares a single argumentless reset call for implementers to provide.
 */
package app.ui.callbacks

interface Resettable { fun reset() }
