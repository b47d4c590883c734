package io.swit.base.database.model

/** A section header of the choose-channels list (ChannelRepo.combineSelectChannels): its title and the section kind. */
data class PublicChHeader(val title: String, val type: Int)
