/*
 * Exposes a single read-only isEnabled flag for implementers to report.
 */
package app.ui.callbacks

interface BooleanCheck { val isEnabled: Boolean }
