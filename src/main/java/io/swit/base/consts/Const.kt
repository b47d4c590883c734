/*
 * Holds the app's shared constants: string keys, type codes, request codes and a few lookup
 * tables. They are grouped by nested interfaces whose companion objects carry the values, so
 * callers write paths such as Const.KEY.TASK.COL_ID. Most members are const val, which the
 * compiler inlines into each caller. The arrays, maps, lists and MediaType values are ordinary
 * vals, created once when their companion is first touched and then shared by every reader. A few
 * companions add small helpers that translate between codes and names (mentions, recurring types,
 * column types), build a login URL or create a Google sign-in client. Many strings recur across
 * groups, so two differently named constants often hold the same key.
 */
package io.swit.base.consts

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import io.swit.R
import okhttp3.MediaType.Companion.toMediaType
import java.util.Locale
import okhttp3.MediaType

/**
 * Declares nothing to implement and serves only as the outer namespace; nested constants are
 * reached through the nested interface names, and no class has to implement Const to use them.
 */
interface Const {
    companion object {
        /**
         * These are compile-time Int constants, so each use site gets the literal value and no
         * lookup happens at run time.
         */
        const val MAX_LENGTH_EDITOR = 12000
        /**
         * MAX_CNT_PER_PAGE has the same value as LOAD_CNT.COMMENT, and MAX_CNT_QUERY_VAR has the
         * same value as LOAD_CNT.ALL_DM_COMMENT. Each pair is two separate constants, so editing
         * one leaves its partner unchanged.
         */
        const val MAX_CNT_PER_PAGE = 99999
        const val MAX_CNT_QUERY_VAR = 999

        /**
         * The compiler folds this to 1048576 as an Int. FILE.SIZE.MB holds the same amount as a
         * Double, so choose between them by whether the arithmetic must stay integral.
         */
        const val ONE_MB = 1024 * 1024
    }

    /**
     * Sub-groups here reuse the same strings: USER_ID is "user_id" in USER, CHAT, IDEA and
     * COMMENT, and VALUE is "value" at the top level and in CHAT, IDEA and COMMENT. A value
     * written under one name is therefore found under any of the others.
     */
    interface KEY {
        companion object {
            const val DATA = "data"
            const val DATAS = "datas"
            const val ELEMENTS = "elements"
            const val NA = "na"
            const val VALUE = "value"

            const val COLSPAN = "colspan"
            const val ROWSPAN = "rowspan"

            /**
             * This key is "ws_id", while BUNDLE.KEY.WS_ID is "wsID". Because they are different
             * strings, an entry stored under one is not found under the other.
             */
            const val WS_ID = "ws_id"

            const val TYPE = "type"
        }

        interface PATH {
            companion object {
                const val PROJECT = "prj_name"
                const val ROOM = "room_name"
                const val CHANNEL = "ch_name"
                const val OKR_PATH = "okr_path_title"
                const val OKR_TITLE = "title"
            }

        }

        interface TASK {
            companion object {
                const val COL_ID = "col_id"
                const val COL_NAME = "col_name"
                const val TASKS = "tasks"
                const val COLUMNS = "columns"
                /**
                 * The stored string is "log_id", not a task-named key. Anything keyed through
                 * TASK_ID reads and writes "log_id", the same stem that TASK.COPY's checklist keys
                 * use.
                 */
                const val TASK_ID = "log_id"
                const val PARENT_ID = "parent_id"
                const val SUBTASK_LIST = "subtask_list"
                const val PRJ_ID = "prj_id"
                const val VIEW_MODE = "view_mode"
                const val BACKLOG_DETAIL = "backlogDetail"
            }
        }

        interface USER {
            companion object {
                const val USER = "user"
                const val USER_ID = "user_id"
                const val USER_TYPE = "user_type"
                const val USER_STATUS = "user_status"
            }
        }

        interface CHAT {
            companion object {
                const val ROOM_ID = "room_id"
                const val CH_ID = "ch_id"
                const val USER_ID = "user_id"
                const val WS_ID = "ws_id"
                const val MSG_ID = "msg_id"
                const val PIN_ID = "pin_id"
                const val VALUE = "value"
                const val REF_DATA = "ref_data"
                const val PATH = "path"
            }

        }

        interface ALL_DM_CHAT {
            companion object {
                const val CONTETN_ID = "contents_id"
            }

        }

        interface IDEA {
            companion object {
                const val MSG_ID = "msg_id"
                const val USER_ID = "user_id"
                const val VALUE = "value"
            }
        }

        interface COMMENT {
            companion object {
                const val CMT_ID = "cmt_id"
                const val MSG_ID = "msg_id"
                const val USER_ID = "user_id"
                const val VALUE = "value"
            }
        }

        interface TOKEN {
            companion object {
                const val DEVICE_TOKEN = "device_token"
            }
        }
    }

    /**
     * Holds a single KEY namespace. Unlike the top-level KEY, its values mix camelCase,
     * snake_case, spaced words and a few upper-case strings, so each must be matched exactly as
     * written.
     */
    interface BUNDLE {
        interface KEY {
            /**
             * Many names in this companion share one string. WS_ID and WORKSPACE_ID are both
             * "wsID", PROJECT and REF_PRJ are both "prj", REF_CH and CHANNEL are both "ch", and
             * POSITION and ASSET_POSITION are both "position". Putting two such names into one
             * Bundle or map yields a single entry, and the later write replaces the earlier one.
             */
            companion object {
                const val REF_WORKSPACE = "workspace"
                const val WS_ID = "wsID"
                const val REF_PROJECT = "project"
                const val REF_PRJ = "prj"
                const val PROJECT_ID = "prjID"
                const val PROJECT = "prj"
                /**
                 * REF_TASK is "task", which also equals TASK and FILE_GALLERY_TYPE_TASK. REF_CHAT
                 * equals CHAT and FILE_GALLERY_TYPE_CHAT in the same way, so a comparison against
                 * any one of them also matches the others.
                 */
                const val REF_TASK = "task"
                const val TASK_ID = "taskID"
                const val REF_OKR = "okr_detail"
                const val REF_MY_OKR = "okr_myokr"
                const val REF_IDEA = "idea"
                const val REF_APPROVAL = "approval"
                const val REF_MFA = "twofactor"
                const val REF_COMMENT = "comment"
                const val REF_CMP = "cmp"
                const val REF_ID = "ref_id"
                const val REF_TASK_CMT = "task_comment"
                const val REF_IDEA_CMT = "idea_comment"
                /**
                 * REF_APPROVAL_CMT is "approval_cmt", APPROVAL_CMT is "approvalCmt" and
                 * REF_APPROVAL_COMMENT is "approval_comment". These are three distinct keys, so a
                 * reader must use the exact one its writer used.
                 */
                const val REF_APPROVAL_CMT = "approval_cmt"
                const val REF_CHAT = "chat"
                const val REF_CHAT_CMT = "chat_comment"
                const val REF_VALUE = "refValue"
                const val REF_APPROVAL_COMMENT = "approval_comment"
                const val REF_CH = "ch"
                const val REF_CHANNEL = "channel"
                const val REF_DASHBOARD = "dashboard"
                const val REF_ROOM = "room"
                const val SKIP_LOCK = "skipLock"
                const val TASK_NAME = "taskName"
                const val PARENT_ID = "parentID"
                const val TARGET_ID = "targetID"
                const val EMAIL_ID = "emailID"
                const val SFDC_ID = "sfdcID"
                const val CH_ID = "chID"
                const val POSITION = "position"
                const val BUCKET_ID = "bucketID"
                const val MSG_ID = "msgID"
                const val MESSAGE = "message"
                const val GROUP_ID = "groupID"
                const val COMMAND_TYPE = "commandType"
                const val CALLBACK_ID = "callbackID"
                const val APP_BLOCKS = "appBlocks"
                const val IS_CREATE = "isCreate"
                const val IS_READ = "isRead"
                const val IS_JOIN = "isJoin"
                const val IS_EDIT = "isEdit"
                const val HOOK_ID = "hook_id"
                const val SKIP_NAVIGATE = "skipNavigate"
                const val OKR = "okr"
                const val IS_EXTERNAL = "isExternal"
                /**
                 * The stored string is "asstes". Readers and writers meet only if both go through
                 * this constant rather than typing the word.
                 */
                const val ASSETS = "asstes"
                const val EMAIL_TYPE = "emailType"
                const val GUEST_LOGIN = "guestLogin"
                /**
                 * The FILE_GALLERY_TYPE_* strings are short type codes. Several equal other names
                 * in this companion: TASK, TASK_CMT, CHAT, IDEA, APPROVAL, APPROVAL_CMT and DATA
                 * hold the same text as their gallery counterparts. A check against one therefore
                 * accepts the other.
                 */
                const val FILE_GALLERY_TYPE_TASK = "task"
                const val FILE_GALLERY_TYPE_TASK_CMT = "taskCmt"
                const val FILE_GALLERY_TYPE_CHAT = "chat"
                const val FILE_GALLERY_TYPE_CMT = "cmt"
                const val FILE_GALLERY_TYPE_DATA = "data"
                const val FILE_GALLERY_TYPE_IDEA = "idea"
                const val FILE_GALLERY_TYPE_SEARCH = "search"
                const val FILE_GALLERY_TYPE_APPROVAL = "approval"
                const val FILE_GALLERY_TYPE_APPROVAL_CMT = "approvalCmt"
                const val FILE_GALLERY_TYPE_SHARED = "shared"
                const val FILE_GALLERY_TYPE_SHAREABLE = "shareable"
                const val FILE_GALLERY_TYPE_EMAIL = "email"
                const val FILE_GALLERY_TYPE_ALL_DM = "dm"
                const val FILE_GALLERY_TYPE_ALL_DM_CMT = "dmCmt"
                const val SELECTED_PROJECT_ID = "selectedPrjID"
                const val SELECTED_PROJECT_NAME = "selectedPrjName"
                const val SELECTED_BUCKET_ID = "selectedBucketID"
                const val SELECTED_BUCKET_NAME = "selectedBucketName"
                const val SELECTED_TASK_ID = "selectedTaskID"
                const val SELECTED_TASK_NAME = "selectedTaskName"
                const val SELECTED_WS_ID = "selectedWsID"
                const val EXPIRED_DAY = "expiredDay"
                const val FILTER_SELECT_ITEM = "selectItem"
                const val DATA = "data"
                const val DATE = "date"
                const val DUE_TIME = "dueTime"
                const val RECURRING = "recurring"
                const val COLOR = "color"
                /**
                 * "dm" matches FILE_GALLERY_TYPE_ALL_DM; ALL_DM is the distinct key "valvidex".
                 */
                const val DM = "dm"
                const val DM_COMMENT = "dm_comment"
                const val CHANNEL = "ch"
                const val CHAT = "chat"
                const val CHAT_CMT = "chatCmt"
                const val IDEAS_REFRESH = "idea_refresh"
                const val TASK = "task"
                const val MY_TASK = "mytask"
                const val TASK_CMT = "taskCmt"
                const val IDEA = "idea"
                const val IDEA_CMT = "ideaCmt"
                const val COMMENT = "comment"
                const val ALL_DM = "valvidex"
                /**
                 * ALL_DM_CMT is "valvidex_comment", while DM_COMMENT is "dm_comment". The two
                 * comment keys never match each other, just as ALL_DM and DM do not.
                 */
                const val ALL_DM_CMT = "valvidex_comment"
                const val APPROVAL = "approval"
                const val APPROVAL_CMT = "approvalCmt"
                const val APPROVAL_ID = "approvalId"
                const val EMAIL = "bundle_email"
                const val COMPANY = "bundle_company"
                const val COMPANY_VIEW_FLOW = "company_view_flow"
                const val TASK_DETAIL_CSUTOM_DATE_FIELD = "task_detail_custom_date_field"
                const val TASK_DETAIL_DEFAULT_DATE_FIELD = "task_detail_default_date_field"
                const val ACCESS_TOKEN = "bundle_access_token"
                const val MFA_TOKEN_KEY = "mfaTokenKey"
                const val MFA_STATUS = "mfaStatus"
                const val IS_MFA_ACTIVE = "isMfaActive"
                const val ROLE = "role"
                const val APPROVAL_TEMPLATE_ID = "approvalTemplateId"
                const val APPROVAL_APPROVER = "approvalApprover"

                // 결재 필터용
                const val APPROVAL_FILTER = "approvalFilter"
                const val APPROVAL_FILTER_TEMPLATE = "approvalFilterTemplate"
                const val APPROVAL_FILTER_REQUEST_TEAM = "approvalFilterRequestTeam"
                const val APPROVAL_FILTER_STATUS = "approvalFilterStatus"
                const val APPROVAL_FILTER_DATE = "approvalFilterDate"
                const val APPROVAL_FILTER_START_DATE = "approvalFilterStartDate"
                const val APPROVAL_FILTER_END_DATE = "approvalFilterEndDate"
                const val APPROVAL_FILTER_CALENDAR = "approvalFilterCalendar"
                const val APPROVAL_SUBMISSION_TEAM = "approvalSubmissionTeam"
                const val APPROVAL_CIRCULATE_TO = "approvalCirculateTo"

                /**
                 * APP_ID is "appID" and APPS_ID further down is "appsID". APP_NAME and APPS_NAME
                 * differ in the same way, so each pair is two separate keys.
                 */
                const val APP_ID = "appID"
                const val APP_NAME = "appName"
                const val EXCLUDED_STATUS_ID = "excludedStatusID"
                const val EXCEPT_USERS = "except_users"
                const val GROUP_NAME = "groupName"
                const val GROUP_DESCRIPTION = "groupDescription"
                const val CURRENT_NOTI_SETTING = "currentNotiSetting"
                const val IS_FROM_CHANNEL = "isFromCh"
                const val IS_PUSH = "is_push"
                /**
                 * This key has the same string, "isHideToolbar", as TOOLBAR_HIDE_KEY near the end
                 * of this companion. Both names address one entry.
                 */
                const val IS_HIDE_TOOL_BAR = "isHideToolbar"
                const val GO_TO_PROJECT = "go_to_project"
                const val IS_EXPIRED = "isExpired"
                const val IS_ONE_SHOT = "isOneShot"
                const val OPEN_TASK_DETAIL = "open_task_detail"
                const val OPEN_TASK_DETAIL_COMMENT = "open_task_detail_comment"
                const val OPEN_TASK_DETAIL_ATTACHMENT = "open_task_detail_attachment"
                const val CHANGE_ROOM = "change_room"
                const val CHANGE_CHANNEL = "change_channel"
                const val CHANGE_PROJECT = "change_project"
                const val CHANGE_WORKSPACE = "change_workspace"
                const val CHANGE_VALVIDEX = "change_valvidex"
                const val START_DESTINATION = "start_destination"
                const val INVITE_DATA = "invite_data"
                const val INVITE_EMAIL_INFO = "invite_email_info"
                const val INVITE_LINK_INFO = "invite_link_info"
                const val INVITE_PREMIUM_INFO = "invite_premium_info"
                const val CP_TAB_STATE = "cptabState"
                const val PASSWORD = "password"
                const val NEW_PASSWORD = "newPassword"
                const val BEFORE_PASSWORD = "beforePassword"
                const val APPS_ID = "appsID"
                const val APPS_NAME = "appsName"
                const val PLAN_TYPE = "planType"
                const val QR_URL = "qrUrl"
                const val SECRET_CODE = "secretCode"
                const val COMPANY_DOMAIN = "companyDomain"
                const val IS_SAVED_INSTANCE_STATE = "is_saved_instance_state"
                const val MAIL = "mail"
                const val MAIL_ID = "mailID"
                const val DEVICE_KEY = "deviceKey"
                const val OAUTH_URL = "oauthURL"
                const val IS_PREMIUM = "isPremium"
                const val OPEN_CHANNEL_DETAIL = "open_channel_detail"
                const val OPEN_CHANNEL_DETAIL_CHAT = "open_channel_detail_chat"
                const val OPEN_CHANNEL_DETAIL_CHAT_COMMENT = "open_channel_detail_chat_comment"
                const val OPEN_ROOM_DETAIL = "open_room_detail"
                const val OPEN_ROOM_DETAIL_CHAT = "open_room_detail_chat"
                const val OPEN_ROOM_DETAIL_CHAT_COMMENT = "open_room_detail_chat_comment"
                const val OPEN_CHAT_COMMENT = "open_chat_comment"
                const val OPEN_PROJECT_DETAIL = "open_project_detail"
                const val TASK_FILTER_VIEW_TYPE = "task_filter_view_type"
                const val TASK_FILTER_PRJ_ID = "task_filter_prj_id"
                const val OPEN_APPROVAL_DETAIL_COMMENT = "open_approval_detail_comment"
                const val OTHER_FIELD_TYPE = "othter_field_tpye"
                const val IDEA_ORIGINAL_ASSETS = "idea_original_assets"
                const val IDEA_ASSETS = "idea_assets"
                const val IDEA_ADD_ASSETS = "idea_add_assets"
                const val IDEA_ASSET_IDS = "idea_asset_ids"
                const val CUSTOM = "custom"
                const val CALL_FROM = "callFrom"
                const val PREVIOUS_STATUS_ID = "previousStatusID"
                const val STATUS_ID = "statusID"
                const val CUSTOM_FIELD_ADD_DIALOG = "custom_field_add_dialog"
                const val CUSTOM_FIELD_REFRASH = "custom_field_refrash"
                /**
                 * RESTORE_ITEM and IS_LOGOUT use upper-case values equal to their names, unlike
                 * the camelCase keys around them. Comparisons are case-sensitive, so
                 * "restore_item" would not match.
                 */
                const val RESTORE_ITEM = "RESTORE_ITEM"
                const val IS_FROM_PROJECT = "isFromProject"
                const val IS_LOGOUT = "IS_LOGOUT"
                const val SELECTED_USER_FILTER = "selected_user_filter"
                const val SELECTED_USER_FILTER_NAME = "selected_user_filter_name"
                const val SELECTED_STATUS = "selectedStatus"
                const val SELECTED_BOTTOM_NAV_ID = "seleted_bottom_nav_id"
                const val COPY_PROJECT = "copy_project"
                const val MOVE_TO_PROJECT = "move_to_project"
                const val COPY_BUCKET = "copy_bueckt"
                const val MOVE_TO_CHANNEL = "move_to_channel"
                const val COPY_ITEM = "copyItem"
                const val SUBTASK_IS_BACK = "subtaskIsBack"
                const val CHANGE_LATER = "changeLater"
                const val OPEN_IDEA = "open_idea"
                const val OPEN_IDEA_DETAIL = "open_idea_detail"
                const val OPEN_IDEA_LIST = "open_idea_list"
                const val OPEN_IDEA_DETAIL_COMMENT = "open_idea_detail_comment"
                const val ACTION_TYPE = "action_type"
                const val RICH_NEXT_OBJ = "rich_next_obj"
                const val RICH_WIDTH = "rich_view_width"
                const val RICH_ELLIPSIZE = "rich_ellipsize_end"
                const val RICH_LINES = "rich_line_size"
                const val RICH_IMAGE_WIDTH = "rich_image_width"
                const val RICH_IMAGE_HEIGHT = "rich_image_height"
                const val RICH_TABLE_COLS = "rich_table_cols"
                const val RICH_IMAGE_ASSETS = "rich_image_assets"
                const val ERROR_CODE = "error_code"
                const val RICH_IMAGE_VIEWPORT = "rich_image_viewport"
                const val IS_MOVE = "isMove"
                const val SEARCH_FILTER = "searchFilter"
                const val SEARCH_FILTER_TYPE = "searchFilterType"
                /**
                 * The three search-filter keys are bare words. SEARCH_FILTER_WS is "ws", which is
                 * the same string as WORKSPACE further down.
                 */
                const val SEARCH_FILTER_FROM = "from"
                const val SEARCH_FILTER_IN = "in"
                const val SEARCH_FILTER_WS = "ws"
                const val PROJECT_COPY_CHECKLIST_FIRST_OPTION =
                    "project_copy_checklist_first_option"
                const val PROJECT_COPY_CHECKLIST_SECOND_OPTION =
                    "project_copy_checklist_second_option"
                const val PROJECT_COPY_CHECKLIST_HEAD_OPTION =
                    "project_copy_checklist_head_option"
                const val SELECTED_ASSIGNEES = "selectedAssignees"
                /**
                 * The three copy-option keys all start with "log". Only the strings reach storage,
                 * so the names can change freely but the values must stay as they are for existing
                 * readers.
                 */
                const val CONTENT_COPY_OPTION = "logContent"
                const val CONTENT_ASSIGNEE_COPY_OPTION = "logAssignee"
                const val CONTENT_DUE_DATE_COPY_OPTION = "logDuedate"
                const val CONN_ID = "connID"
                const val SELECT_ID = "selectID"
                const val SEND_ID = "sendID"
                const val SELECTED_TASK_PROJECT_FILTER = "selected_task_project_filter"
                const val SELECTED_TASK_TAG_FILTER = "selected_task_tag_filter"
                const val SELECTED_TASK_BUCKET = "selected_task_bucket"
                const val SELECTED_PROJECTS = "selectedProjects"
                const val MEMBER_COUNT = "memberCount"
                const val SEARCH_KEYWORD = "searchKeyword"
                const val SIZE_OF_ALL_PROJECT = "size_of_all_project"
                const val IS_CHANNEL = "is_channel"
                const val SELECTED_CHANNELS = "selectedChannels"
                const val SELECTED_IDS = "selected_ids"
                const val IS_FINISH = "isFinish"
                const val SELECTED_NOTIFICATION_FILTERS = "selectedNotificationFilters"
                const val SELECTED_USERS = "selected_users"
                /**
                 * SHORT_EMAIL is "email", which equals FILE_GALLERY_TYPE_EMAIL, whereas EMAIL is
                 * "bundle_email". SHORT_COMPANY is "company", whereas COMPANY is "bundle_company",
                 * so the short and long forms never collide.
                 */
                const val SHORT_EMAIL = "email"
                const val ASSET_IDS = "asset_ids"
                const val PARENT_NAME = "parentName"
                const val SHORT_COMPANY = "company"
                const val IS_CONVERT = "isConvert"
                const val RESTORE_TAB_ID = "last_tab_id"
                const val IS_COMMENT = "isComment"
                /**
                 * CREATE_PRIVATE and CREATE_PROJECT_PRIVATE_PERMIT below both hold
                 * "createPriPermission". CREATE_PUBLIC and CREATE_PROJECT_PUBLIC_PERMIT both hold
                 * "createPubPermission". Either name of a pair reads and writes the same entry.
                 */
                const val CREATE_PRIVATE = "createPriPermission"
                const val CREATE_PUBLIC = "createPubPermission"

                const val CREATE_PROJECT_PRIVATE_PERMIT =
                    "createPriPermission" // Creating a Private Project
                const val CREATE_PROJECT_PUBLIC_PERMIT =
                    "createPubPermission" // Creating a Public Project
                const val DOWNLOAD_URL = "downloadUrl"
                const val DOWNLOAD_KEY = "dwonloadKey"
                const val DOWNLOAD_IS_EMAIL = "downloadIsEmail"
                const val DOWNLOAD_MIME_TYPE = "downloadMimeType"
                const val DOWNLOAD_FILE_NAME = "downloadFileName"
                const val BLOCK_KIT_APP_ID = "block_app_id"
                const val BLOCK_KIT_APP_BLOCK_ID = "block_app_block_id"
                const val BLOCK_KIT_APP_REFER_ID = "block_app_refer_id"
                const val BLOCK_KIT_APP_REFER = "block_app_refer"
                const val BLOCK_KIT_ACTION_ID = "block_action_id"
                const val BLOCK_KIT_ACTION_VALUE = "block_action_value"
                const val BLOCK_KIT_ACTION_ROLE = "block_action_role"
                const val BLOCK_KIT_ACTION_STYLE = "block_action_style"
                const val BLOCK_KIT_ACTION_STYLE_SUB = "sub_button"
                const val BLOCK_KIT_TYPE = "block_type"

                const val NOTIFICATION_TYPE = "notification_type"
                const val CONTENT = "content"
                const val COLUMN_NAME = "colName"
                const val COLUMN_ID = "colID"

                const val IS_FORCED = "isForced"

                const val BACKGROUND_SEND_INFO = "backgroundSendInfo"
                const val BACKGROUND_DOWNLOAD_INFO_BROADCAST = "backgroundDownloadInfoBroadcast"
                const val BACKGROUND_DOWNLOAD_INFO = "backgroundDownloadInfo"
                /**
                 * These values contain spaces. SHARED_DM and SHARED_DM_GROUP equal
                 * ValviDex.DM_TYPE.DIRECT_DM and GRUOP_DM, and SHARED_CHANNEL ("channel") equals
                 * REF_CHANNEL.
                 */
                const val SHARED_DM = "direct message"
                const val SHARED_DM_GROUP = "group message"
                const val SHARED_CHANNEL = "channel"

                const val CONVERT_TO_TASK_TITLE = "convert_to_task_title"
                const val CONVERT_TO_TASK_CONTENTS = "convert_to_task_contents"
                const val TASK_NAME_ADD_ISSUE = "task_name_add_issue"

                const val TASK_NOTI_SETTING_LIST_KEY = "task_noti_setting_list_key"
                const val TEMPLATE_KEY = "template_key"

                // 결재 생성 → 결재 본문 작성 : 팀 선택
                const val APPROVAL_SUBMISSION_TEAM_ID = "approvalSubmissionTeamId"

                // 결재 생성 → 결재 본문 작성 : 팀 선택 시, 대리 신청할 구성원
                const val APPROVAL_SUBSTITUTE_USER_ID = "approvalSubstituteUserId"
                const val APPROVAL_CC = "approvalCC"
                const val APPROVAL_RECIPIENT = "approvalRecipient"

                const val APPROVAL_APPROVER_STEP = "approvalApproverStep"
                const val ATTACHED_TO_TASK = "attachedToTask"
                const val CONVERTED_TO_TASK = "convertedToTask"
                const val CMP_LINK_INVITE = "cmp_link_invite"
                const val APPROVAL_ATTACHMENTS = "approvalAttachments"
                const val APPROVAL_CIRCULATE_TO_TEAM = "approvalCirculateToTeam"
                /**
                 * ASSET_POSITION has the same string as POSITION, so an asset position and a
                 * general position put into one Bundle overwrite each other.
                 */
                const val ASSET_POSITION = "position"
                const val ASSET_TYPE = "assetType"
                const val ASSET_ID = "assetID"
                const val ASSET_TYPE_NAME = "assetTypeName"

                /**
                 * Holds the same two strings as SHARED_DM and SHARED_DM_GROUP, but written as
                 * literals, so editing either constant does not update this array. arrayOf returns
                 * a mutable array shared by every caller, and assigning into it changes what all
                 * later readers see.
                 */
                val SHARED_DMS = arrayOf("direct message", "group message")

                /**
                 * "approval" equals REF_APPROVAL, and the second entry equals
                 * NOTIFICATION.LINK.TYPE.NOTIFICATION_LINK_TYPE_APPROVAL. As a result,
                 * REF_APPROVALS.contains(x) is true for both the short ref and the notification
                 * link type.
                 */
                val REF_APPROVALS = arrayOf("approval", "NOTIFICATION_LINK_TYPE_APPROVAL")
                /**
                 * REF_PROJECTS holds the strings of REF_PRJ, REF_PROJECT and REF_DASHBOARD, and
                 * REF_TASKS holds those of REF_TASK, TASK_CMT and REF_TASK_CMT. They are literals,
                 * so renaming or re-valuing those constants leaves these arrays unchanged.
                 */
                val REF_PROJECTS = arrayOf("prj", "project", "dashboard")
                val REF_TASKS = arrayOf("task", "taskCmt", "task_comment")
                /**
                 * Besides "ch", "channel" and "chat", this array holds REF_IDEA_CMT and
                 * REF_CHAT_CMT. REF_IDEA ("idea") is not included, so
                 * REF_CHANNELS.contains("idea") is false while contains("idea_comment") is true.
                 */
                val REF_CHANNELS = arrayOf("ch", "channel", "chat", "idea_comment", "chat_comment")
                /**
                 * The first two entries equal REF_OKR and REF_MY_OKR. The remaining six strings
                 * exist here only as literals, with no named constant, so this array is the only
                 * place they are defined.
                 */
                val REF_OKRS = arrayOf(
                    "okr_detail", "okr_myokr", "okr_approval",
                    "okr_myokr_current", "okr_member", "okr_company", "okr_review", "okr_comment"
                )

                const val USER_TOKEN_KEY = "userTokenKey"

                const val VIEW_FLOW_TYPE = "viewFlowType"

                const val TITLE = "title"
                /**
                 * WORKSPACE_ID and WS_ID share "wsID", so both names refer to one Bundle entry.
                 */
                const val WORKSPACE_ID = "wsID"
                const val WORKSPACE_VIEW_FLOW = "workspace_view_flow"

                // 로그인 관련
                const val USER_ID = "userID"
                const val TEAM_NAME = "teamName"
                const val TEAM_ID = "teamID"
                /**
                 * USER is "user", the same as KEY.USER.USER. USER_ID above is "userID", whereas
                 * KEY.USER.USER_ID is "user_id", so the login user id key and the other user id
                 * key are different strings.
                 */
                const val USER = "user"

                // 업로드 관련
                const val UPLOAD_URIS = "uploadUris"

                const val VIEW_ID = "viewID"

                const val WORKSPACE_NAME = "wsName"
                const val WORKSPACE_DOMAIN = "wsDomain"

                const val THROWABLE_TYPE = "throwable_type"
                /**
                 * TYPE is "type", the same string as the top-level KEY.TYPE.
                 */
                const val TYPE = "type"

                const val UUID = "uuid"
                const val iS_NETWORK_CONNECT = "isNetworkConnect"
                const val VARAIABLE_CHAT_WITH_USER = "variable_chat_with_user"

                /**
                 * WORKSPACE is "ws", while WORKSPACE_NAME and WORKSPACE_DOMAIN use the "wsName"
                 * and "wsDomain" forms. Only SEARCH_FILTER_WS shares this exact value.
                 */
                const val WORKSPACE = "ws"

                // File Gallery 관련
                const val TOOLBAR_HIDE_KEY = "isHideToolbar"
            }
        }
    }


    // PROJECT
    interface PROJECT {

        /**
         * These Int codes are distinct within the group, running 0 to 10 with 4 unused.
         * CHANNEL.VIEW_TYPE reuses the same numbers for different rows (2 is PROJECT here and
         * CHANNEL there), so a code from one group must not be read with the other.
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
         * FAV and UNREADS hold the same strings as CHANNEL.CATEGORY.FAV and UNREADS. An id taken
         * from one list therefore compares equal to the matching id from the other.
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

        /**
         * OPEN, CLOSE and both default names have the same values as CHANNEL.STATUS.FOLDER.
         * DEFAULT_FOLDER_NAME ("na") also equals KEY.NA, and DEFAULT_FOLDER_TYPE exists only in
         * this group.
         */
        interface FOLDER {
            companion object {
                const val OPEN = "open"
                const val CLOSE = "close"
                const val DEFAULT_FOLDER_NAME = "na"
                const val DEFAULT_FOLDER_FAVORITE_NAME = "fav"
                const val DEFAULT_FOLDER_TYPE = "none"
            }
        }

        /**
         * The access codes are "pri" and "pub", identical to CHANNEL.ACCESS, and NORMAL in TYPE
         * below is "gen", identical to CHANNEL.TYPE.NORMAL.
         */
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
            const val START_PAGE_OFFSET = 2000
        }
    }

    // CHANNEL
    interface CHANNEL {
        /**
         * The channel list codes run 0 to 10 without gaps, one per row kind. Each must stay unique
         * within this group, or two rows would share one code.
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

        /**
         * ME ("me") and DIRECT ("oto") have the same values as ValviDex.DM_TYPE.STD_ME_DM and
         * STD_DIRECT_DM. DEFAULT is "dfl".
         */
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

        /**
         * CHANNEL.NORMAL and CHANNEL.INCASE hold the same two strings as PROJECT.NORMAL and
         * PROJECT.INCASE below. An item's status can be compared with either pair.
         */
        interface STATUS {
            interface CHANNEL {
                companion object {
                    const val NORMAL = "normal"
                    const val INCASE = "isInFolder"
                }
            }

            /**
             * AFK is upper case while ONLINE and OFFLINE are lower case. Matching is exact, so
             * "afk" does not equal AFK.
             */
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

            /**
             * ABOVE, BELOW, LEFT, RIGHT and LAST are upper-case strings equal to their names, kept
             * alongside the same NORMAL and INCASE values used by the channel status group.
             */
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
                 * These two codes interleave with TASK.ERROR_CODE (2901 and 2903 here, 2902 and
                 * 2904 there). All four are distinct, so a single when over a returned code can
                 * separate them.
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
        /**
         * The STD_* entries are the short codes "me" and "oto". The others are spelled out with
         * spaces. ME_DM ("self message") has no matching entry in BUNDLE.KEY.SHARED_DMS.
         */
        interface DM_TYPE {
            companion object {
                const val STD_ME_DM = "me"
                const val STD_DIRECT_DM = "oto"
                const val DIRECT_DM = "direct message"
                const val GRUOP_DM = "group message"
                const val ME_DM = "self message"
            }
        }

        /**
         * Holds the same three strings as USER_PUSH_SETTING.TYPE, so a value from either group
         * compares equal to its twin.
         */
        interface ROOM_PUSH_TYPE {
            companion object {
                const val MESTIONS = "mentions"
                const val EVERY_THING = "everything"
                const val NOTHING = "nothing"
            }
        }

        /**
         * UNREAD equals NOTI.FILTER.UNREAD and ALL equals FILTER.BOOKMARK.ALL. STARRED appears
         * only here.
         */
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
             * The four status codes run 0 to 3 without gaps.
             */
            const val STATUS_ON = 0
            const val STATUS_ABS = 1
            const val STATUS_STEALTH = 2
            const val STATUS_OFF = 3

            const val UNKNOWN_ID = "unknown"

            /**
             * Codes 1 to 5 equal MENTION.TYPE and CHAT.MENTION_TYPE USER through TEAM.
             * MENTION_UNSPECIFIC_APP (0) has no counterpart in those groups.
             */
            const val MENTION_UNSPECIFIC_APP = 0
            const val MENTION_USER_TYPE = 1
            const val MENTION_GROUP_TYPE = 2
            const val MENTION_CREATE_APP = 3
            const val MENTION_INSTALL_APP = 4
            const val MENTION_TEAM_TYPE = 5

            /**
             * This enum has nine entries. Their declaration order fixes each entry's ordinal and
             * the order values() returns, so inserting an entry in the middle shifts the ordinals
             * of all later ones.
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
            /**
             * SHARE_ROUTE begins with a slash, while ROUTE_TYPE and ROUTE_VARIABLES are plain
             * snake_case names with no slash.
             */
            companion object {
                const val SHARE_ROUTE = "/share-route"
                const val ROUTE_TYPE = "route_type"
                const val ROUTE_VARIABLES = "route_variables"
            }

            /**
             * CHAT_WITH_USER ("chat_with_user") and CHAT ("chat") share a prefix but are compared
             * as whole strings. A startsWith test on "chat" would accept both, whereas equality
             * tells them apart.
             */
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
                const val TOKTOK_LOGIN = "toktok.login"
                const val LOGIN_TOKEN = "user.login"
                const val CHANGE_PLAN = "change.plan"
                const val CHANGE_COMPANY = "change.company"
            }
        }

        // MEDIA TYPE
        interface MEDIA_TYPE {
            companion object {
                val TEXT_MEDIA_TYPE = "text/plain".toMediaType()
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
                 * LOCALE_LANGUAGE is "Locale" and LOCALE is "IsLocale". They are two separate keys
                 * despite the similar names.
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
             * The three permission codes run 800 to 802. PERM_ACCESS_CAMERA shares 800 with
             * ACTIVITY.REQUEST_CODE.TASK_FILTER, so a single result callback would see the same
             * number for both.
             */
            const val PERM_ACCESS_CAMERA = 800
            const val PERM_ACCESS_STORAGE = 801
            const val PERM_ACCESS_FILE = 802
        }
    }

    // DATABASE
    interface DATABASE {
        companion object {
            const val NAME = "SWIT_DATA_BASE"
        }
    }

    // ACTIVITY
    interface ACTIVITY {

        // REQUEST CODE
        interface REQUEST_CODE {
            /**
             * All codes are below 65536, which fits the 16-bit limit that FragmentActivity places
             * on request codes. COPY_PROJECT through COPY_TASK run 1999 to 2008 without gaps.
             * TASK_ATTACHMENT_DELETE shares 600 with GOOGLE_UPDATE.REQUEST_GOOGLE_UPDATE_FLEXIBLE,
             * and TASK_FILTER shares 800 with PERMISSION.PERM_ACCESS_CAMERA.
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
                const val FUNCTION = "MAIN_TITLE_FUNCTION"
            }
        }

        interface FLOW {
            companion object {
                const val MAIN_FUNCTION_OPEN_HOME = 10000
            }
        }
    }

    /**
     * READ and UNREAD are lower-case words. DM_LIST_FILTER.UNREAD holds the same "unread" string.
     */
    interface NOTI {
        interface FILTER {
            companion object {
                const val READ = "read"
                const val UNREAD = "unread"
            }
        }

        /**
         * Both maps are keyed by upper-case hex strings, whereas TASK.COLOR_LABEL.MAP uses
         * lower-case keys. A lookup of "#f03621" here returns null. NAME_MAP has twelve entries,
         * including the eight-digit "#00000000", while COLOR_MAP has eleven, so
         * COLOR_MAP.get("#00000000") is null.
         */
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
     * Each TYPE group below uses full upper-case strings that repeat the group in their prefix and
     * include an UNSPECIFIED entry. Matching is exact and case-sensitive.
     */
    interface NOTIFICATION {
        interface FILTER {
            interface TYPE {
                companion object {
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

        /**
         * The value of PARTIALY_READ spells "PARTIALLY", so code must compare through the constant
         * rather than a literal built from its name.
         */
        interface READ {
            interface STATUS {
                companion object {
                    const val UNSPECIFIED = "NOTIFICATION_READ_STATUS_UNSPECIFIED"
                    const val UNREAD = "NOTIFICATION_READ_STATUS_UNREAD"
                    const val READ = "NOTIFICATION_READ_STATUS_READ"
                    const val PARTIALY_READ = "NOTIFICATION_READ_STATUS_PARTIALLY_READ"
                }
            }

            interface TYPE {
                companion object {
                    const val UNSPECIFIED = "NOTIFICATION_READ_TYPE_UNSPECIFIED"
                    const val SINGLE = "NOTIFICATION_READ_TYPE_SINGLE"
                    const val GROUP = "NOTIFICATION_READ_TYPE_GROUP"
                    const val HIERARCHY = "NOTIFICATION_READ_TYPE_HIERARCHY"
                }
            }
        }

        /**
         * The notification list row codes run 0 to 6 without gaps.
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

        /**
         * FILTER and LOCATIONS are capitalised words, unlike the lower-case folder states in
         * STATUS below.
         */
        interface CATEGORY {
            companion object {
                const val FILTER = "Filter"
                const val LOCATIONS = "Locations"
            }
        }

        interface STATUS {
            interface FOLDER {
                companion object {
                    const val OPEN = "open"
                    const val CLOSE = "close"
                }
            }
        }

        /**
         * Each value equals its constant's name. NOTIFICATION_LINK_TYPE_APPROVAL is also listed
         * literally in BUNDLE.KEY.REF_APPROVALS.
         */
        interface LINK {
            interface TYPE {
                companion object {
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

    /**
     * COMMENT shares 99999 with MAX_CNT_PER_PAGE, and ALL_DM_COMMENT shares 999 with
     * MAX_CNT_QUERY_VAR. These are separate constants.
     */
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
                /**
                 * This group holds the same numbers as CHAT.MENTION_TYPE. DIVIDER is -1, below
                 * every real type. USER through TEAM (1 to 5) equal USER.MENTION_* 1 to 5. The 100
                 * to 106 codes line up by name with the reserved mention strings in this
                 * interface's companion.
                 */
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

        /**
         * PRESERVE and ME are both "highlight", so a when branch on the string cannot tell them
         * apart. USER, GROUP and TEAM equal HIGHLIGHT.NORMAL, GROUP and TEAM.
         */
        interface RICH {
            companion object {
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

        /**
         * The reserved names mix case: "everyone" and "here" are lower case, while "Project",
         * "NowProject", "Channel", "NowChannel" and "Task" are capitalised. The helpers below
         * compare only lower-case forms. ME ("me") is not in reservedMentions.
         */
        companion object {
            const val EVERYONE = "everyone"
            const val HERE = "here"
            const val PROJECT = "Project"
            const val NOW_PROJECT = "NowProject"
            const val CHANNEL = "Channel"
            const val NOW_CHANNEL = "NowChannel"
            const val TASK = "Task"
            const val ME = "me"

            /**
             * Lowercases each reserved name with Locale.ROOT, so the result does not depend on the
             * device locale, then checks for an exact match with s. The input itself is not
             * lowercased. "nowchannel" gives true, "NowChannel" gives false, and "me" and the
             * empty string give false.
             */
            fun isReservedMentions(s: String): Boolean {
                return this.reservedMentions.map { it.lowercase(Locale.ROOT) }.contains(s)
            }

            /**
             * Maps a lower-case form back to its canonical spelling by scanning reservedMentions
             * in order. For example, "nowproject" returns "NowProject" and "everyone" returns
             * "everyone". Any input not lower case, such as "Task", finds no match and returns
             * null.
             */
            fun getReservedMentionName(s: String): String? {
                return this.reservedMentions.firstOrNull { it.lowercase(Locale.ROOT) == s }
            }

            /**
             * The custom getter builds a new list on every access, so each helper call rebuilds
             * it. The lower-case forms are all distinct, so at most one entry can match.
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
                 * B is a Long, while KB, MB and GB are Doubles, so dividing a byte count by them
                 * gives fractions. For example, 1536 / KB is 1.5 and 1572864 / MB is 1.5. GB folds
                 * to 1073741824.0.
                 */
                const val B = 1L
                const val KB = 1024.0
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
             * ADVANCED, ADVANCED_PLUS and ENTERPRISE all hold 500, FREE holds 25 and STANDARD
             * holds 250. A tier lookup that falls through to the wrong one of the three top tiers
             * yields the same number.
             */
            const val LIMIT_FILE_UPLOAD_TIER_FREE = 25
            const val LIMIT_FILE_UPLOAD_TIER_STANDARD = 250
            const val LIMIT_FILE_UPLOAD_TIER_ADVANCED = 500
            const val LIMIT_FILE_UPLOAD_TIER_ADVANCED_PLUS = 500
            const val LIMIT_FILE_UPLOAD_TIER_ENTERPRISE = 500
            /**
             * The *_BUILDER values ("spreadsheet", "presentation", "archive", "document") differ
             * from the short codes ("spred", "pres", "comp", "doc"). A string of one form never
             * equals the other.
             */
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
             * Order matters for any lookup by position. The array has twelve entries: index 0 is
             * the empty string, 1 is "googledocs", 2 is "image", then video, doc, pdf, spred,
             * pres, comp, psd and ai, and 11 is "file". An index outside 0..11 throws
             * ArrayIndexOutOfBoundsException.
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
            /**
             * This array holds only short codes, so contains("spreadsheet") or
             * contains("document") is false while contains("spred") is true. pres, comp, psd, ai,
             * audio and other are absent. Being a shared mutable array, any write into it affects
             * every reader.
             */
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
             * These are parsed separately from COMMON.MEDIA_TYPE when this companion is first
             * used. There is no image media type in this group.
             */
            val TEXT_MEDIA_TYPE: MediaType = "text/plain".toMediaType()
            val OTHER_MEDIA_TYPE: MediaType = "*/*".toMediaType()
        }
    }

    /**
     * The compiler folds the concatenations. MENTION_LIST_UNREAD is "men_list_unread",
     * MENTION_LIST_READ is "men_list_read", and the activity pair becomes "act_list_unread" and
     * "act_list_read".
     */
    interface VIEW_STATE {
        companion object {
            const val READ = "_read"
            const val UNREAD = "_unread"

            const val MENTION_LIST = "men_list"
            const val MENTION_LIST_UNREAD = MENTION_LIST + UNREAD
            const val MENTION_LIST_READ = MENTION_LIST + READ

            const val ACTIVITY_LIST = "act_list"
            const val ACTIVITY_LIST_UNREAD = ACTIVITY_LIST + UNREAD
            const val ACTIVITY_LIST_READ = ACTIVITY_LIST + READ
        }
    }

    /**
     * The five section ids share the "VIEW_TYPE_SECTION_ID" stem, and ID is that stem alone.
     * VIEW_TYPE_SECTION (0) and VIEW_TYPE_CONTENTS (1) are the two row codes.
     */
    interface Expandable {
        companion object {
            const val ID_NORMAL_JOINING: String = "VIEW_TYPE_SECTION_ID_JOINING"
            const val ID_NORMAL_CAN_JOIN: String = "VIEW_TYPE_SECTION_ID_CAN_JOIN"
            const val ID_ARCHIVE_JOINING: String = "VIEW_TYPE_SECTION_ID_ARCHIVE_JOINING"
            const val ID_ARCHIVE_CAN_JOIN: String = "VIEW_TYPE_SECTION_ID_ARCHIVE_CAN_JOIN"
            const val ID_WS_INVITE: String = "VIEW_TYPE_SECTION_ID_WS_INVITE"
            const val ID: String = "VIEW_TYPE_SECTION_ID"

            const val VIEW_TYPE_SECTION: Int = 0
            const val VIEW_TYPE_CONTENTS: Int = 1
        }
    }

    interface RESULT_KEY {
        companion object {
            const val GO_TO_LIST: Int = 100
        }
    }


    interface WORKSPACE {
        companion object {
            /**
             * PRIVATE is 10 and PUBLIC is 20, Int codes that are not the "pri" and "pub" strings
             * used by PROJECT.ACCESS and CHANNEL.ACCESS.
             */
            const val PRIVATE = 10
            const val PUBLIC = 20
        }
    }

    /**
     * TASK.REFRESH and WORKSPACE.REFRESH are both "REQUEST_KEY_REFRESH", so a listener registered
     * under one also receives results sent under the other. CHANNEL and PROJECT use distinct
     * refresh keys.
     */
    interface REQUEST_KEY {
        interface TASK {
            companion object {
                const val REFRESH = "REQUEST_KEY_REFRESH"
                const val FAIL_ASSIGNEE = "REQUEST_KEY_FAIL_ASSIGNEE"
                const val CUSTOM_FIELD_INFO = "REQUEST_KEY_CUSTOM_FIELD_INFO"
                const val DECS_BACK = "REQUEST_KET_DECS_BECK"
                const val MOVE_TASK = "REQUEST_KEY_MOVE_TASK"
                const val SHARE_TO_CHANNEL = "REQUEST_KEY_SHARE_TO_CHANNEL"
                const val CUSTOM_FIELD = "REQUEST_KEY_CUSTOM_FIELD"
                const val COPY_TASK = "REQUEST_KEY_COPY_TASK"
                /**
                 * RESULT is "RESULTE" and lacks the REQUEST_KEY_ prefix that every other entry in
                 * this group has.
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

        /**
         * RESPONSE.SELECTED_USERS is upper-case "SELECTED_USERS", while BUNDLE.KEY.SELECTED_USERS
         * is "selected_users". These are two different keys.
         */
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

    /**
     * The sort codes run 1 to 10 without gaps. DEFAULT is 8, not 0 or 1.
     */
    interface FILTER {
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
         * The filter row codes start at 1, unlike PROJECT.VIEW_TYPE and CHANNEL.VIEW_TYPE, which
         * start at 0.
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
         * Holds the same three strings as TASK.MY CREATE, ASSIGN and FOLLOW.
         */
        interface RELATION {
            companion object {
                const val FOLLOW = "follow"
                const val CREATE = "create"
                const val ASSIGN = "assign"
            }
        }

        /**
         * CHAT is "ch" and TASK is "prj", the same strings as BUNDLE.KEY.REF_CH and REF_PRJ.
         * IDEATION is "idea".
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

    /**
     * MY is "mytask", equal to COLUMN.ID.MY_TASK and BUNDLE.KEY.MY_TASK. TEMPLATE is "template",
     * equal to COLUMN.ID.TEMPLATE and COLUMN.TYPE.TEMPLATE.
     */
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

        /**
         * The task list row codes run 1 to 7 without gaps.
         */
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
                const val ASSIGNEE = "ASSGINEE"
                const val TAG = "TAG"
                const val PRIORITY = "PRIORITY"
                const val COLLABORATE = "COLLABORATE"
                const val COLOR_LABEL = "COLOR_LABEL"
            }
        }

        /**
         * BUCKET_COPY_LIMIT and BUCKET_COPY_ING interleave with CHANNEL.STATUS.PROJECT.ERROR_CODE,
         * and all four values stay distinct.
         */
        interface ERROR_CODE {
            companion object {
                const val BUCKET_COPY_LIMIT = 2902
                const val BUCKET_COPY_ING = 2904
                const val CANT_EN_DECRYPTED = 3300
            }
        }

        interface PRIORITY {
            companion object {
                /**
                 * ICON_SIZE_24 is the string "24" and is not a MAP key, so MAP.get(ICON_SIZE_24)
                 * is null.
                 */
                const val ICON_SIZE_24 = "24"
                const val Highest = "Highest"
                const val High = "High"
                const val Normal = "Normal"
                const val Low = "Low"
                const val Lowest = "Lowest"
                /**
                 * Maps each priority name to a rank from 1 (Highest) to 5 (Lowest), so sorting by
                 * the rank ascending lists Highest first. Keys are case-sensitive: "highest"
                 * returns null. As a HashMap, it does not iterate in the order written.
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
                 * Maps lower-case hex colours to labels 1 to 11 in the same order as
                 * NOTI.COLOR.COLOR_MAP. An upper-case key such as "#F03621" returns null, so
                 * lowercase before a lookup here and uppercase before a lookup there.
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
                    const val TO_DO = "To Do"
                    const val DOING = "Doing"
                    const val DONE = "Done"
                }
            }
        }

        /**
         * Each attribute value equals its name, including the UNDEFINED_STATUS_ATTRIBUTE fallback.
         */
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

        /**
         * Every label value equals its constant's name, with UNDEFINED_COLOR_LABEL as the fallback
         * entry.
         */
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
                 * This is an ArrayList, so it can be mutated and is shared. It holds the nine
                 * strings above in declaration order, and adding or removing an element changes
                 * the list for every caller.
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

        /**
         * The recurrence codes are single letters. END_TYPE and CUSTOM_RECURRING_TYPE reuse "D",
         * "W" and "M" for other meanings, so a code is only meaningful together with the group it
         * came from.
         */
        interface RECURRING_TYPE {
            companion object {
                const val NONE = "N"
                const val DAILY = "D"
                const val WEEKLY = "W"
                const val MONTHLY = "M"
                const val EVERY_YEAR = "Y"
                const val CUSTOM = "C"

                /**
                 * Order is N, D, W, M, Y, C, so index 0 is NONE and index 2 is WEEKLY. A
                 * position-based lookup shifts if entries are reordered.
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
                 * Matches the exact letter: "W" gives "Weekly" and "Y" gives "Every Year". "N", a
                 * lower-case "d", the empty string and any other input fall to the else branch and
                 * give "None".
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
                const val ADD_BACKLOG = "0"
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
                 * Gives one letter per type. BUCKET and CALENDAR both give "C", and any unlisted
                 * type gives "B" like BACKLOG. For example, "statuses" gives "S" and "unknown"
                 * gives "B".
                 */
                fun getTypeInitial(type: String): String {
                    return when (type) {
                        ASSIGN -> {
                            "A"
                        }
                        BACKLOG -> {
                            "B"
                        }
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
                 * Reverses getTypeInitial for "A", "S" and "T". "C" always gives "bucket", so
                 * "calendar" gives "C" and then "bucket" rather than round-tripping. "B",
                 * lower-case letters and anything else give "backlog".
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

    /**
     * The send-state codes run 1 to 4, with no 0 entry.
     */
    interface CONTENTS {
        interface STATE {
            companion object {
                const val FAIL = 1
                const val PENDING = 2
                const val SEND = 3
                const val TMP = 4
            }
        }

    }

    /**
     * TEXT is "txt" and SYSTEM is "sys", while SYSTEM_FULL is "system". The SYS_S011 through
     * SYS_S016 values carry a "dm.system." prefix, unlike the bare codes in SYSTEM below, so
     * "S013" never equals SYS_S013.
     */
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

        /**
         * The string forms differ in case: YOUTUBE_STR and ARTICLE_STR are upper case, while
         * VIDEO_STR is lower case. The Int codes run 0 to 3, and OG has no string counterpart.
         */
        interface OG_TYPE {
            companion object {
                const val YOUTUBE_STR: String = "YOUTUBE"
                const val ARTICLE_STR: String = "ARTICLE"
                const val VIDEO_STR: String = "video"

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

        /**
         * The attachment type codes run 20 to 25 without gaps.
         */
        interface ATTACHMENT {
            interface TYPE {
                companion object {
                    const val APPROVAL = 20
                    const val MAIL = 21
                    const val OKR_INFO = 22
                    const val OKR_REVIEW = 23
                    const val CUSTOM = 24
                    const val CHAT = 25
                }
            }
        }

        /**
         * The chat row codes run 1 to 9 without gaps.
         */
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

        /**
         * These arrays hold bare system codes matched as whole strings. "S008" here is a different
         * string from TYPE.SYS_S008 ("sys_s008"). Each array is mutable and shared by every
         * reader.
         */
        interface SYSTEM {
            companion object {
                val WELCOME_ARR: Array<String> = arrayOf("S001", "S003", "S006", "S008")
                val MENTION_FAIL: Array<String> = arrayOf("S013", "S014")
                val LINK_PRJ_ARR: Array<String> = arrayOf("SP01", "SP02", "DS07", "WH01")
                val WEBHOOK_ARR: Array<String> = arrayOf("DS03", "DS04", "DS05", "DS06")
                const val NEW_IDEA: String = "S015"
            }
        }

        /**
         * This group holds the same numbers as MENTION.TYPE but as separate constants, so changing
         * one group does not change the other.
         */
        interface MENTION_TYPE {
            companion object {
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

                // 멘션 레이아웃 상단에 divider 표시를 위해 임의의 값 설정.
                const val DIVIDER = -1
            }
        }
    }

    /**
     * The holiday codes run 0 (NONE) to 4 (EVERYDAY) without gaps.
     */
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

    /**
     * TYPE and KEY hold identical strings, so a value read through one equals the value written
     * through the other.
     */
    interface USER_MENTION_SETTING {
        interface TYPE {
            companion object {
                const val ALL: String = "all"
                const val ME: String = "me"
                const val ME_CHANNEL: String = "me_channel"
                const val ME_NOW_CHNNEL: String = "me_nowchannel"
            }
        }

        interface KEY {
            companion object {
                const val ALL: String = "all"
                const val ME: String = "me"
                const val ME_CHANNEL: String = "me_channel"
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

    /**
     * Each *_FOLDER value appends "_folder" to a base value: for example, "channels" becomes
     * "channels_folder" and "all_direct_message" becomes "all_direct_message_folder".
     */
    interface CATEGORY {
        interface TYPE {
            companion object {
                const val ALL_DM: String = "all_direct_message"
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

    /**
     * Most actions are bare names, but USER_SETTED and EMOJI_DOWNLOADED are full dotted strings.
     * HOME_CHANGE is lower case, while the rest are upper case.
     */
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
            const val USER_SETTED = "io.swit.base.consts.BROADCAST.USER_SETTED"
            const val EMOJI_DOWNLOADED = "io.swit.base.consts.BROADCAST.EMOJI_DOWNLOADED"
            const val NOTIFICATION_DELETE_ACTION: String = "NOTIFICATION_DELTE_ACTION"
            const val NOTIFICATION_ACTIVITY_RESULT_PROCESS: String = "NOTIFICATION_ACTIVITY_RESULT_PROCESS"
            const val NOTIFICATION_SET_RESULT_DATA: String = "NOTIFICATION_SET_RESULT_DATA"
            const val NOTIFICATION_LEAVE_ACTION: String = "NOTIFICATION_LEAVE_ACTION"
        }
    }

    /**
     * The flow codes run 2 to 6, with no 0 or 1 entry.
     */
    interface VIEW_FLOW_TYPE {
        companion object {
            const val CHANNEL: Int = 2
            const val PROJECT: Int = 3
            const val DM: Int = 4
            const val NOTIFICATION: Int = 5
            const val WORK_SPACE_FROM_INVITE: Int = 6
        }
    }

    /**
     * REQUEST_GOOGLE_UPDATE_FLEXIBLE shares 600 with ACTIVITY.REQUEST_CODE.TASK_ATTACHMENT_DELETE,
     * so one result handler cannot tell them apart by code alone.
     */
    interface GOOGLE_UPDATE {
        companion object {
            const val REQUEST_GOOGLE_UPDATE_IMMEDIATE: Int = 500
            const val REQUEST_GOOGLE_UPDATE_FLEXIBLE: Int = 600
            const val GOOGLE_UPDATE_IMMEDIATE: String = "IS_FORCE_UPDATE" // Usually used when full update
            const val GOOGLE_UPDATE_FLEXIBLE: String = "FLEXIBLE_UPDATE" // Usually used when partial update
        }
    }

    /**
     * These values carry a "_mode" suffix and are separate from THEME.DARK and THEME.LIGHT ("dark"
     * and "light"). SYSTEM_MODE has no THEME counterpart.
     */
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

        /**
         * Each CUSTOM_FIELD group keeps an UNDEFINED_* fallback whose value equals its name.
         * FIELD_TYPE also has DEFAULT alongside it.
         */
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

    /**
     * The authentication states run 0 to 2 without gaps.
     */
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
                 * This is an Int limit. Only its value is fixed here; how attempts are counted
                 * against it is up to the caller.
                 */
                const val MAX_INCORRECT_PASSWORD_COUNT = 10
            }
        }

        interface BROAD_CAST {
            companion object {
                /**
                 * This action uses the same "io.swit.base.consts.BROADCAST." prefix as
                 * BROADCAST.USER_SETTED, extended with LOCK_SCREEN, so it never equals a bare
                 * BROADCAST name.
                 */
                const val REMOVE_LOCK_SCREEN = "io.swit.base.consts.BROADCAST.LOCK_SCREEN.REMOVE_LOCK_SCREEN"
            }
        }

        interface VIEW_MODE {
            companion object {
                /**
                 * The lock screen modes run 0 to 3 without gaps.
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

            const val FROM_EDGE_LOGIN_DEEP_LINK_URL = "exampleapp://app.example/edge/login"

            /**
             * This string embeds the same package id as EDGE_PACKAGE_NAME, written as a literal,
             * so the two must be changed together.
             */
            const val EDGE_MARKET_URL = "market://details?id=com.microsoft.emmx"

            // SAML login URL that redirects back into the app through the deep link
            fun getEdgeSamlUrl(samlUrl: String, cmpID: String): String {
                // Plain concatenation that always inserts "?" after samlUrl, so the result is
                // samlUrl followed by ?cmp_id=, then cmpID, then &url= and
                // FROM_EDGE_LOGIN_DEEP_LINK_URL. For samlUrl "S" and cmpID "X", it starts
                // "S?cmp_id=X&url=". An empty cmpID leaves "cmp_id=" with no value.
                return samlUrl + "?cmp_id=" + cmpID + "&url=$FROM_EDGE_LOGIN_DEEP_LINK_URL"
            }
        }
    }

    interface SECURITY {
        companion object {
            const val DB_PASS_WORD = "DB_PASS_WORD"
        }
    }

  interface APPROVAL {
    companion object {
      /**
       * This array holds enum names, not type strings: "INBOX" and "SHARED". A membership test
       * must use VIEW_TYPE.name, because both entries have the same type value "received".
       */
      val inboxViewType = arrayOf(
        VIEW_TYPE.INBOX.name, VIEW_TYPE.SHARED.name
      )

      /**
       * This array holds only the name "SUBMISSIONS". DRAFT appears in neither this array nor
       * inboxViewType.
       */
      val submissionViewType = arrayOf(
        VIEW_TYPE.SUBMISSIONS.name
      )

      val HELP_CENTER_WEB_SITE = "https://help.example/plug-in-features/approvals"
    }

    /**
     * INBOX and SHARED share the type "received", so looking an entry up by type alone finds
     * whichever of the two a search reaches first. SUBMISSIONS is "sent" and DRAFT is "temp".
     */
    enum class VIEW_TYPE(val type: String) {
      INBOX("received"), SUBMISSIONS("sent"), DRAFT("temp"), SHARED("received")
    }

    /**
     * ALL and NONE carry lower-case type strings equal to their names.
     */
    enum class SELECT_TEMPLATE(val type: String) {
      ALL("all"), NONE("none")
    }
  }

  /**
   * Each OKR value is a full dotted string matched exactly. Status, priority and type each use
   * their own prefix.
   */
  interface OKR {
    interface STATUS {
      companion object {
        const val BEHIND = "tl.app-okr.behind"
        const val AT_RISK = "tl.app-okr.at-risk"
        const val ON_TRACK = "tl.app-okr.on-track"
        const val COMPLETED = "tl.app-okr.completed"
        const val NOT_STARTED = "tl.app-okr.not-started"
      }
    }

    interface PRIORITY {
      companion object {
        const val LOWEST = "tl.app-core.priority-lowest"
        const val LOW = "tl.app-core.priority-low"
        const val NORMAL = "tl.app-core.priority-normal"
        const val HIGH = "tl.app-core.priority-high"
        const val HIGHEST = "tl.app-core.priority-highest"
      }
    }

    interface TYPE {
      companion object {
        const val KPI_TRACK = "tl.app-okr.kpi-tracked"
        const val TASK_TRACK = "tl.app-okr.task-tracked"
        const val PERCENTAGE_TRACK = "tl.app-okr.percentage-tracked"
      }
    }
  }

  interface FIRE_BASE_CRASHLYTICS {
    companion object {
      const val NOT_LOGIN = "NOT_LOGIN"
      const val LOG_SEND_NOTI = "LOG_SEND_NOTI"
      const val GOOGLE_LOGIN = "GOOGLE_LOGIN"
      const val APPLE_LOGIN = "APPLE_LOGIN"
    }
  }

  /**
   * ACTIVE is "active", the same string as BILLING_STATUS.ACTIVE, so a subscription value and a
   * billing value can compare equal.
   */
  interface SUBSCRIPTION_STATUS {
    companion object {
      const val ACTIVE = "active"
      const val CANCELLED = "cancelled"
      const val NON_RENEWING = "non_renewing"
      const val PAUSED = "paused"
      const val FUTURE = "future"
      const val IN_TRIAL = "in_trial"
    }
  }

  interface BILLING_STATUS {
    companion object {
      const val ACTIVE = "active"
      const val DROP = "drop"
      const val BLOCK = "block"
      /**
       * NOT_DEFINED is an Int (-1) in a group of String states, the same value as
       * INTEGER.NOT_DEFINED. It cannot equal any of the string states.
       */
      const val NOT_DEFINED = -1
    }
  }

  interface THEME {
    companion object {
      const val DARK = "dark"
      const val LIGHT = "light"
    }
  }

  interface APPS {
    interface REF_TYPE {
      companion object {
        /**
         * These are plain vals, not const, so they are read through the companion at run time and
         * cannot be used where a compile-time constant is required.
         */
        val REF_CH = "INVITE_REF_TYPE_CHANNEL"
        val REF_PRJ = "INVITE_REF_TYPE_PROJECT"
        val REF_DM = "INVITE_REF_TYPE_DM"
        val REF_USER_ACTION = "USER_ACTION_REF"
      }
    }
  }

  interface INTEGER {
    companion object {
      const val NOT_DEFINED = -1
    }
  }

  interface GSCLIENT {
    /**
     * Each call builds a fresh GoogleSignInOptions from DEFAULT_SIGN_IN, reads the
     * default_web_client_id string resource through the given context for requestIdToken, and
     * passes both to GoogleSignIn.getClient.
     */
    companion object {
      /**
       * Google sign-in client asking for the account's email and an ID token for the server.
       */
      fun getGSClient(context: Context): GoogleSignInClient =
        GoogleSignIn.getClient(
          context,
          GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        )
    }
  }
}
