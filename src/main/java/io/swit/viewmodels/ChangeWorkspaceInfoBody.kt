/*
 * Declares an empty suspend function with no parameters.
 */
package io.swit.viewmodels

suspend fun changeWorkspaceInfoBody(
) {
}
