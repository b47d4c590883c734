package io.swit.base.consts

interface Const {
    companion object {
        // query variables(?, ?, ?,...) 바인딩 될 수 있는 변수의 한계 갯수는 999개
        const val MAX_CNT_QUERY_VAR = 999
        /**
         * Upper bound for a single page request, far above the bind-variable limit. A query that
         * binds one variable per row cannot use this page size directly.
         */
        const val MAX_CNT_PER_PAGE = 99999
        /**
         * 1 * 1024 * 1024 = 1,048,576 bytes.
         */
        const val ONE_MB = 1 * 1024 * 1024
        const val MAX_LENGTH_EDITOR = 12000
    }

    interface TASK {
        interface TYPE {
            companion object {
                const val MY = "mytask"
                const val TASK = "task"
                const val SUBTASK = "subtask"
                const val SUBTASK_IS_CONVERTED = "subtask_is_converted"
                const val TEMPLATE = "template"
                const val TEMPLATE_TO_TASK = "templateToTask"
            }
        }

        interface VIEW_TYPE {
            companion object {
                const val HEADER = 1
                const val TASK = 2
                const val FOLDER = 3
                const val MORE = 4
                const val APP = 5
                const val CATEGORY = 6
                const val EMPTY = 7
            }
        }

        interface FIELD_TYPE {
            companion object {
                const val CLEAR = "ClearAll"
            }
        }

        interface FILTER_TYPE {
            companion object {
                const val PERSON = "PERSON"
                const val PROJECT = "PROJECT"
                const val BUCKET = "BUCKET"
                /**
                 * The stored value is spelled "ASSGINEE", unlike the constant name. Any code that
                 * matches on the raw string must use this spelling.
                 */
                const val ASSIGNEE = "ASSGINEE"
                const val TAG = "TAG"
                const val PRIORITY = "PRIORITY"
                const val COLLABORATE = "COLLABORATE"
                const val COLOR_LABEL = "COLOR_LABEL"
            }
        }

        interface ERROR_CODE {
            companion object {
                const val BUCKET_COPY_LIMIT = 2902
                const val BUCKET_COPY_ING = 2904
                const val CANT_EN_DECRYPTED = 3300
            }
        }

        interface PRIORITY {
            companion object {
                const val ICON_SIZE_24 = "24"
                const val Highest = "Highest"
                const val High = "High"
                const val Normal = "Normal"
                const val Low = "Low"
                const val Lowest = "Lowest"
                /**
                 * Ranks priorities from 1 (Highest) to 5 (Lowest), so a lower number means a
                 * higher priority. Lookup is by the exact, case-sensitive label, and unknown
                 * labels give null. hashMapOf does not keep insertion order, so iterating this map
                 * does not follow the ranking.
                 */
                val MAP: Map<String, Int> = hashMapOf(
                    Highest to 1,
                    High to 2,
                    Normal to 3,
                    Low to 4,
                    Lowest to 5
                )
            }
        }

        interface COLOR_LABEL {
            companion object {
                /**
                 * Assigns each hex colour label an index from 1 to 11. Keys are lowercase, and
                 * lookup is an exact string match, so "#F03621" returns null.
                 */
                val MAP: Map<String, Int> = hashMapOf(
                    "#f03621" to 1,
                    "#f76363" to 2,
                    "#ff8b00" to 3,
                    "#ffbf00" to 4,
                    "#8ac917" to 5,
                    "#5a9216" to 6,
                    "#00c7cf" to 7,
                    "#478bff" to 8,
                    "#1d5ecc" to 9,
                    "#8f0099" to 10,
                    "#7e828e" to 11
                )
            }
        }

        interface MY {
            companion object {
                const val CREATE = "create"
                const val ASSIGN = "assign"
                const val FOLLOW = "follow"
            }

            interface STATUS {
                companion object {
                    /**
                     * Status labels include spaces and capitals, so they differ from the uppercase
                     * STATUS.ATTRIBUTE values.
                     */
                    const val TO_DO = "To Do"
                    const val DOING = "Doing"
                    const val DONE = "Done"
                }
            }
        }

        interface STATUS {
            interface ATTRIBUTE {
                companion object {
                    const val NOT_STARTED = "NOT_STARTED"
                    const val IN_PROGRESS = "IN_PROGRESS"
                    const val DONE = "DONE"
                    const val UNDEFINED_STATUS_ATTRIBUTE = "UNDEFINED_STATUS_ATTRIBUTE"
                }
            }
        }

        interface STATUS_COLOR_LABEL {
            companion object {
                const val BLUE_GREEN2: String = "BLUE_GREEN2"
                const val BLUE_GREEN: String = "BLUE_GREEN"
                const val LIGHT_STEEL_BLUE: String = "LIGHT_STEEL_BLUE"
                const val DARK_GREEN: String = "DARK_GREEN"
                const val LIGHT_SKY_BLUE: String = "LIGHT_SKY_BLUE"
                const val PEACH_PINK: String = "PEACH_PINK"
                const val PEACH_PINK2: String = "PEACH_PINK2"
                const val DARK_PEACH_PINK: String = "DARK_PEACH_PINK"
                const val LIGHT_GRAY2: String = "LIGHT_GRAY2"
                const val LIGHT_GRAY: String = "LIGHT_GRAY"
                const val PALE_GREEN2: String = "PALE_GREEN2"
                const val PALE_GREEN: String = "PALE_GREEN"
                const val DARK_GRAY: String = "DARK_GRAY"
                const val LIGHT_YELLOW: String = "LIGHT_YELLOW"
                const val LIGHT_PURPLE: String = "LIGHT_PURPLE"
                const val LIGHT_BLUE_GREEN: String = "LIGHT_BLUE_GREEN"
                const val LIGHT_BLUE: String = "LIGHT_BLUE"
                const val LIGHT_PINK: String = "LIGHT_PINK"
                const val UNDEFINED_COLOR_LABEL: String = "UNDEFINED_COLOR_LABEL"
            }
        }

        interface INSTALLED_APPS {
            companion object {
                const val GOOGLECALENDER = "googlecalendar"
                const val MSCALENDER = "mscalendar"
                const val GITHUB = "github"
                const val GITLAP = "gitlab"
                const val SALESEFORCE = "sfdc"
                const val ZOOM = "zoom"
                const val GMAIL = "gmail"
                const val OUTLOOK = "outlook"
                const val IMAP = "imap"
                /**
                 * Holds the app keys in declaration order. This is a mutable ArrayList shared
                 * through the companion, so adding to or removing from it changes the list for
                 * every caller.
                 */
                val INSTALLED_APP_LIST = arrayListOf(
                    GOOGLECALENDER,
                    MSCALENDER,
                    GITHUB,
                    GITLAP,
                    SALESEFORCE,
                    ZOOM,
                    GMAIL,
                    OUTLOOK,
                    IMAP
                )
            }
        }

        interface RECURRING_TYPE {
            companion object {
                const val NONE = "N"
                const val DAILY = "D"
                const val WEEKLY = "W"
                const val MONTHLY = "M"
                const val EVERY_YEAR = "Y"
                const val CUSTOM = "C"

                /**
                 * Lists every recurring code. Code comparisons are case-sensitive single letters,
                 * and the letters "D", "W" and "M" are reused with other meanings in END_TYPE and
                 * CUSTOM_RECURRING_TYPE.
                 */
                val LIST = arrayOf(
                    NONE,
                    DAILY,
                    WEEKLY,
                    MONTHLY,
                    EVERY_YEAR,
                    CUSTOM
                )

                /**
                 * Only the five non-NONE codes are named. NONE and any unknown or empty code all
                 * return "None".
                 */
                fun getTypeToFullString(type: String): String {
                    return when (type) {
                        DAILY -> {
                            "Daily"
                        }
                        WEEKLY -> {
                            "Weekly"
                        }
                        MONTHLY -> {
                            "Monthly"
                        }
                        EVERY_YEAR -> {
                            "Every Year"
                        }
                        CUSTOM -> {
                            "Custom"
                        }
                        else -> {
                            "None"
                        }
                    }
                }
            }
        }

        interface END_TYPE {
            companion object {
                /**
                 * Shares the letter "D" with RECURRING_TYPE.DAILY and CUSTOM_RECURRING_TYPE.DAY,
                 * so a code alone does not show which of these sets it belongs to.
                 */
                const val DUE_DATE = "D"
                const val OCCURENCE = "O"
            }
        }

        interface CUSTOM_RECURRING_TYPE {
            companion object {
                const val DAY = "D"
                const val WEEK = "W"
                const val MONTH = "M"
            }
        }

        interface COPY {
            companion object {
                const val CHECKLIST_DUE_DATE = "log_check_list_duedate"
                const val CHECKLIST_ASSIGNEE = "log_check_list_assignee"
                const val IS_CHECKLIST = "log_check_list"
            }
        }
    }

    interface COLUMN {
        interface ID {
            companion object {
                /**
                 * Uses the string "0" as the column ID rather than a readable name.
                 */
                const val ADD_BACKLOG = "0"
                /**
                 * Several backlog spellings coexist: "Backlog", "B" and "backlog". Each one
                 * matches only itself.
                 */
                const val BIG_BACKLOG = "Backlog"
                const val SHORT_BACKLOG = "B"
                const val UNASSIGN_CARD = "Unassigned Cards"
                const val DOING = "Doing"
                const val DONE = "Done"
                const val TO_DO = "To Do"
                const val TODO = "ToDo"
                const val UNTITLED = "untitled"
                const val TEMPLATE = "template"
                const val MY_TASK = "mytask"
                const val UNASSIGN = "unassign"
                const val BACKLOG = "backlog"
            }
        }

        interface TYPE {
            companion object {
                const val BACKLOG = "backlog"
                const val ASSIGN = "assign"
                const val STATUS = "statuses"
                const val CALENDAR = "calendar"
                const val BUCKET = "bucket"
                const val TEMPLATE = "template"

                /**
                 * Maps a column type to a one-letter initial for getFullType. BUCKET and CALENDAR
                 * share "C", and any unrecognised type, including an empty string, yields "B", the
                 * same as BACKLOG.
                 */
                fun getTypeInitial(type: String): String {
                    return when (type) {
                        ASSIGN -> {
                            "A"
                        }
                        BACKLOG -> {
                            "B"
                        }
                        // Both types collapse to one initial, so the distinction between them is
                        // lost once a type is stored as its initial.
                        BUCKET, CALENDAR -> {
                            "C"
                        }
                        STATUS -> {
                            "S"
                        }
                        TEMPLATE -> {
                            "T"
                        }
                        else -> "B"
                    }
                }

                /**
                 * Inverse of getTypeInitial, but not a full round trip: "C" always expands to
                 * "bucket", so a CALENDAR type comes back as BUCKET. Any unknown initial,
                 * including "B", falls back to "backlog".
                 */
                fun getFullType(type: String): String {
                    return when (type) {
                        "A" -> {
                            "assign"
                        }
                        "C" -> {
                            "bucket"
                        }
                        "S" -> {
                            "statuses"
                        }
                        "T" -> {
                            "template"
                        }
                        else -> {
                            "backlog"
                        }
                    }
                }
            }
        }
    }

    interface CONTENTS {
        interface STATE {
            companion object {
                /**
                 * The four states take the values 1 to 4.
                 */
                const val FAIL = 1
                const val PENDING = 2
                const val SEND = 3
                const val TMP = 4
            }
        }

    }
}
