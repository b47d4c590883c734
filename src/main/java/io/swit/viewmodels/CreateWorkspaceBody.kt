/*
 * Declares a suspend function that takes no arguments and has an empty body.
 */
package io.swit.viewmodels

suspend fun createWorkspaceBody(
) {
}
