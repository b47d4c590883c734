/*
 * Exposes one read-only integer count for any implementing type.
 */
package app.ui.callbacks

interface Countable { val count: Int }
