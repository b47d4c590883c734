/*
 * Pairs confirm and cancel click callbacks that implementers must both provide.
 */
package app.ui.callbacks

interface ClickListeners { fun onConfirm(); fun onCancel() }
