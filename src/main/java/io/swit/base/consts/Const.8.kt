package io.swit.base.consts

interface Const {
    companion object {
        /**
         * Upper bound used as a page size, large enough that one request effectively returns
         * everything rather than paging.
         */
        const val MAX_CNT_PER_PAGE: Int = 99999
        const val MAX_LENGTH_EDITOR: Int = 12000
        /**
         * 1024 * 1024 = 1,048,576 bytes.
         */
        const val ONE_MB: Int = 1024 * 1024

        // sqlite에서 FOREGIN LIST 처리하기 위해 in 연산자가 쓰이는데
        // in에 들어가는 리스트의 크기에 한계가 있음. (default : 999)
        // List의 사이즈가 999를 넘는 경우 List사이즈를 999 미만으로 쪼개서 in 연산자를 두번 이상 쓰기 위해 설정
        const val MAX_CNT_QUERY_VAR: Int = 999
    }

    interface CHAT {
        interface TYPE {
            companion object {
                const val TEXT: String = "txt"
                const val CHAT: String = "chat"
                const val COMMENT: String = "comment"
                const val IDEA: String = "idea"
                const val SYSTEM: String = "sys"
                const val SYSTEM_FULL: String = "system"
                const val SYS_S008: String = "sys_s008"
                const val SYS_S008_OVER: String = "sys_s008_over"
                const val SYS_S011: String = "dm.system.S011"
                const val SYS_S012: String = "dm.system.S012"
                const val SYS_S013: String = "dm.system.S013"
                const val SYS_S016: String = "dm.system.S016"
                const val SYS_NEW_MESSAGE: String = "sys_new_message"
            }
        }

        interface OG_TYPE {
            companion object {
                const val YOUTUBE_STR: String = "YOUTUBE"
                const val ARTICLE_STR: String = "ARTICLE"
                const val VIDEO_STR: String = "video"

                /**
                 * These int codes are separate from the *_STR strings above. OG has no string
                 * form, and VIDEO_STR is lowercase while the others are uppercase, so compare each
                 * string exactly as written.
                 */
                const val YOUTUBE: Int = 0
                const val ARTICLE: Int = 1
                const val OG: Int = 2
                const val VIDEO: Int = 3
            }
        }

        interface OKR_TYPE {
            companion object {
                const val INFO: String = "info"
                const val REVIEW: String = "review"
                const val MEMBER: String = "member"
            }
        }

        interface ATTACHMENT {
            interface TYPE {
                companion object {
                    /**
                     * Starts at 20, so these values never overlap VIEW_TYPE (1–9) when both are
                     * held in the same int.
                     */
                    const val APPROVAL = 20
                    const val MAIL = 21
                    const val OKR_INFO = 22
                    const val OKR_REVIEW = 23
                    const val CUSTOM = 24
                    const val CHAT = 25
                }
            }
        }

        interface VIEW_TYPE {
            companion object {
                const val NORMAL = 1
                const val BLOCK = 2
                const val FILE = 3
                const val IMAGE = 4
                const val VIDEO = 5
                const val MULTI_FILE = 6
                const val MULTI_IMAGE = 7
                const val TASK = 8
                const val SHARED = 9
            }
        }

        interface SYSTEM {
            companion object {
                /**
                 * These arrays are only val references, so their elements can still be reassigned
                 * by any caller. Treat them as read-only.
                 */
                val WELCOME_ARR: Array<String> = arrayOf("S001", "S003", "S006", "S008")
                val MENTION_FAIL: Array<String> = arrayOf("S013", "S014")
                val LINK_PRJ_ARR: Array<String> = arrayOf("SP01", "SP02", "DS07", "WH01")
                val WEBHOOK_ARR: Array<String> = arrayOf("DS03", "DS04", "DS05", "DS06")
                const val NEW_IDEA: String = "S015"
            }
        }

        interface MENTION_TYPE {
            companion object {
                const val USER = 1
                const val GROUP = 2
                const val CREATE_APP = 3
                const val INSTALL_APP = 4
                const val TEAM = 5
                /**
                 * The codes fall into two ranges, 1–5 and 100–106. A new type needs a value
                 * distinct from every existing one, and DIVIDER must stay outside both ranges.
                 */
                const val EVERYONE = 100
                const val HERE = 101
                const val CHANNEL = 102
                const val NOW_CHANNEL = 103
                const val PROJECT = 104
                const val NOW_PROJECT = 105
                const val TASK = 106

                // 멘션 레이아웃 상단에 divider 표시를 위해 임의의 값 설정.
                const val DIVIDER = -1
            }
        }
    }

    interface WORKSPACE {
        companion object {
            /**
             * Stored as 10 and 20, not 0 and 1, so compare against these constants rather than
             * treating the value as a boolean.
             */
            const val PRIVATE: Int = 10
            const val PUBLIC: Int = 20
        }
    }

    interface NOTI_SETTING {
        interface HOLIDAY_TYPE {
            companion object {
                const val NONE = 0
                const val SOME = 1
                const val WEEKEND = 2
                const val WEEKDAY = 3
                const val EVERYDAY = 4
            }
        }
    }

    interface USER_MENTION_SETTING {
        interface TYPE {
            companion object {
                const val ALL: String = "all"
                const val ME: String = "me"
                const val ME_CHANNEL: String = "me_channel"
                /**
                 * Same values as KEY.ME_NOW_CHNNEL below. If one of them changes, the other must
                 * change with it so both resolve to the same setting.
                 */
                const val ME_NOW_CHNNEL: String = "me_nowchannel"
            }
        }

        interface KEY {
            companion object {
                const val ALL: String = "all"
                const val ME: String = "me"
                const val ME_CHANNEL: String = "me_channel"
                /**
                 * Mirrors TYPE above, and the values must stay identical.
                 */
                const val ME_NOW_CHNNEL: String = "me_nowchannel"
            }
        }
    }

    interface USER_PUSH_SETTING {
        interface TYPE {
            companion object {
                const val EVERYTHING: String = "everything"
                const val MENTIONS: String = "mentions"
                const val NOTHING: String = "nothing"
            }
        }
    }

    interface CATEGORY {
        interface TYPE {
            companion object {
                const val ALL_DM: String = "all_direct_message"
                /**
                 * Each *_FOLDER value is its base category string with "_folder" appended, for
                 * example "direct_message" becomes "direct_message_folder".
                 */
                const val ALL_DM_FOLDER = "all_direct_message_folder"
                const val PUBLIC_CHANNEL: String = "public_channel"
                const val PUBLIC_PROJECTS: String = "public_projects"
                const val PRIVATE_CHANNEL: String = "private_channel"
                const val PRIVATE_PROJECTS = "private_projects"
                const val DM: String = "direct_message"
                const val CHANNELS: String = "channels"
                const val PROJECTS: String = "projects"
                const val CHANNELS_FOLDER: String = "channels_folder"
                const val PROJECTS_FOLDER: String = "projects_folder"
                const val DM_FOLDER: String = "direct_message_folder"
            }
        }
    }

    interface BROADCAST {
        companion object {
            const val USER_STATUS: String = "USER_STATUS"

            const val LEAVE_AND_DELETE = "LEAVE_AND_DELETE"
            const val CREATE_IDEA = "CREATE_IDEA"
            const val DELETE_IDEA = "DELETE_IDEA"
            const val INVITE_IDEA = "INVITE_IDEA"
            const val INVITE_TASK = "INVITE_TASK"

            const val ROOM: String = "ROOM"
            const val MESSAGE: String = "MESSAGE"
            const val CHAT_RECEIVER: String = "CHAT_RECEIVER"
            const val UNREAD_NOTIFICATION: String = "UNREAD_NOTIFICATION"
            const val UNREAD_APPROVAL: String = "UNREAD_APPROVAL"
            const val MOVE_LOCATION: String = "MOVE_LOCATION"
            const val HOME_CHANGE: String = "home_change"
            /**
             * Namespaced with the package path, unlike the short action names above, which lowers
             * the chance of matching an unrelated broadcast action.
             */
            const val USER_SETTED = "io.swit.base.consts.BROADCAST.USER_SETTED"
            const val EMOJI_DOWNLOADED = "io.swit.base.consts.BROADCAST.EMOJI_DOWNLOADED"
            const val NOTIFICATION_DELETE_ACTION: String = "NOTIFICATION_DELTE_ACTION"
            const val NOTIFICATION_ACTIVITY_RESULT_PROCESS: String = "NOTIFICATION_ACTIVITY_RESULT_PROCESS"
            const val NOTIFICATION_SET_RESULT_DATA: String = "NOTIFICATION_SET_RESULT_DATA"
            const val NOTIFICATION_LEAVE_ACTION: String = "NOTIFICATION_LEAVE_ACTION"
        }
    }

    interface VIEW_FLOW_TYPE {
        companion object {
            const val CHANNEL: Int = 2
            const val PROJECT: Int = 3
            const val DM: Int = 4
            const val NOTIFICATION: Int = 5
            const val WORK_SPACE_FROM_INVITE: Int = 6
        }
    }

    interface GOOGLE_UPDATE {
        companion object {
            /**
             * The two request codes must stay distinct from each other and from any other request
             * code handled by the same caller, so results are routed to the right update flow.
             */
            const val REQUEST_GOOGLE_UPDATE_IMMEDIATE: Int = 500
            const val REQUEST_GOOGLE_UPDATE_FLEXIBLE: Int = 600
            const val GOOGLE_UPDATE_IMMEDIATE: String = "IS_FORCE_UPDATE" // Usually used when full update
            const val GOOGLE_UPDATE_FLEXIBLE: String = "FLEXIBLE_UPDATE" // Usually used when partial update
        }
    }

    interface THEME_SETTING {
        companion object {
            const val LIGHT_MODE = "light_mode"
            const val DARK_MODE = "dark_mode"
            const val SYSTEM_MODE = "system_mode"
        }
    }

    interface CUSTOM_FIELD {
        interface FIELD_DOMAIN {
            companion object {
                const val USER = "USER"
                const val TASK = "TASK"
                const val UNDEFINED_FIELD_DOMAIN = "UNDEFINED_FIELD_DOMAIN"
            }
        }

        interface FIELD_TYPE {
            companion object {
                const val STRING = "STRING"
                const val URL = "URL"
                const val OPTION = "OPTION"
                const val UNDEFINED_FIELD_TYPE = "UNDEFINED_FIELD_TYPE"
                const val DEFAULT = "DEFAULT"
            }
        }

        interface EDIT_ROLE {
            companion object {
                const val ADMIN = "ADMIN"
                const val MEMBER = "MEMBER"
                const val UNDEFINED_EDIT_ROLE = "UNDEFINED_EDIT_ROLE"
            }
        }

        interface DEFAULT_CUSTOM_FIELD {
            companion object {
                const val POSITION = "default02_Position"
                const val JOB_TITLE = "default03_JobTitle"
                const val PHONE_NUMBER = "default04_PhoneNumber"
            }
        }
    }

    interface AUTHENTICATION {
        companion object {
            const val AVAILABLE = 0
            const val UNAVAILABLE = 1
            const val NEED_ENROLL = 2
        }
    }

    interface COMPANY_PROPERTIES {
        interface ERROR_CODE {
            companion object {
                const val DOWN_LOAD_PREVENTED = 4011
            }
        }
    }

    interface LOCK_SCREEN {
        interface PREF {
            companion object {
                /**
                 * Number of wrong password entries allowed on the lock screen.
                 */
                const val MAX_INCORRECT_PASSWORD_COUNT = 10
            }
        }

        interface BROAD_CAST {
            companion object {
                const val REMOVE_LOCK_SCREEN = "io.swit.base.consts.BROADCAST.LOCK_SCREEN.REMOVE_LOCK_SCREEN"
            }
        }

        interface VIEW_MODE {
            companion object {
                /**
                 * The values 0–3 select the screen mode and must stay unique.
                 */
                const val MODE_PASSWORD_ENROLL = 0
                const val MODE_PASSWORD_CONFIRM = 1
                const val MODE_PASSWORD_INPUT = 2
                const val MODE_PASSWORD_RESET_ENROLL = 3
            }
        }
    }

    interface EDGE_LOGIN {
        companion object {
            // in-app name: "Microsoft Edge"
            // app id: "com.microsoft.emmx"
            const val EDGE_PACKAGE_NAME = "com.microsoft.emmx"

            /**
             * This is the return target that getEdgeSamlUrl appends after "&url=".
             */
            const val FROM_EDGE_LOGIN_DEEP_LINK_URL = "exampleapp://app.example/edge/login}"

            const val EDGE_MARKET_URL = "market://details?id=com.microsoft.emmx"

            // SAML login URL that redirects back into the app through the deep link
            fun getEdgeSamlUrl(samlUrl: String, cmpID: String): String {
                return samlUrl + "?cmp_id=" + cmpID + "&url=$FROM_EDGE_LOGIN_DEEP_LINK_URL"
            }
        }
    }

    interface SECURITY {
        companion object {
            const val DB_PASS_WORD = "DB_PASS_WORD"
        }
    }
}
