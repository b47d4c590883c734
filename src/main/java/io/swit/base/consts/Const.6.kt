package io.swit.base.consts

// Holds the constants for workspace types, the request keys used between
// screens, and the filter, sort, view type, category, due date, relation and
// bookmark values.
interface Const {

    interface WORKSPACE {
        companion object {
            /**
             * The values are 10 and 20, not 0 and 1. Compare workspace types against these
             * constants, not against ordinal positions.
             */
            const val PRIVATE = 10
            const val PUBLIC = 20
        }
    }

    /**
     * Keys are matched by their string value, not by name, so changing a value breaks any sender
     * or receiver still using the old one. Some values differ from their names and must be kept
     * exactly as written.
     */
    interface REQUEST_KEY {
        interface TASK {
            companion object {
                /**
                 * This value is identical to WORKSPACE.REFRESH, so a listener for one key also
                 * matches results sent under the other.
                 */
                const val REFRESH = "REQUEST_KEY_REFRESH"
                const val FAIL_ASSIGNEE = "REQUEST_KEY_FAIL_ASSIGNEE"
                const val CUSTOM_FIELD_INFO = "REQUEST_KEY_CUSTOM_FIELD_INFO"
                const val DECS_BACK = "REQUEST_KET_DECS_BECK"
                const val MOVE_TASK = "REQUEST_KEY_MOVE_TASK"
                const val SHARE_TO_CHANNEL = "REQUEST_KEY_SHARE_TO_CHANNEL"
                const val CUSTOM_FIELD = "REQUEST_KEY_CUSTOM_FIELD"
                const val COPY_TASK = "REQUEST_KEY_COPY_TASK"
                /**
                 * Unlike the other keys, this value has no REQUEST_KEY_ prefix. Keep it as
                 * written.
                 */
                const val RESULT = "RESULTE"
                const val CALL_ACTION = "REQUEST_KEY_CALL_ACTION"
                const val RESULT_ACTION = "REQUEST_KEY_RESULT_ACTION"
                const val FAIL_MOVE_TASK = "REQUEST_KEY_FAIL_MOVE_TASK"
                const val FAIL_COPY_TASK = "REQUEST_KEY_FAIL_COPY_TASK"
                const val FAIL_SHARE_TO_CHANNEL = "REQUEST_KEY_FAIL_SHARE_TO_CHANNEL"
            }
        }

        interface WORKSPACE {
            companion object {
                /**
                 * This is the same string as TASK.REFRESH. Give it a distinct value if workspace
                 * and task refreshes must be told apart.
                 */
                const val REFRESH = "REQUEST_KEY_REFRESH"
            }
        }

        interface CHANNEL {
            companion object {
                const val REFRESH = "REQUEST_KEY_CH_REFRESH"
            }
        }

        interface PROJECT {
            companion object {
                const val REFRESH = "REQUEST_KEY_PRJ_REFRESH"
            }
        }

        interface SELECT {
            interface RESPONSE {
                companion object {
                    const val SELECTED_USERS = "SELECTED_USERS"
                }
            }

            companion object {
                const val ADD_TO_TASK = "REQUEST_KEY_SELECT_ADD_TO_TASK"
                const val WORKSPACE = "REQUEST_KEY_SELECT_WORKSPACE"
                const val PROJECT = "REQUEST_KEY_SELECT_PROJECT"
                const val COPY_CHECKLIST_OPTION = "REQUEST_KEY_COPY_CHECKLIST_OPTION"
                const val TASK_PROJECT = "REQUEST_KEY_SELECT_TASK_PROJECT"
                const val USER_FILTER = "REQUEST_KEY_SELECT_USER_FILTER"
                const val TASK_BUCKETS = "REQUEST_KEY_SELECT_TASK_BUCKETS"
                const val TASK = "REQUEST_KEY_SELECT_TASK"
                const val CHANNEL = "REQUEST_KEY_SELECT_CHANNEL"
                const val USER = "REQUEST_KEY_SELECT_USER"
                const val NOTIFICATION_FILTER = "REQUEST_KEY_SELECT_NOTIFICATION_FILTER"
            }
        }

        interface FEEDBACK {
            companion object {
                const val EDIT_IMAGE_COMPLETE = "REQUEST_KEY_EDIT_IMAGE_COMPLETE"
                const val SEND_FEEDBACK = "REQUEST_KEY_SEND_FEEDBACK"
            }
        }

        interface SING_UP {
            companion object {
                const val AGREEMENT = "REQUEST_KEY_AGREEMENT"
                const val COMPLETE = "REQUEST_KEY_COMPLETE"
            }
        }

        interface SETTING {
            companion object {
                const val COMPLETE_PASSWORD = "REQUEST_KEY_COMPLETE_PASSWORD"
            }
        }

        interface IDEA {
            companion object {
                const val ATTACHMENTS = "REQUEST_KEY_ATTACHMENTS"
                const val ACTION_COMPLETE = "REQUEST_KEY_ACTION_COMPLETE"
            }
        }

        interface SHARED {
            companion object {
                const val MESSAGE = "REQUEST_KEY_SHARED_MESSAGE"
                const val MOVE_MESSAGE = "REQUEST_KEY_SHARED_MOVE_MESSAGE"
            }
        }

        interface FILTER {
            companion object {
                const val SELECTED_DUE_DATE = "REQUEST_KEY_SELECTED_DUE_DATE"
                const val SELECTED_PROJECT = "REQUEST_KEY_SELECTED_PROJECT"
                const val SELECTED_TAG = "REQUEST_KEY_SELECTED_TAG"
                const val SELECTED_STATUS = "REQUEST_KEY_SELECTED_STATUS"
            }
        }
    }

    companion object {
        /**
         * This is large enough that a single request returns everything, so callers that use it do
         * not page.
         */
        const val MAX_CNT_PER_PAGE = 99999      // 페이지 당 최대 요청 개수
        const val MAX_LENGTH_EDITOR = 12000     // 에디터 최대 길이
        /**
         * This equals 1024 * 1024. Multiply it by a count of megabytes to get a byte limit, for
         * example 5 * ONE_MB = 5242880.
         */
        const val ONE_MB = 1048576              // 1MB를 byte로 표시한 값
        /**
         * Larger id lists must be split into chunks of at most this size. For example, 2500 ids
         * need 3 queries: 999, 999 and 502.
         */
        const val MAX_CNT_QUERY_VAR = 999       // sqlite query문에 들어갈수 있는 최대 변수 개수
    }

    interface FILTER {
        /**
         * Each sort type needs a distinct value. Add new ones after 10 rather than renumbering, so
         * that stored selections keep their meaning.
         */
        interface SORT_TYPE {
            companion object {
                const val MY_SORT = 1
                const val PROJECT = 2
                const val TAG = 3
                const val PRIORITY = 4
                const val COLOR_LABEL = 5
                const val RELATED_TO_ME = 6
                const val TASK_STATUS = 7
                const val DEFAULT = 8
                const val RELATED_TO_ME_IN_ASSIGNEE = 9
                const val RELATED_TO_ME_IN_FOLLOWER = 10
            }
        }

        /**
         * Each value must be unique because it tells one row kind from another in the same list.
         */
        interface VIEW_TYPE {
            companion object {
                const val HEADER = 1
                const val CATEGORY = 2
                const val CONTENT = 3
                const val SEARCH_RESULT_EMPTY = 4
            }
        }

        interface CATEGORY {
            companion object {
                const val TAG = "CATEGORY_TAG"
                const val PRIVATE = "CATEGORY_PRIVATE"
                const val MY_TASK = "CATEGORY_MY_TASK"
                const val PUBLIC = "CATEGORY_PUBLIC"
            }
        }

        interface DUE_DATE {
            companion object {
                const val NONE = "TYPE_NONE"
                const val TODAY = "TYPE_TODAY"
                const val UPCOMING = "TYPE_UPCOMING"
                const val PAST = "TYPE_PAST"
                const val SET = "TYPE_SET"
            }
        }

        /**
         * These lowercase strings are compared by exact value, so case matters.
         */
        interface RELATION {
            companion object {
                const val FOLLOW = "follow"
                const val CREATE = "create"
                const val ASSIGN = "assign"
            }
        }

        /**
         * These short codes are the compared values, so change them only together with everything
         * that produces them.
         */
        interface BOOKMARK {
            companion object {
                const val ALL = "all"
                const val CHAT = "ch"
                const val TASK = "prj"
                const val IDEATION = "idea"
            }
        }
    }
}
