/*
 * Has an empty body; pin requests and local updates live in setPinResult.
 */
package io.swit.base.database.model

internal fun ChatRepo.setPinAction() {}
