/*
 * Exposes one read-only string label for any implementing type.
 */
package app.ui.callbacks

interface Labeled { val label: String }
