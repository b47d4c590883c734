/*
 * Exposes a single read-only isToggled flag for implementers to report.
 */
package app.ui.callbacks

interface Toggleable { val isToggled: Boolean }
