/*
 * Gathers the string keys named as shared-preference keys, both as fixed constants and as builders
 * that make one key per id. Each builder appends an underscore and its argument to the value of a
 * matching constant, so every per-id key has that constant's text as its prefix. The constants
 * live in the interface's companion, so callers read them as SharedConst.NAME without implementing
 * the interface.
 */
package io.swit.base.consts

/**
 * Nothing in the interface needs implementing; only the companion members carry values.
 */
interface SharedConst {
    companion object {
        const val SHARED_PREFERENCE_KEY_APP_ON = "SHARED_PREFERENCE_KEY_APP_ON"
        const val SHARED_PREFERENCE_KEY_ROLE = "SHARED_PREFERENCE_KEY_ROLE"
        /**
         * The key is the string value, not the constant name; here the value adds NEW_, as the
         * my-task, project and template filter keys and the FCM token below also do.
         */
        const val SHARED_PREFERENCE_KEY_TOKEN = "SHARED_PREFERENCE_KEY_NEW_TOKEN"
        const val SHARED_PREFERENCE_KEY_USER_ID = "SHARED_PREFERENCE_KEY_USER_ID"
        const val SHARED_PREFERENCE_KEY_USER_SSO_TYPE = "SHARED_PREFERENCE_KEY_USER_SSO_TYPE"
        const val SHARED_PREFERENCE_KEY_USER_EMAIL = "SHARED_PREFERENCE_KEY_USER_EMAIL"
        const val SHARED_PREFERENCE_KEY_WORKSPACE_NAME = "SHARED_PREFERENCE_KEY_WORKSPACE_NAME"
        const val SHARED_PREFERENCE_KEY_PROJECT_SORT_TYPE = "SHARED_PREFERENCE_KEY_PROJECT_SORT_TYPE"
        const val SHARED_PREFERENCE_KEY_PROJECT_IS_KANBAN =
            "SHARED_PREFERENCE_KEY_PROJECT_IS_KANBAN"
        const val SHARED_PREFERENCE_KEY_MY_TASK_SORT_TYPE = "SHARED_PREFERENCE_KEY_MY_TASK_SORT_TYPE"
        const val SHARED_PREFERENCE_KEY_MY_TASK_FILTER = "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER"
        const val SHARED_PREFERENCE_KEY_WORKSPACE_FILTER = "SHARED_PREFERENCE_KEY_WORKSPACE_FILTER"
        const val SHARED_PREFERENCE_KEY_PROJECT_FILTER = "SHARED_PREFERENCE_KEY_NEW_PROJECT_FILTER"
        const val SHARED_PREFERENCE_KEY_TEMPLATE_FILTER = "SHARED_PREFERENCE_KEY_NEW_TEMPLATE_FILTER"
        const val SHARED_PREFERENCE_KEY_THEME_SETTING = "SHARED_PREFERENCE_KEY_THEME_SETTING"
        const val SHARED_PREFERENCE_KEY_FEED_SET = "SHARED_PREFERENCE_KEY_FEED_SET"
        const val SHARED_PREFERENCE_KEY_LAST_NAV_TAG = "SHARED_PREFERENCE_KEY_LAST_NAV_TAG"
        /**
         * The value spells out NOTIFICATION, while the constant name shortens it.
         */
        const val SHARED_PREFERENCE_KEY_LAST_NOTI_ID = "SHARED_PREFERENCE_KEY_LAST_NOTIFICATION_ID"
        const val SHARED_PREFERENCE_KEY_TASK_OVERVIEW_CATEGORY_OPEN_VALUE = "SHARED_PREFERENCE_KEY_TASK_OVERVIEW_CATEGORY_OPEN_VALUE"
        const val SHARED_PREFERENCE_KEY_TASK_RELATED_CATEGORY_OPEN_VALUE = "SHARED_PREFERENCE_KEY_TASK_RELATED_CATEGORY_OPEN_VALUE"
        const val SHARED_PREFERENCE_KEY_TASK_CHECKBOX_CATEGORY_OPEN_VALUE = "SHARED_PREFERENCE_KEY_TASK_CHECKBOX_CATEGORY_OPEN_VALUE"
        const val SHARED_PREFERENCE_KEY_IS_FIRST_LOGIN = "SHARED_PREFERENCE_KEY_IS_FIRST_LOGIN"
        const val SHARED_PREFERENCE_KEY_FCM_TOKEN = "SHARED_PREFERENCE_KEY_FCM_NEW_TOKEN"
        /**
         * These two values lack the common prefix that most keys here share.
         */
        const val SHARED_PREFERENCE_KEY_IS_APPLE = "IS_APPLE"
        const val SHARED_PREFERENCE_KEY_IS_GOOGLE = "IS_GOOGLE"
        const val SHARED_PREFERENCE_KEY_TOOLTIP = "SHARED_PREFERENCE_KEY_TOOLTIP"
        const val SHARED_PREFERENCE_KEY_COMMENT_INPUT = "SHARED_PREFERENCE_KEY_COMMENT_INPUT"
        const val SHARED_PREFERENCE_KEY_CHANNEL_INPUT = "SHARED_PREFERENCE_KEY_CHANNEL_INPUT"
        const val SHARED_PREFERENCE_KEY_RECENT_WS = "SHARED_PREFERENCE_KEY_RECENT_WS"
        const val SHARED_PREFERENCE_KEY_RECENT_PRJ = "SHARED_PREFERENCE_KEY_RECENT_PRJ"
        const val SHARED_PREFERENCE_KEY_RECENT_CH = "SHARED_PREFERENCE_KEY_RECENT_CH"
        const val SHARED_PREFERENCE_KEY_RECENT_CMP = "SHARED_PREFERENCE_KEY_RECENT_CMP"
        const val SHARED_PREFERENCE_KEY_RECENT_DATE = "SHARED_PREFERENCE_KEY_RECENT_DATE"
        /**
         * This value also lacks the prefix and is lower case; getSharedKeyLockScreenPassword
         * builds on this same text.
         */
        const val SHARED_LOCK_SCREEN_PASSWORD = "lock_screen_password"
        const val SHARED_PREFERENCE_KEY_IS_GUEST = "SHARED_PREFERENCE_KEY_IS_GUEST"
        const val SHARED_PREFERENCE_FILE_LIMIT = "SHARED_PREFERENCE_FILE_LIMIT"
        const val SHARED_LOCK_SCREEN_USER_PIN_CODE_DIRECT_SETUP = "SHARED_LOCK_SCREEN_USER_PINCODE_SETUP"
        const val SHARED_PREFERENCE_KEY_CURRENT_VERSION: String = "SHARED_PREFERENCE_KEY_CURRENT_VERSION"
        /**
         * The values here mix camel case and snake case, so refer to keys by their constant rather
         * than by guessing their text.
         */
        const val SHARED_PREFERENCE_KEY_LAST_VERSION = "lastVersion"
        const val SHARED_PREFERENCE_KEY_SMD = "SHARED_PREFERENCE_KEY_SMD"
        const val SHARED_PREFERENCE_KEY_CACHE_CLEARED = "SHARED_PREFERENCE_KEY_CACHE_CLEARED"
        const val SHARED_PREFERENCE_KEY_FIRST_TIME = "first_time"
        const val SHARED_PREFERENCE_KEY_LINK_CMP_ID = "SHARED_PREFERENCE_KEY_LINK_CMP_ID"

        /**
         * Builds a per-user key from the USER_SSO_TYPE value, so user u1 gives
         * SHARED_PREFERENCE_KEY_USER_SSO_TYPE_u1; an empty id leaves a trailing underscore, which
         * still differs from the base constant.
         */
        fun getSharedKeyUserSSOType(userID: String): String {
            return "SHARED_PREFERENCE_KEY_USER_SSO_TYPE_$userID"
        }

        /**
         * The prefix matches the value of SHARED_PREFERENCE_KEY_MY_TASK_FILTER, so workspace w1
         * gives SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER_w1.
         */
        fun getSharedKeyMyTask(wsID: String): String {
            return "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER_$wsID"
        }

        /**
         * Follows the same pattern on the project filter value, inserting the id exactly as given.
         */
        fun getSharedKeyProject(prjID: String): String {
            return "SHARED_PREFERENCE_KEY_NEW_PROJECT_FILTER_$prjID"
        }

        /**
         * Template filters are keyed by project id, so each project gets its own template filter
         * key.
         */
        fun getSharedKeyTemplate(prjID: String): String {
            return "SHARED_PREFERENCE_KEY_NEW_TEMPLATE_FILTER_$prjID"
        }

        /**
         * Makes one key per comment id, built on the COMMENT_INPUT value.
         */
        fun getSharedKeyCommentInput(cmtID: String): String {
            return "SHARED_PREFERENCE_KEY_COMMENT_INPUT_$cmtID"
        }

        /**
         * Makes one key per channel id, built on the CHANNEL_INPUT value.
         */
        fun getSharedKeyChannelInput(chID: String): String {
            return "SHARED_PREFERENCE_KEY_CHANNEL_INPUT_$chID"
        }

        /**
         * The prefix equals the PROJECT_SORT_TYPE value, so project p1 gives
         * SHARED_PREFERENCE_KEY_PROJECT_SORT_TYPE_p1.
         */
        fun getSharedKeyProjectSortType(prjID: String): String {
            return "SHARED_PREFERENCE_KEY_PROJECT_SORT_TYPE_$prjID"
        }

        /**
         * Makes one sort key per workspace, built on the MY_TASK_SORT_TYPE value.
         */
        fun getSharedKeyMyTaskSortType(wsID: String): String {
            return "SHARED_PREFERENCE_KEY_MY_TASK_SORT_TYPE_$wsID"
        }

        /**
         * Builds on the lower-case SHARED_LOCK_SCREEN_PASSWORD value, so id k gives
         * lock_screen_password_k.
         */
        fun getSharedKeyLockScreenPassword(keyID: String): String {
            return "lock_screen_password_$keyID"
        }
    }
}
