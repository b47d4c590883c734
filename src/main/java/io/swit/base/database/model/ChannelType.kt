package io.swit.base.database.model

/** The sections of the choose-channels list, in the order ChannelRepo.combineSelectChannels lists them. */
enum class ChannelType(val type: Int) {
    PUBLIC(0),
    PRIVATE(1),
    EXTENDED_DM(2),
    DM_LIST(3)
}
