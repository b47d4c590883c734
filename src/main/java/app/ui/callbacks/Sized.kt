/*
 * Exposes one read-only integer size for any implementing type.
 */
package app.ui.callbacks

interface Sized { val size: Int }
