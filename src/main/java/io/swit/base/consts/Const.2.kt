package io.swit.base.consts

/**
 * Nested interfaces serve only as namespaces; constants live in companion objects so callers write
 * Const.BUNDLE.KEY.X with no instance.
 */
interface Const {
    companion object {
        /**
         * 1 MB as 1024 * 1024 bytes, so 1048576, not 1000000; a size in MB is bytes / ONE_MB, e.g.
         * 5242880 bytes is 5.
         */
        const val ONE_MB = 1048576
        const val MAX_LENGTH_EDITOR = 12000
        /**
         * Used as a page size large enough that one request returns everything; 99999 still fits
         * easily in an Int.
         */
        const val MAX_CNT_PER_PAGE = 99999
        /**
         * 999 is the default SQLite limit on host parameters in one statement, so lists bound as
         * query variables should be split into chunks of at most this size.
         */
        const val MAX_CNT_QUERY_VAR = 999
    }

    interface BUNDLE {
        interface KEY {
            companion object {
                /**
                 * Holds the same two strings as SHARED_DM and SHARED_DM_GROUP below; change a
                 * value in both places or membership checks against this array go out of step.
                 */
                val SHARED_DMS = arrayOf("direct message", "group message")

                const val SHARED_DM = "direct message"
                const val SHARED_DM_GROUP = "group message"

                const val SHARED_CHANNEL = "channel"

                /**
                 * Each REF_* array groups every string that maps to one kind of target, so a
                 * membership test routes all aliases the same way; "prj", "project" and
                 * "dashboard" all land on a project.
                 */
                val REF_APPROVALS = arrayOf("approval", "NOTIFICATION_LINK_TYPE_APPROVAL")
                val REF_PROJECTS = arrayOf("prj", "project", "dashboard")
                val REF_TASKS = arrayOf("task", "taskCmt", "task_comment")
                /**
                 * "ch" here is also the value of CHANNEL and REF_CH, and "chat" is also CHAT and
                 * REF_CHAT; a value added to one group must not also appear in another array or
                 * the first match wins.
                 */
                val REF_CHANNELS = arrayOf("ch", "channel", "chat", "idea_comment", "chat_comment")
                /**
                 * Every OKR alias starts with "okr_"; REF_OKR and REF_MY_OKR below reuse two of
                 * these values.
                 */
                val REF_OKRS = arrayOf(
                    "okr_detail", "okr_myokr", "okr_approval",
                    "okr_myokr_current", "okr_member", "okr_company", "okr_review", "okr_comment"
                )

                /**
                 * Singular REF_* names are the canonical values sent or compared one at a time;
                 * each should also be listed in the matching array above.
                 */
                const val REF_APPROVAL = "approval"
                const val REF_PROJECT = "project"
                const val REF_CHANNEL = "channel"
                const val REF_MFA = "twofactor"

                const val USER_TOKEN_KEY = "userTokenKey"
                const val MFA_TOKEN_KEY = "mfaTokenKey"
                const val DEVICE_KEY = "deviceKey"
                const val IS_HIDE_TOOL_BAR = "isHideToolbar"

                const val VIEW_FLOW_TYPE = "viewFlowType"

                const val ACCESS_TOKEN = "bundle_access_token"

                /**
                 * Keys are matched by their string value, not their name, so renaming a value here
                 * breaks any Bundle or Intent written with the old value.
                 */
                const val IS_LOGOUT = "IS_LOGOUT"

                const val TITLE = "title"

                const val OAUTH_URL = "oauthURL"

                const val SECRET_CODE = "secretCode"

                const val GUEST_LOGIN = "guestLogin"

                const val QR_URL = "qrUrl"

                const val PASSWORD = "password"

                const val SKIP_LOCK = "skipLock"

                // 워크스페이스 관련
                const val EXPIRED_DAY = "expiredDay"
                /**
                 * WS_ID below has the same value "wsID", so both names read and write one Bundle
                 * entry.
                 */
                const val WORKSPACE_ID = "wsID"
                const val WORKSPACE_VIEW_FLOW = "workspace_view_flow"

                // 메일 관련
                const val MAIL_ID = "mailID"
                const val MAIL = "mail"
                const val EMAIL_TYPE = "emailType"
                const val EMAIL_ID = "emailID"

                // 회사 관련
                const val COMPANY_VIEW_FLOW = "company_view_flow"
                /**
                 * CREATE_PUBLIC and CREATE_PRIVATE further down share these values, so either pair
                 * addresses the same entries.
                 */
                const val CREATE_PROJECT_PUBLIC_PERMIT = "createPubPermission"
                const val CREATE_PROJECT_PRIVATE_PERMIT = "createPriPermission"
                const val APP_NAME = "appName"
                const val COMPANY_DOMAIN = "companyDomain"

                // 로그인 관련
                const val USER_ID = "userID"

                /**
                 * The value is spelled "seleted"; saved state written under this key is only read
                 * back if the spelling stays as is.
                 */
                const val SELECTED_BOTTOM_NAV_ID = "seleted_bottom_nav_id"

                // Room 관련
                const val ROLE = "role"
                const val TEAM_NAME = "teamName"
                const val TEAM_ID = "teamID"
                const val USER = "user"

                // 업로드 관련
                const val UPLOAD_URIS = "uploadUris"

                const val ALL_DM = "valvidex"
                const val ALL_DM_CMT = "valvidex_comment"
                /**
                 * CHANNEL, REF_CH and REF_CHANNELS share "ch"; PROJECT and REF_PRJ share "prj"; a
                 * Bundle can hold only one value per key, so two of these put in one Bundle
                 * overwrite each other.
                 */
                const val CHANNEL = "ch"
                const val PROJECT = "prj"
                const val APPROVAL = "approval"
                const val TASK = "task"
                const val TASK_CMT = "taskCmt"
                const val CHAT = "chat"
                /**
                 * FILE_GALLERY_TYPE_DATA has the same value "data"; one is a key and one a type
                 * value, so keeping them equal is only safe while they are never put in one Bundle
                 * as keys.
                 */
                const val DATA = "data"
                const val CHAT_CMT = "chatCmt"
                const val OKR = "okr"

                const val CONTENT = "content"

                const val MSG_ID = "msgID"

                const val PLAN_TYPE = "planType"
                const val IS_PREMIUM = "isPremium"

                const val WS_ID = "wsID"

                const val CALL_FROM = "callFrom"

                const val ACTION_TYPE = "action_type"

                const val CALLBACK_ID = "callbackID"

                const val VIEW_ID = "viewID"

                // 알림 관련
                const val NOTIFICATION_TYPE = "notification_type"
                const val TARGET_ID = "targetID"
                const val MESSAGE = "message"
                const val ASSET_ID = "assetID"
                const val SEND_ID = "sendID"
                const val REF_ID = "ref_id"
                const val REF_VALUE = "refValue"

                const val IS_PUSH = "is_push"
                const val START_DESTINATION = "start_destination"

                const val INVITE_DATA = "invite_data"

                const val COMMAND_TYPE = "commandType"

                const val DATE = "date"

                const val TASK_ID = "taskID"
                const val TASK_NAME = "taskName"

                const val PROJECT_ID = "prjID"

                const val COMMENT = "comment"
                /**
                 * Duplicates of CHANNEL, TASK and PROJECT values; comparisons against either name
                 * give the same result.
                 */
                const val REF_CH = "ch"
                const val REF_TASK = "task"
                const val REF_PRJ = "prj"
                /**
                 * Equal to the first entry of REF_OKRS.
                 */
                const val REF_OKR = "okr_detail"
                const val REF_IDEA = "idea"
                const val REF_DASHBOARD = "dashboard"
                const val REF_CMP = "cmp"
                const val REF_WORKSPACE = "workspace"
                const val REF_ROOM = "room"
                const val REF_MY_OKR = "okr_myokr"
                const val REF_CHAT = "chat"
                const val REF_COMMENT = "comment"
                const val REF_APPROVAL_COMMENT = "approval_comment"
                /**
                 * REF_APPROVAL_COMMENT and REF_APPROVAL_CMT are different strings, so a check must
                 * name whichever form the incoming data uses.
                 */
                const val REF_APPROVAL_CMT = "approval_cmt"
                const val REF_IDEA_CMT = "idea_comment"
                const val REF_TASK_CMT = "task_comment"
                const val REF_CHAT_CMT = "chat_comment"

                const val NEW_PASSWORD = "newPassword"
                const val BEFORE_PASSWORD = "beforePassword"
                const val OPEN_IDEA_LIST = "open_idea_list"
                const val OPEN_IDEA = "open_idea"
                const val OPEN_IDEA_DETAIL_COMMENT = "open_idea_detail_comment"

                const val OPEN_PROJECT_DETAIL = "open_project_detail"
                const val OPEN_TASK_DETAIL = "open_task_detail"
                const val OPEN_TASK_DETAIL_COMMENT = "open_task_detail_comment"

                const val OPEN_TASK_DETAIL_ATTACHMENT = "open_task_detail_attachment"
                const val OPEN_ROOM_DETAIL = "open_room_detail"
                const val OPEN_CHANNEL_DETAIL = "open_channel_detail"
                const val OPEN_APPROVAL_DETAIL_COMMENT = "open_approval_detail_comment"
                const val OPEN_ROOM_DETAIL_CHAT = "open_room_detail_chat"
                const val OPEN_ROOM_DETAIL_CHAT_COMMENT = "open_room_detail_chat_comment"
                const val OPEN_CHANNEL_DETAIL_CHAT = "open_channel_detail_chat"
                const val OPEN_CHANNEL_DETAIL_CHAT_COMMENT = "open_channel_detail_chat_comment"
                /**
                 * DM differs from ALL_DM and from FILE_GALLERY_TYPE_ALL_DM's use of "dm" as a
                 * gallery type; they share a value only with the gallery type.
                 */
                const val DM = "dm"

                const val DM_COMMENT = "dm_comment"
                const val OPEN_IDEA_DETAIL = "open_idea_detail"


                const val IDEA = "idea"
                const val IDEA_CMT = "ideaCmt"
                const val IDEAS_REFRESH = "idea_refresh"

                const val CHANGE_ROOM = "change_room"
                const val CHANGE_CHANNEL = "change_channel"
                const val CHANGE_PROJECT = "change_project"
                const val CHANGE_VALVIDEX = "change_valvidex"

                /**
                 * The "bundle_" prefix keeps these keys apart from SHORT_COMPANY and SHORT_EMAIL,
                 * which carry the bare words.
                 */
                const val COMPANY = "bundle_company"
                const val EMAIL = "bundle_email"
                const val SHORT_EMAIL = "email"
                const val SHORT_COMPANY = "company"

                const val WORKSPACE_NAME = "wsName"
                const val WORKSPACE_DOMAIN = "wsDomain"

                const val ERROR_CODE = "error_code"
                const val IS_FORCED = "isForced"

                const val COLUMN_ID = "colID"
                const val COLUMN_NAME = "colName"
                const val BUCKET_ID = "bucketID"

                const val IS_JOIN = "isJoin"

                const val CH_ID = "chID"
                const val IS_CHANNEL = "is_channel"

                /**
                 * FILE_GALLERY_TYPE_* values are type tags rather than keys; several equal other
                 * keys' values ("chat", "task", "idea", "email"), which is harmless only when
                 * compared as values.
                 */
                const val FILE_GALLERY_TYPE_DATA = "data"
                const val FILE_GALLERY_TYPE_CHAT = "chat"
                const val FILE_GALLERY_TYPE_SHARED = "shared"
                const val FILE_GALLERY_TYPE_SHAREABLE = "shareable"
                const val FILE_GALLERY_TYPE_TASK = "task"
                // type= approval , approvalCmt
                const val FILE_GALLERY_TYPE_APPROVAL = "approval"
                const val FILE_GALLERY_TYPE_APPROVAL_CMT = "approvalCmt"
                const val FILE_GALLERY_TYPE_ALL_DM = "dm"
                const val FILE_GALLERY_TYPE_ALL_DM_CMT = "dmCmt"


                const val FILE_GALLERY_TYPE_CMT = "cmt"
                const val FILE_GALLERY_TYPE_IDEA = "idea"
                const val FILE_GALLERY_TYPE_TASK_CMT = "taskCmt"
                const val FILE_GALLERY_TYPE_SEARCH = "search"

                const val FILE_GALLERY_TYPE_EMAIL = "email"

                const val IS_COMMENT = "isComment"

                // rich text 관련
                const val RICH_WIDTH = "rich_view_width"
                const val RICH_NEXT_OBJ = "rich_next_obj"
                const val RICH_ELLIPSIZE = "rich_ellipsize_end"
                const val RICH_LINES =  "rich_line_size"
                const val RICH_TABLE_COLS = "rich_table_cols"
                const val RICH_IMAGE_WIDTH = "rich_image_width"
                const val RICH_IMAGE_HEIGHT = "rich_image_height"
                const val RICH_IMAGE_VIEWPORT = "rich_image_viewport"
                const val RICH_IMAGE_ASSETS = "rich_image_assets"

                // 공용 MFA
                const val IS_MFA_ACTIVE = "isMfaActive"

                const val THROWABLE_TYPE = "throwable_type"
                const val TYPE = "type"
                const val IS_EXPIRED = "isExpired"
                const val IS_ONE_SHOT = "isOneShot"

                const val CREATE_PUBLIC = "createPubPermission"
                const val CREATE_PRIVATE = "createPriPermission"

                const val CHANGE_WORKSPACE = "change_workspace"
                const val MFA_STATUS = "mfaStatus"
                const val RESTORE_ITEM = "RESTORE_ITEM"

                const val UUID = "uuid"
                /**
                 * Name starts with a lowercase "i"; callers must use it exactly as written.
                 */
                const val iS_NETWORK_CONNECT = "isNetworkConnect"
                const val VARAIABLE_CHAT_WITH_USER = "variable_chat_with_user"

                const val IS_SAVED_INSTANCE_STATE = "is_saved_instance_state"

                // MY TASK
                const val MY_TASK = "mytask"

                const val SEARCH_FILTER = "searchFilter"
                const val SEARCH_FILTER_TYPE = "searchFilterType"
                const val SEARCH_FILTER_FROM = "from"
                const val SEARCH_FILTER_WS = "ws"
                const val SEARCH_FILTER_IN = "in"

                /**
                 * The value is spelled "othter_field_tpye"; keep it so stored entries still match.
                 */
                const val OTHER_FIELD_TYPE = "othter_field_tpye"

                const val FILTER_SELECT_ITEM  = "selectItem"
                const val RECURRING = "recurring"

                const val CUSTOM_FIELD_ADD_DIALOG = "custom_field_add_dialog"
                /**
                 * "refrash" is spelled the same in name and value; both must stay together.
                 */
                const val CUSTOM_FIELD_REFRASH = "custom_field_refrash"
                const val EXCLUDED_STATUS_ID = "excludedStatusID"

                const val APPS_ID = "appsID"
                const val APPS_NAME = "appsName"

                // Task Menu 관련
                const val COPY_ITEM = "copyItem"
                const val CHANGE_LATER = "changeLater"
                const val IS_FINISH = "isFinish"

                const val OPEN_CHAT_COMMENT = "open_chat_comment"

                // APPROVAL 관련
                const val APPROVAL_ID = "approvalId"

                const val TASK_FILTER_VIEW_TYPE = "task_filter_view_type"
                const val TASK_FILTER_PRJ_ID = "task_filter_prj_id"

                const val CP_TAB_STATE = "cptabState"

                const val IS_MOVE = "isMove"

                /**
                 * Same value as SEARCH_FILTER_WS, so the two cannot be separate entries in one
                 * Bundle.
                 */
                const val WORKSPACE = "ws"

                // Data 관련
                const val SELECTED_TASK_ID = "selectedTaskID"
                const val SELECTED_TASK_NAME = "selectedTaskName"
                const val SELECTED_BUCKET_ID = "selectedBucketID"
                const val SELECTED_BUCKET_NAME = "selectedBucketName"
                const val SELECTED_PROJECT_ID = "selectedPrjID"
                const val SELECTED_PROJECT_NAME = "selectedPrjName"
                const val SELECTED_WS_ID = "selectedWsID"

                // Task 관련
                const val IS_CONVERT = "isConvert"
                const val IS_CREATE = "isCreate"
                const val POSITION = "position"
                const val IS_EDIT = "isEdit"
                const val SUBTASK_IS_BACK = "subtaskIsBack"

                // 일반 디테일 관련
                const val IS_FROM_PROJECT = "isFromProject"
                const val IS_FROM_CHANNEL = "isFromCh"

                // 초대 관련
                const val CMP_LINK_INVITE = "cmp_link_invite"
                const val INVITE_LINK_INFO = "invite_link_info"
                const val INVITE_PREMIUM_INFO = "invite_premium_info"
                const val INVITE_EMAIL_INFO = "invite_email_info"
                const val EXCEPT_USERS = "except_users"

                // background file download
                const val BACKGROUND_DOWNLOAD_INFO = "backgroundDownloadInfo"
                const val BACKGROUND_DOWNLOAD_INFO_BROADCAST = "backgroundDownloadInfoBroadcast"
                const val BACKGROUND_SEND_INFO = "backgroundSendInfo"
                /**
                 * Value "dwonloadKey" is spelled differently from the name; match the value, not
                 * the name, when reading.
                 */
                const val DOWNLOAD_KEY = "dwonloadKey"
                const val DOWNLOAD_FILE_NAME = "downloadFileName"
                const val DOWNLOAD_MIME_TYPE = "downloadMimeType"
                const val DOWNLOAD_URL = "downloadUrl"
                const val DOWNLOAD_IS_EMAIL = "downloadIsEmail"

                // GroupID
                const val GROUP_ID = "groupID"
                const val GROUP_NAME = "groupName"
                const val GROUP_DESCRIPTION = "groupDescription"
                const val MEMBER_COUNT = "memberCount"

                // 본문 복사 카피 옵션 관련
                // for project
                const val CONTENT_COPY_OPTION = "logContent"
                const val CONTENT_ASSIGNEE_COPY_OPTION = "logAssignee"
                const val CONTENT_DUE_DATE_COPY_OPTION = "logDuedate"
                const val PARENT_ID = "parentID"
                const val PARENT_NAME = "parentName"
                const val SKIP_NAVIGATE = "skipNavigate"

                // custom filed 관련
                const val CUSTOM = "custom"
                const val TASK_DETAIL_DEFAULT_DATE_FIELD = "task_detail_default_date_field"
                /**
                 * "CSUTOM" in the name is how callers refer to it; the value is spelled "custom".
                 */
                const val TASK_DETAIL_CSUTOM_DATE_FIELD = "task_detail_custom_date_field"

                const val BLOCK_KIT_APP_REFER = "block_app_refer"
                const val BLOCK_KIT_APP_REFER_ID = "block_app_refer_id"
                const val BLOCK_KIT_APP_ID = "block_app_id"
                const val BLOCK_KIT_APP_BLOCK_ID = "block_app_block_id"
                const val BLOCK_KIT_ACTION_ROLE = "block_action_role"
                const val BLOCK_KIT_ACTION_ID = "block_action_id"
                const val BLOCK_KIT_ACTION_VALUE = "block_action_value"
                const val BLOCK_KIT_ACTION_STYLE = "block_action_style"
                const val BLOCK_KIT_TYPE = "block_type"
                const val BLOCK_KIT_ACTION_STYLE_SUB = "sub_button"


                const val APP_BLOCKS = "appBlocks"
                const val APP_ID = "appID"

                // 본문 복사 관련
                const val PROJECT_COPY_CHECKLIST_HEAD_OPTION = "project_copy_checklist_head_option"
                const val PROJECT_COPY_CHECKLIST_FIRST_OPTION = "project_copy_checklist_first_option"
                const val PROJECT_COPY_CHECKLIST_SECOND_OPTION = "project_copy_checklist_second_option"

                // 본문 COPY
                const val GO_TO_PROJECT = "go_to_project"
                const val COPY_PROJECT = "copy_project"
                /**
                 * The value is "copy_bueckt"; writers and readers must both use this constant
                 * rather than retyping it.
                 */
                const val COPY_BUCKET= "copy_bueckt"

                const val SIZE_OF_ALL_PROJECT = "size_of_all_project"

                // 본문 MOVE
                const val MOVE_TO_PROJECT = "move_to_project"
                const val MOVE_TO_CHANNEL = "move_to_channel"
                const val ATTACHED_TO_TASK = "attachedToTask"
                const val CONVERTED_TO_TASK = "convertedToTask"

                // 본문을 TASK 변경 관련
                const val CONVERT_TO_TASK_TITLE = "convert_to_task_title"
                const val CONVERT_TO_TASK_CONTENTS = "convert_to_task_contents"


                // search 검색어 관련
                const val SEARCH_KEYWORD = "searchKeyword"

                // search filter 관련
                const val SELECTED_PROJECTS = "selectedProjects"
                const val SELECTED_CHANNELS = "selectedChannels"
                const val SELECTED_ASSIGNEES = "selectedAssignees"
                const val SELECTED_STATUS = "selectedStatus"

                // 본문 remind 주기 선택
                const val CURRENT_NOTI_SETTING = "currentNotiSetting"
                const val SELECTED_NOTIFICATION_FILTERS = "selectedNotificationFilters"

                // File Gallery 관련
                const val TOOLBAR_HIDE_KEY = "isHideToolbar"
                const val SELECT_ID = "selectID"
                const val SELECTED_IDS = "selected_ids"

                // multi user select
                const val SELECTED_USERS = "selected_users"

                const val HOOK_ID = "hook_id"
                /**
                 * Same value "position" as POSITION; a Bundle using both holds only the last one
                 * written.
                 */
                const val ASSET_POSITION = "position"

                const val ASSET_TYPE_NAME = "assetTypeName"
                const val ASSET_TYPE = "assetType"

                const val COLOR = "color"

                const val CONN_ID = "connID"

                const val SFDC_ID = "sfdcID"

                const val DUE_TIME = "dueTime"

                const val ASSET_IDS = "asset_ids"

                const val IS_READ = "isRead"

                /**
                 * Value is "asstes", not "assets"; use the constant to stay consistent.
                 */
                const val ASSETS = "asstes"

                const val PREVIOUS_STATUS_ID = "previousStatusID"
                const val STATUS_ID = "statusID"

                const val IDEA_ADD_ASSETS = "idea_add_assets"
                const val IDEA_ASSETS = "idea_assets"
                const val IDEA_ASSET_IDS = "idea_asset_ids"
                const val IDEA_ORIGINAL_ASSETS = "idea_original_assets"
                const val IS_EXTERNAL = "isExternal"

                /**
                 * Name and value differ: RESTORE_TAB_ID is stored under "last_tab_id".
                 */
                const val RESTORE_TAB_ID = "last_tab_id"

                // approval
                const val APPROVAL_RECIPIENT = "approvalRecipient"
                const val APPROVAL_TEMPLATE_ID = "approvalTemplateId"
                const val APPROVAL_FILTER_STATUS = "approvalFilterStatus"
                const val APPROVAL_FILTER_TEMPLATE = "approvalFilterTemplate"
                const val APPROVAL_FILTER_DATE = "approvalFilterDate"
                const val APPROVAL_FILTER = "approvalFilter"
                const val APPROVAL_FILTER_REQUEST_TEAM = "approvalFilterRequestTeam"
                const val APPROVAL_FILTER_CALENDAR = "approvalFilterCalendar"
                const val APPROVAL_FILTER_START_DATE = "approvalFilterStartDate"
                const val APPROVAL_FILTER_END_DATE = "approvalFilterEndDate"
                const val APPROVAL_APPROVER = "approvalApprover"
                const val APPROVAL_APPROVER_STEP = "approvalApproverStep"
                const val APPROVAL_CC = "approvalCC"
                const val APPROVAL_ATTACHMENTS = "approvalAttachments"
                const val APPROVAL_CMT = "approvalCmt"
                const val APPROVAL_SUBMISSION_TEAM = "approvalSubmissionTeam"
                const val APPROVAL_SUBMISSION_TEAM_ID = "approvalSubmissionTeamId"
                const val APPROVAL_CIRCULATE_TO = "approvalCirculateTo"
                const val APPROVAL_CIRCULATE_TO_TEAM = "approvalCirculateToTeam"
                const val APPROVAL_SUBSTITUTE_USER_ID = "approvalSubstituteUserId"

                const val SELECTED_TASK_PROJECT_FILTER = "selected_task_project_filter"
                const val SELECTED_TASK_TAG_FILTER = "selected_task_tag_filter"
                const val SELECTED_TASK_BUCKET = "selected_task_bucket"
                const val SELECTED_USER_FILTER = "selected_user_filter"
                const val SELECTED_USER_FILTER_NAME = "selected_user_filter_name"

            }
        }
    }
}
