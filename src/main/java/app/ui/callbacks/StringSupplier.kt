/*
 * Exposes one read-only string through the text2 property.
 */
package app.ui.callbacks

interface StringSupplier { val text2: String }
