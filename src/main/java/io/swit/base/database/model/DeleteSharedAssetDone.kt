/*
 * Holds a callback that does nothing, for callers that need no follow-up step.
 */
package io.swit.base.database.model

internal val DeleteSharedAssetDone: () -> Unit = {}
