/*
 * Supplies an array of integer choices through one read-only property.
 */
package app.ui.callbacks

interface ChoiceProvider { val choices: Array<Int> }
