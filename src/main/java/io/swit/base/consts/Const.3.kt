package io.swit.base.consts

import okhttp3.MediaType.Companion.toMediaType

/**
 * Holds app-wide constants grouped by feature; the nested interfaces exist only as namespaces for
 * their companion objects and are never implemented.
 */
interface Const {

    // PROJECT
    interface PROJECT {

        /**
         * Row view types for the project list adapter; each value must stay distinct within this
         * set, and 4 is not assigned here.
         */
        interface VIEW_TYPE {
            companion object {
                const val CATEGORY = 0
                const val FOLDER = 1
                const val PROJECT = 2
                const val PROJECT_EMPTY = 3
                const val UNREADS = 5
                const val ADD = 6
                const val MY_TASK = 7
                const val FAV_DIV = 8
                const val EMPTY_SPACE = 9
                const val DIV = 10
            }
        }

        /**
         * Category ids for the project list; FAV and UNREADS use the same strings as the channel
         * categories, so a lookup by id alone cannot tell the two lists apart.
         */
        interface CATEGORY {
            companion object {
                const val PROJECT = "id_project"
                const val FAV = "id_favorite"
                const val UNREADS = "id_unreads"
                const val MY_TASKS = "id_myTask"
            }
        }

        interface STATUS {
            companion object {
                const val DETAIL = "detail"
                const val ADD = "add"
                const val OPTION = "option"
            }
        }

        interface FOLDER {
            companion object {
                const val OPEN = "open"
                const val CLOSE = "close"
                const val DEFAULT_FOLDER_NAME = "na"
                const val DEFAULT_FOLDER_FAVORITE_NAME = "fav"
                const val DEFAULT_FOLDER_TYPE = "none"
            }
        }

        interface ACCESS {
            companion object {
                const val PRIVATE = "pri"
                const val PUBLIC = "pub"
            }
        }

        interface TYPE {
            companion object {
                const val NORMAL = "gen"
            }
        }
    }

    // CALENDAR
    interface CALENDAR {
        companion object {
            /**
             * Calendar pages are indexed from this offset so paging can move backward as well as
             * forward from the start page.
             */
            const val START_PAGE_OFFSET = 2000
        }
    }

    // CHANNEL
    interface CHANNEL {
        /**
         * Row view types for the channel list adapter; these overlap numerically with the project
         * set, so the two sets must not be mixed in one adapter.
         */
        interface VIEW_TYPE {
            companion object {
                const val CATEGORY = 0
                const val FOLDER = 1
                const val CHANNEL = 2
                const val FAV = 3
                const val DM = 4
                const val FOOTER = 5
                const val UNREADS = 6
                const val EMPTY = 7
                const val ADD = 8
                const val FAV_DIV = 9
                const val DIV = 10
            }
        }

        interface CATEGORY {
            companion object {
                const val PRIVATE_CHANNEL = "id_pri_channel"
                const val PUBLIC_CHANNEL = "id_pub_channel"
                const val FAV = "id_favorite"
                const val UNREADS = "id_unreads"
                const val DM = "id_dm"
                const val CHANNEL = "id_channel"
                const val FOOTER = "id_footer"
                const val GROUP_DM = "id_group_dm"
            }
        }

        interface TYPE {
            companion object {
                const val ME = "me"
                const val DIRECT = "oto"
                const val DEFAULT = "dfl"
                const val NORMAL = "gen"
            }
        }

        interface ROLE {
            companion object {
                const val MANAGER = "mgr"
            }
        }

        interface ACCESS {
            companion object {
                const val PRIVATE = "pri"
                const val PUBLIC = "pub"
            }
        }

        interface STATUS {
            interface CHANNEL {
                companion object {
                    const val NORMAL = "normal"
                    const val INCASE = "isInFolder"
                }
            }

            interface DM {
                companion object {
                    const val ONLINE = "online"
                    const val AFK = "AFK"
                    const val OFFLINE = "offline"
                }
            }

            interface CATEGORY {
                companion object {
                    const val ADD = "add"
                    const val OPTION = "option"
                }
            }

            interface PROJECT {
                companion object {
                    const val NORMAL = "normal"
                    const val INCASE = "isInFolder"

                    const val ABOVE = "ABOVE"
                    const val BELOW = "BELOW"
                    const val LEFT = "LEFT"
                    const val RIGHT = "RIGHT"
                    const val LAST = "LAST"
                }

                /**
                 * Numeric error codes compared against server responses when copying a project.
                 */
                interface ERROR_CODE {
                    companion object {
                        const val PROJECT_COPY_LIMIT = 2901
                        const val PROJECT_COPY_ING = 2903
                    }
                }
            }

            interface FOLDER {
                companion object {
                    const val OPEN = "open"
                    const val CLOSE = "close"
                    const val DEFAULT_FOLDER_NAME = "na"
                    const val DEFAULT_FOLDER_FAVORITE_NAME = "fav"
                }
            }
        }
    }

    // VALVIDEX
    interface ValviDex {
        interface DM_TYPE {
            companion object {
                /**
                 * STD_ values are the short type codes, matching CHANNEL.TYPE.ME and DIRECT; the
                 * longer strings are readable labels for the same kinds.
                 */
                const val STD_ME_DM = "me"
                const val STD_DIRECT_DM = "oto"
                const val DIRECT_DM = "direct message"
                const val GRUOP_DM = "group message"
                const val ME_DM = "self message"
            }
        }

        interface ROOM_PUSH_TYPE {
            companion object {
                const val MESTIONS = "mentions"
                const val EVERY_THING = "everything"
                const val NOTHING = "nothing"
            }
        }

        interface DM_LIST_FILTER {
            companion object {
                const val STARRED = "starred"
                const val UNREAD = "unread"
                const val ALL = "all"
            }
        }
    }

    // USER
    interface USER {
        companion object {
            /**
             * User presence states; the order runs from online to offline.
             */
            const val STATUS_ON = 0
            const val STATUS_ABS = 1
            const val STATUS_STEALTH = 2
            const val STATUS_OFF = 3

            const val UNKNOWN_ID = "unknown"

            /**
             * Mention target kinds used to tell users, groups, teams and app actions apart in a
             * mention.
             */
            const val MENTION_UNSPECIFIC_APP = 0
            const val MENTION_USER_TYPE = 1
            const val MENTION_GROUP_TYPE = 2
            const val MENTION_CREATE_APP = 3
            const val MENTION_INSTALL_APP = 4
            const val MENTION_TEAM_TYPE = 5

            /**
             * Permission kinds checked before invite, create, delete and member-removal actions on
             * channels and projects.
             */
            enum class PermType {
                INVITE,
                CREATE_PRI_CH,
                CREATE_PUB_CH,
                CREATE_PRI_PRJ,
                CREATE_PUB_PRJ,
                DELETE_CH,
                DELETE_PRJ,
                REMOVE_CH_MEM,
                REMOVE_PRJ_MEM
            }
        }
    }

    // COMMON
    interface COMMON {

        // SHARE ROUTE
        interface SHARE_ROUTE {
            companion object {
                /**
                 * Path and extra keys for share routing; ROUTE_TYPE holds one of the values in the
                 * nested ROUTE_TYPE.
                 */
                const val SHARE_ROUTE = "/share-route"
                const val ROUTE_TYPE = "route_type"
                const val ROUTE_VARIABLES = "route_variables"
            }

            interface ROUTE_TYPE {
                companion object {
                    const val IDEA = "idea"
                    const val APPROVALS = "approvals"
                    const val GOALS = "goals"
                    const val PROJECT = "project"
                    const val CHANNEL = "channel"
                    const val CHAT_WITH_USER = "chat_with_user"
                    const val CHAT = "chat"
                }
            }
        }

        // LINK
        interface LINK {
            companion object {
                /**
                 * Link action names used to pick how an incoming link is handled.
                 */
                const val TOKTOK_LOGIN = "toktok.login"
                const val LOGIN_TOKEN = "user.login"
                const val CHANGE_PLAN = "change.plan"
                const val CHANGE_COMPANY = "change.company"
            }
        }

        // MEDIA TYPE
        interface MEDIA_TYPE {
            companion object {
                /**
                 * Built once with toMediaType(), which throws on a malformed string, so these
                 * literals must stay valid MIME types.
                 */
                val TEXT_MEDIA_TYPE = "text/plain".toMediaType()
                /**
                 * Wildcard types are for request bodies only and carry no exact subtype.
                 */
                val IMAGE_MEDIA_TYPE = "image/*".toMediaType()
                val OTHER_MEDIA_TYPE = "*/*".toMediaType()
            }
        }

        // CONSTRAINT
        interface CONSTRAINT {
            companion object {
                const val NOT_AVAILABLE = "N/A"
            }
        }

        // LANGUAGE
        interface LANGUAGE {
            companion object {
                /**
                 * Preference keys; LOCALE_LANGUAGE holds the chosen language and LOCALE flags
                 * whether a locale is set.
                 */
                const val LOCALE_LANGUAGE = "Locale"
                const val LOCALE = "IsLocale"
            }
        }
    }

    // PERMISSION
    interface PERMISSION {
        companion object {
            /**
             * Runtime permission request codes; they are separate from activity request codes,
             * though 800 also appears as TASK_FILTER.
             */
            const val PERM_ACCESS_CAMERA = 800
            const val PERM_ACCESS_STORAGE = 801
            const val PERM_ACCESS_FILE = 802
        }
    }

    // DATABASE
    interface DATABASE {
        companion object {
            /**
             * The database file name; changing it opens a new empty database.
             */
            const val NAME = "SWIT_DATA_BASE"
        }
    }

    // ACTIVITY
    interface ACTIVITY {

        // REQUEST CODE
        interface REQUEST_CODE {
            /**
             * Request codes for activity results; each must be unique among screens that deliver
             * results to the same caller, and COPY_BUCKET equals CALENDAR.START_PAGE_OFFSET
             * without being related to it.
             */
            companion object {
                const val SIGN_IN = 900

                const val TASK_FILTER = 800
                const val TASK_ATTACHMENT_DELETE = 600
                const val TASK_SHARED_CHANNEL_MOVE = 777
                const val CHAT_CONVERT_TO_TASK = 998
                const val CHAT_ADD_TO_TASK = 999

                const val SSO_LOGIN = 1100
                const val COPY_PROJECT = 1999
                const val COPY_BUCKET = 2000
                const val COPY_ERROR = 2001
                const val CREATE_SUB_TASK = 2002
                const val MOVE_TASK = 2003
                const val MOVE_SUB_TASK = 2004
                const val MOVE_SUB_TASK_IS_CONVERTED = 2005
                const val COPY_TEMPLATE = 2006
                const val COPY_TEMPLATE_TO_TASK = 2007
                const val COPY_TASK = 2008
            }
        }

        interface KEY {
            companion object {
                /**
                 * Intent extra key that carries a MAIN_FUNCTION value such as
                 * MAIN_FUNCTION_OPEN_HOME.
                 */
                const val FUNCTION = "MAIN_TITLE_FUNCTION"
            }
        }

        interface FLOW {
            companion object {
                const val MAIN_FUNCTION_OPEN_HOME = 10000
            }
        }
    }

    companion object {
        /**
         * Caps how many variables go into one query; 999 matches the default bound-parameter limit
         * of older SQLite builds.
         */
        const val MAX_CNT_QUERY_VAR = 999
        /**
         * Large enough to act as "no paging" when a page size must be passed.
         */
        const val MAX_CNT_PER_PAGE = 99999
        /**
         * 1048576 is 1024 * 1024 bytes, so a size in bytes divided by this gives megabytes, e.g.
         * 5242880 / ONE_MB = 5.
         */
        const val ONE_MB = 1048576
        /**
         * Upper bound on editor text length in characters.
         */
        const val MAX_LENGTH_EDITOR = 12000
    }
}
