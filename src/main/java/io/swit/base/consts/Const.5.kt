package io.swit.base.consts

import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

interface Const {
    interface LOAD_CNT {
        companion object {
            const val VALVIDEX_BOOKMARK = 50
            const val BOOKMARK = 100
            const val CHAT = 50
            const val COMMENT = 99999
            const val TASK_ACTIVITY = 100
            const val ALL_DM_COMMENT = 999
            const val IDEA = 120
            const val ASSET = 1000
        }
    }

    interface MENTION {
        interface TYPE {
            companion object {
                const val DIVIDER = -1
                const val USER = 1
                const val GROUP = 2
                const val CREATE_APP = 3
                const val INSTALL_APP = 4
                const val TEAM = 5
                const val EVERYONE = 100
                const val HERE = 101
                const val CHANNEL = 102
                const val NOW_CHANNEL = 103
                const val PROJECT = 104
                const val NOW_PROJECT = 105
                const val TASK = 106
            }
        }

        interface RICH {
            companion object {
                /**
                 * PRESERVE and ME share the value "highlight", so the two cannot be told apart
                 * once stored as a string.
                 */
                const val PRESERVE = "highlight"
                const val USER = "normal"
                const val ME = "highlight"
                const val GROUP = "group"
                const val TEAM = "team"
            }
        }

        interface HIGHLIGHT {
            companion object {
                const val NORMAL = "normal"
                const val HIGHLIGHT = "highlight"
                const val GROUP = "group"
                const val TEAM = "team"
            }
        }

        companion object {
            const val EVERYONE = "everyone"
            const val HERE = "here"
            const val PROJECT = "Project"
            const val NOW_PROJECT = "NowProject"
            const val CHANNEL = "Channel"
            const val NOW_CHANNEL = "NowChannel"
            const val TASK = "Task"
            const val ME = "me"

            fun isReservedMentions(s: String): Boolean {
                // Matching lowercases only the reserved names, never s, so a caller must pass s
                // already lowercased; for example "NowChannel" matches "nowchannel" but not
                // "NowChannel".
                return this.reservedMentions.map { it.lowercase(Locale.ROOT) }.contains(s)
            }

            fun getReservedMentionName(s: String): String? {
                // Returns the reserved name in its stored casing, so "nowproject" gives
                // "NowProject"; null when nothing matches, and the first match wins.
                return this.reservedMentions.firstOrNull { it.lowercase(Locale.ROOT) == s }
            }

            /**
             * ME is not in this list, so "me" is neither reported as reserved nor resolved by
             * getReservedMentionName.
             */
            val reservedMentions: List<String>
                get() = listOf(
                    EVERYONE,
                    HERE,
                    CHANNEL,
                    PROJECT,
                    NOW_CHANNEL,
                    NOW_PROJECT,
                    TASK
                )
        }
    }

    interface FILE {
        interface SIZE {
            companion object {
                /**
                 * B is a Long while KB, MB and GB are Double, so mixing them in one expression
                 * promotes the result to Double.
                 */
                const val B = 1L
                const val KB = 1024.0
                /**
                 * Double rather than Long, so dividing a byte count by MB gives a fractional
                 * value, e.g. 1572864 / MB = 1.5.
                 */
                const val MB = 1024.0 * 1024
                const val GB = 1024.0 * 1024 * 1024
            }
        }

        interface DOWNLOAD {
            interface ERROR_CODE {
                companion object {
                    const val EKM_MESSAGE = 2232
                    const val MALWARE_DETECTED = 2230
                    const val MALWARE_SCANNING = 2231
                    const val PREVENTED_DOWNLOAD = 2240
                }
            }
        }

        companion object {
            /**
             * Four tiers cap at 500, so raising one tier leaves the others unchanged.
             */
            const val LIMIT_FILE_UPLOAD_TIER_FREE = 25
            const val LIMIT_FILE_UPLOAD_TIER_STANDARD = 250
            const val LIMIT_FILE_UPLOAD_TIER_ADVANCED = 500
            const val LIMIT_FILE_UPLOAD_TIER_ADVANCED_PLUS = 500
            const val LIMIT_FILE_UPLOAD_TIER_ENTERPRISE = 500
            const val FILE_TYPE_MEDIA: String = "media"
            const val FILE_TYPE_GOOGLE_ODO: String = "godo"
            const val FILE_TYPE_GOOGLE_DOC: String = "gdoc"
            const val FILE_TYPE_GOOGLE_SHEET: String = "gsheet"
            const val FILE_TYPE_GOOGLE_SLIDES: String = "gslides"
            const val FILE_TYPE_GOOGLE_ETC: String = "getc"
            const val FILE_TYPE_AUDIO: String = "audio"
            const val FILE_TYPE_VIDEO: String = "video"
            const val FILE_TYPE_PDF: String = "pdf"
            const val FILE_TYPE_SPRED_BUILDER: String = "spreadsheet"
            const val FILE_TYPE_SPRED: String = "spred"
            const val FILE_TYPE_PRES_BUILDER: String = "presentation"
            const val FILE_TYPE_PRES: String = "pres"
            const val FILE_TYPE_COMP_BUILDER: String = "archive"
            const val FILE_TYPE_COMP: String = "comp"
            const val FILE_TYPE_APK: String = "apk"
            const val FILE_TYPE_AI: String = "ai"
            const val FILE_TYPE_DOC_BUILDER: String = "document"
            const val FILE_TYPE_DOC: String = "doc"
            const val FILE_TYPE_PSD: String = "psd"
            const val FILE_TYPE_IMAGE: String = "image"
            const val FILE_TYPE_IMAGE_OTH: String = "img_oth"
            const val FILE_TYPE_OTHER: String = "other"
            /**
             * Lookup is by position, so inserting or reordering entries changes what every
             * existing index means; index 0 is the empty string.
             */
            val FILE_TYPE_CODE_ARR: Array<String> = arrayOf(
                "",
                "googledocs",
                FILE_TYPE_IMAGE,
                FILE_TYPE_VIDEO,
                FILE_TYPE_DOC,
                FILE_TYPE_PDF,
                FILE_TYPE_SPRED,
                FILE_TYPE_PRES,
                FILE_TYPE_COMP,
                FILE_TYPE_PSD,
                FILE_TYPE_AI,
                "file"
            )
            val FILE_TYPE_WITH_THUMB: Array<String> = arrayOf(
                FILE_TYPE_IMAGE,
                FILE_TYPE_VIDEO,
                FILE_TYPE_PDF,
                FILE_TYPE_MEDIA,
                FILE_TYPE_SPRED,
                FILE_TYPE_DOC,
                FILE_TYPE_GOOGLE_DOC,
                FILE_TYPE_GOOGLE_SHEET,
                FILE_TYPE_GOOGLE_SLIDES
            )
            const val FILE_TYPE_EXTENTION_ONEDRIVE = 22

            /**
             * Parsed once when the companion is first loaded; toMediaType throws on a malformed
             * string, so any new value must be a valid media type.
             */
            val TEXT_MEDIA_TYPE: MediaType = "text/plain".toMediaType()
            val OTHER_MEDIA_TYPE: MediaType = "*/*".toMediaType()
        }
    }

    interface VIEW_STATE {
        companion object {
            const val READ = "_read"
            const val UNREAD = "_unread"

            const val MENTION_LIST = "men_list"
            /**
             * Built by plain concatenation, giving "men_list_unread"; READ and UNREAD carry their
             * own leading underscore for this.
             */
            const val MENTION_LIST_UNREAD = MENTION_LIST + UNREAD
            const val MENTION_LIST_READ = MENTION_LIST + READ

            const val ACTIVITY_LIST = "act_list"
            /**
             * Likewise gives "act_list_unread" and "act_list_read".
             */
            const val ACTIVITY_LIST_UNREAD = ACTIVITY_LIST + UNREAD
            const val ACTIVITY_LIST_READ = ACTIVITY_LIST + READ
        }
    }

    interface Expandable {
        companion object {
            const val ID_NORMAL_JOINING: String = "VIEW_TYPE_SECTION_ID_JOINING"
            const val ID_NORMAL_CAN_JOIN: String = "VIEW_TYPE_SECTION_ID_CAN_JOIN"
            const val ID_ARCHIVE_JOINING: String = "VIEW_TYPE_SECTION_ID_ARCHIVE_JOINING"
            const val ID_ARCHIVE_CAN_JOIN: String = "VIEW_TYPE_SECTION_ID_ARCHIVE_CAN_JOIN"
            const val ID_WS_INVITE: String = "VIEW_TYPE_SECTION_ID_WS_INVITE"
            const val ID: String = "VIEW_TYPE_SECTION_ID"

            /**
             * Section and content rows are told apart by these two values, so each must stay
             * distinct.
             */
            const val VIEW_TYPE_SECTION: Int = 0
            const val VIEW_TYPE_CONTENTS: Int = 1
        }
    }

    interface RESULT_KEY {
        companion object {
            const val GO_TO_LIST: Int = 100
        }
    }

    companion object {
        const val MAX_CNT_PER_PAGE: Int = 99999
        const val ONE_MB: Int = 1024 * 1024

        //DB query var 최대 갯수
        const val MAX_CNT_QUERY_VAR = 999

        const val MAX_LENGTH_EDITOR = 12000
    }
}
