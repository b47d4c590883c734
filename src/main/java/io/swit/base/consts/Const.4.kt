package io.swit.base.consts

interface Const {
    companion object {
        /**
         * Page size large enough that a single page request returns every row in practice.
         */
        const val MAX_CNT_PER_PAGE = 99999
        /**
         * Cap on how many values go into one query; 999 matches SQLite's long-standing default
         * limit on bound parameters, so larger id lists have to be split into chunks of at most
         * this size.
         */
        const val MAX_CNT_QUERY_VAR = 999
        /**
         * Upper bound on editor text length, counted in Kotlin String characters (UTF-16 units),
         * not bytes.
         */
        const val MAX_LENGTH_EDITOR = 12000
        /**
         * 1 MiB in bytes: 1024 * 1024 = 1048576, so 2 MB is 2 * ONE_MB = 2097152.
         */
        const val ONE_MB = 1048576
    }

    /**
     * Values used on the client side; the NOTIFICATION interface below holds the full enum-style
     * strings.
     */
    interface NOTI {
        interface FILTER {
            companion object {
                /**
                 * Lower-case filter values, distinct from the upper-case
                 * NOTIFICATION_READ_STATUS_* strings under NOTIFICATION.READ.STATUS; the two sets
                 * are not interchangeable.
                 */
                const val READ = "read"
                const val UNREAD = "unread"
            }
        }

        interface COLOR {
            companion object {
                // Colour hex value to colour resource id
                val COLOR_MAP = mapOf(
                    "#F03621" to 2131100462,
                    "#F76363" to 2131100461,
                    "#FF8B00" to 2131100460,
                    "#FFBF00" to 2131100464,
                    "#8AC917" to 2131100457,
                    "#5A9216" to 2131100455,
                    "#00C7CF" to 2131100454,
                    "#478BFF" to 2131100453,
                    "#1D5ECC" to 2131100458,
                    "#8F0099" to 2131100463,
                    "#7E828E" to 2131100456,
                )

                // Colour hex value to colour name string resource id
                val NAME_MAP = mapOf(
                    "#00000000" to 2132017542,
                    "#F03621" to 2132017545,
                    "#F76363" to 2132017544,
                    "#FF8B00" to 2132017543,
                    "#FFBF00" to 2132017547,
                    "#8AC917" to 2132017540,
                    "#5A9216" to 2132017539,
                    "#00C7CF" to 2132017537,
                    "#478BFF" to 2132017536,
                    "#1D5ECC" to 2132017541,
                    "#8F0099" to 2132017546,
                    "#7E828E" to 2132017538,
                )
            }
        }
    }

    /**
     * Each string must match the exact enum name the server sends and accepts, so renaming a value
     * changes the wire format rather than just the label.
     */
    interface NOTIFICATION {
        interface FILTER {
            interface TYPE {
                companion object {
                    /**
                     * Every group has an UNSPECIFIED value, the usual default for an enum field
                     * that was never set, so code reading these must expect it.
                     */
                    const val UNSPECIFIED = "NOTIFICATION_FILTER_TYPE_UNSPECIFIED"
                    const val ALL = "NOTIFICATION_FILTER_TYPE_ALL"
                    const val MENTION = "NOTIFICATION_FILTER_TYPE_ME_MENTION"
                    const val REACTION = "NOTIFICATION_FILTER_TYPE_REACTION"
                }
            }
        }

        interface TEMPLATE {
            interface TYPE {
                companion object {
                    const val UNSPECIFIED = "NOTIFICATION_TEMPLATE_TYPE_UNSPECIFIED"
                    const val DEFAULT = "NOTIFICATION_TEMPLATE_TYPE_DEFAULT"
                    const val USER = "NOTIFICATION_TEMPLATE_TYPE_USER"
                }
            }
        }

        interface OFFSET {
            interface TYPE {
                companion object {
                    /**
                     * Comparison used when paging from an offset: LESS and GREATER exclude the
                     * offset item, while the EQ_ variants include it.
                     */
                    const val UNSPECIFIED = "NOTIFICATION_OFFSET_ORDER_TYPE_UNSPECIFIED"
                    const val LESS = "NOTIFICATION_OFFSET_ORDER_TYPE_LESS"
                    const val EQ_LESS = "NOTIFICATION_OFFSET_ORDER_TYPE_EQ_LESS"
                    const val GREATER = "NOTIFICATION_OFFSET_ORDER_TYPE_GREATER"
                    const val EQ_GREATER = "NOTIFICATION_OFFSET_ORDER_TYPE_EQ_GREATER"
                }
            }
        }

        interface ENTITY {
            interface TYPE {
                companion object {
                    const val UNSPECIFIED = "NOTIFICATION_ENTITY_TYPE_UNSPECIFIED"
                    const val MESSAGE = "NOTIFICATION_ENTITY_TYPE_MESSAGE"
                    const val DM = "NOTIFICATION_ENTITY_TYPE_DM"
                }
            }
        }

        interface SETTING {
            interface TYPE {
                companion object {
                    const val UNSPECIFIED = "NOTIFICATION_SETTING_TYPE_UNSPECIFIED"
                    const val ALL = "NOTIFICATION_SETTING_TYPE_ALL"
                    const val MENTION = "NOTIFICATION_SETTING_TYPE_MENTION_ONLY"
                    const val NOTHING = "NOTIFICATION_SETTING_TYPE_NOTHING"
                }
            }
        }

        interface CREATOR {
            interface TYPE {
                companion object {
                    const val UNSPECIFIED = "NOTIFICATION_CREATOR_TYPE_UNSPECIFIED"
                    const val USER = "NOTIFICATION_CREATOR_TYPE_USER"
                    const val WEBHOOK = "NOTIFICATION_CREATOR_TYPE_WEBHOOK"
                    const val WORKSPACE = "NOTIFICATION_CREATOR_TYPE_WORKSPACE"
                    const val PROJECT = "NOTIFICATION_CREATOR_TYPE_PROJECT"
                    const val APPROVAL = "NOTIFICATION_CREATOR_TYPE_APPROVAL"
                    const val STORE = "NOTIFICATION_CREATOR_TYPE_STORE"
                    const val COMPANY = "NOTIFICATION_CREATOR_TYPE_COMPANY"
                    const val GOAL = "NOTIFICATION_CREATOR_TYPE_GOAL"
                    const val CHANNEL = "NOTIFICATION_CREATOR_TYPE_CHANNEL"
                    const val DM = "NOTIFICATION_CREATOR_TYPE_DM"
                }
            }
        }

        interface READ {
            interface STATUS {
                companion object {
                    const val UNSPECIFIED = "NOTIFICATION_READ_STATUS_UNSPECIFIED"
                    const val UNREAD = "NOTIFICATION_READ_STATUS_UNREAD"
                    const val READ = "NOTIFICATION_READ_STATUS_READ"
                    /**
                     * The constant name is spelled PARTIALY, but its value is spelled PARTIALLY;
                     * callers must use the name as it is written.
                     */
                    const val PARTIALY_READ = "NOTIFICATION_READ_STATUS_PARTIALLY_READ"
                }
            }

            interface TYPE {
                companion object {
                    const val UNSPECIFIED = "NOTIFICATION_READ_TYPE_UNSPECIFIED"
                    const val SINGLE = "NOTIFICATION_READ_TYPE_SINGLE"
                    const val GROUP = "NOTIFICATION_READ_TYPE_GROUP"
                    /**
                     * SINGLE, GROUP and HIERARCHY choose how widely one read action applies.
                     */
                    const val HIERARCHY = "NOTIFICATION_READ_TYPE_HIERARCHY"
                }
            }
        }

        /**
         * List row view types; each value must be unique within one adapter, and the numbers are
         * only compared for equality, never ordered.
         */
        interface VIEW_TYPE {
            companion object {
                const val CATEGORY = 0
                const val ITEM = 1
                const val FILTER = 2
                const val EMPTY = 3
                const val FOOTER = 4
                const val HEADER = 5
                const val DIVIDER = 6
            }
        }

        interface CATEGORY {
            companion object {
                /**
                 * Compared as exact, case-sensitive strings.
                 */
                const val FILTER = "Filter"
                const val LOCATIONS = "Locations"
            }
        }

        interface STATUS {
            interface FOLDER {
                companion object {
                    /**
                     * Open or closed state of a folder row, stored as plain lower-case strings.
                     */
                    const val OPEN = "open"
                    const val CLOSE = "close"
                }
            }
        }

        interface LINK {
            interface TYPE {
                companion object {
                    /**
                     * Here the constant names repeat the full value instead of using the short
                     * names the other groups use.
                     */
                    const val NOTIFICATION_LINK_TYPE_DM = "NOTIFICATION_LINK_TYPE_DM"
                    const val NOTIFICATION_LINK_TYPE_DASHBOARD = "NOTIFICATION_LINK_TYPE_DASHBOARD"
                    const val NOTIFICATION_LINK_TYPE_WORKSPACE = "NOTIFICATION_LINK_TYPE_WORKSPACE"
                    const val NOTIFICATION_LINK_TYPE_PROJECT = "NOTIFICATION_LINK_TYPE_PROJECT"
                    const val NOTIFICATION_LINK_TYPE_DM_COMMENT = "NOTIFICATION_LINK_TYPE_DM_COMMENT"
                    const val NOTIFICATION_LINK_TYPE_TASK = "NOTIFICATION_LINK_TYPE_TASK"
                    const val NOTIFICATION_LINK_TYPE_ROOM = "NOTIFICATION_LINK_TYPE_ROOM"
                    const val NOTIFICATION_LINK_TYPE_CHANNEL = "NOTIFICATION_LINK_TYPE_CHANNEL"
                    const val NOTIFICATION_LINK_TYPE_TASK_COMMENT = "NOTIFICATION_LINK_TYPE_TASK_COMMENT"
                    const val NOTIFICATION_LINK_TYPE_CHAT = "NOTIFICATION_LINK_TYPE_CHAT"
                    const val NOTIFICATION_LINK_TYPE_CHAT_COMMENT = "NOTIFICATION_LINK_TYPE_CHAT_COMMENT"
                    const val NOTIFICATION_LINK_TYPE_IDEA = "NOTIFICATION_LINK_TYPE_IDEA"
                    const val NOTIFICATION_LINK_TYPE_IDEA_COMMENT = "NOTIFICATION_LINK_TYPE_IDEA_COMMENT"
                    const val NOTIFICATION_LINK_TYPE_APPROVAL = "NOTIFICATION_LINK_TYPE_APPROVAL"
                    const val NOTIFICATION_LINK_TYPE_APPROVAL_COMMENT = "NOTIFICATION_LINK_TYPE_APPROVAL_COMMENT"
                    const val NOTIFICATION_LINK_TYPE_APPS = "NOTIFICATION_LINK_TYPE_APPS"
                    const val NOTIFICATION_LINK_TYPE_STORE = "NOTIFICATION_LINK_TYPE_STORE"
                    const val NOTIFICATION_LINK_TYPE_STORE_ADMIN = "NOTIFICATION_LINK_TYPE_STORE_ADMIN"
                    const val NOTIFICATION_LINK_TYPE_OKR = "NOTIFICATION_LINK_TYPE_OKR"
                    const val NOTIFICATION_LINK_TYPE_OKR_COMMENT = "NOTIFICATION_LINK_TYPE_OKR_COMMENT"
                    const val NOTIFICATION_LINK_TYPE_OKR_ORG_OKR = "NOTIFICATION_LINK_TYPE_OKR_ORG_OKR"
                    const val NOTIFICATION_LINK_TYPE_OKR_MYOKR = "NOTIFICATION_LINK_TYPE_OKR_MYOKR"
                    const val NOTIFICATION_LINK_TYPE_OTP = "NOTIFICATION_LINK_TYPE_OTP"
                }
            }
        }
    }

}
