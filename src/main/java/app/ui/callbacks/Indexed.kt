/*
 * Exposes one read-only integer index for any implementing type.
 */
package app.ui.callbacks

interface Indexed { val index: Int }
