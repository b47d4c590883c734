/*
 * Has an empty body; room pin requests live in setPinRoomResult.
 */
package io.swit.base.database.model

internal fun ChatRepo.setPinRoomAction() {}
