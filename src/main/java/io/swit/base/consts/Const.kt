package io.swit.base.consts

/**
 * Nested interfaces serve only as namespaces; constants live in companion objects so callers write
 * Const.KEY.DATA or Const.BUNDLE.KEY.TASK without an instance. Identical strings in different
 * namespaces name the same key wherever they meet, whatever the constant is called.
 */
interface Const {
    companion object {
        /**
         * These limits are compile-time Int constants, so they are inlined at each use site;
         * changing one needs every user recompiled.
         */
        const val MAX_LENGTH_EDITOR = 12000
        const val MAX_CNT_PER_PAGE = 99999
        const val MAX_CNT_QUERY_VAR = 999

        /**
         * 1024 * 1024 = 1,048,576, folded at compile time. It is an Int, so a product such as
         * ONE_MB * 2048 (2^31) overflows to a negative number; convert to Long before multiplying
         * for sizes of 2048 MB or more.
         */
        const val ONE_MB = 1024 * 1024
    }

    /**
     * Key names sent in or read from key/value data, kept separate from BUNDLE.KEY, whose
     * spellings differ even for the same idea: "ws_id" here against "wsID" there.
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
             * Same string as CHAT.WS_ID, so either constant reads the same field.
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
                 * The constant is named TASK_ID but the key it stands for is "log_id"; always use
                 * the constant rather than retyping the literal.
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
                /**
                 * USER.USER_ID, CHAT.USER_ID, IDEA.USER_ID and COMMENT.USER_ID all equal "user_id"
                 * and are interchangeable as keys.
                 */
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
                /**
                 * The literal is the key itself; code that writes it and code that reads it must
                 * both go through this constant for the names to match.
                 */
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

    interface BUNDLE {
        /**
         * Keys for one flat string namespace, such as an Android Bundle. Several constants here
         * share a string, so putting two of them into the same Bundle makes the second put replace
         * the first. Check the shared groups noted below before adding a value to a Bundle that
         * already holds another.
         */
        interface KEY {
            companion object {
                const val REF_WORKSPACE = "workspace"
                const val WS_ID = "wsID"
                const val REF_PROJECT = "project"
                /**
                 * "prj" is also PROJECT; REF_PRJ and PROJECT address the same entry.
                 */
                const val REF_PRJ = "prj"
                const val PROJECT_ID = "prjID"
                const val PROJECT = "prj"
                /**
                 * "task" is shared by REF_TASK, TASK and FILE_GALLERY_TYPE_TASK.
                 */
                const val REF_TASK = "task"
                const val TASK_ID = "taskID"
                const val REF_OKR = "okr_detail"
                const val REF_MY_OKR = "okr_myokr"
                /**
                 * "idea" is shared by REF_IDEA, IDEA and FILE_GALLERY_TYPE_IDEA.
                 */
                const val REF_IDEA = "idea"
                /**
                 * "approval" is shared by REF_APPROVAL, APPROVAL and FILE_GALLERY_TYPE_APPROVAL.
                 */
                const val REF_APPROVAL = "approval"
                const val REF_MFA = "twofactor"
                /**
                 * "comment" is shared by REF_COMMENT and COMMENT.
                 */
                const val REF_COMMENT = "comment"
                const val REF_CMP = "cmp"
                const val REF_ID = "ref_id"
                const val REF_TASK_CMT = "task_comment"
                const val REF_IDEA_CMT = "idea_comment"
                const val REF_APPROVAL_CMT = "approval_cmt"
                /**
                 * "chat" is shared by REF_CHAT, CHAT and FILE_GALLERY_TYPE_CHAT.
                 */
                const val REF_CHAT = "chat"
                const val REF_CHAT_CMT = "chat_comment"
                const val REF_VALUE = "refValue"
                const val REF_APPROVAL_COMMENT = "approval_comment"
                /**
                 * "ch" is shared by REF_CH and CHANNEL, while REF_CHANNEL is the separate key
                 * "channel", equal to SHARED_CHANNEL.
                 */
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
                /**
                 * "position" is also ASSET_POSITION.
                 */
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
                const val ASSETS = "asstes"
                const val EMAIL_TYPE = "emailType"
                const val GUEST_LOGIN = "guestLogin"
                /**
                 * The FILE_GALLERY_TYPE_* values also act as type tags, and several equal other
                 * keys in this interface: "task", "taskCmt", "chat", "data", "idea", "approval",
                 * "approvalCmt", "email" and "dm". Comparing a stored type string against one of
                 * these matches every constant with the same text.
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
                /**
                 * "data" matches FILE_GALLERY_TYPE_DATA, and KEY.DATA outside BUNDLE.
                 */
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
                /**
                 * "taskCmt" matches FILE_GALLERY_TYPE_TASK_CMT.
                 */
                const val TASK_CMT = "taskCmt"
                const val IDEA = "idea"
                const val IDEA_CMT = "ideaCmt"
                const val COMMENT = "comment"
                const val ALL_DM = "valvidex"
                const val ALL_DM_CMT = "valvidex_comment"
                const val APPROVAL = "approval"
                /**
                 * "approvalCmt" matches FILE_GALLERY_TYPE_APPROVAL_CMT.
                 */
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

                const val APP_ID = "appID"
                const val APP_NAME = "appName"
                const val EXCLUDED_STATUS_ID = "excludedStatusID"
                const val EXCEPT_USERS = "except_users"
                const val GROUP_NAME = "groupName"
                const val GROUP_DESCRIPTION = "groupDescription"
                const val CURRENT_NOTI_SETTING = "currentNotiSetting"
                const val IS_FROM_CHANNEL = "isFromCh"
                const val IS_PUSH = "is_push"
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
                 * The literal is written in capitals, unlike most keys; lookups are case
                 * sensitive, so "restore_item" would not match.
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
                 * Short values shared with no other constant here; SEARCH_FILTER_TYPE holds which
                 * of these applies.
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
                 * "email" also equals FILE_GALLERY_TYPE_EMAIL; EMAIL is the separate key
                 * "bundle_email", so the two email keys do not collide.
                 */
                const val SHORT_EMAIL = "email"
                const val ASSET_IDS = "asset_ids"
                const val PARENT_NAME = "parentName"
                /**
                 * "company" stays distinct from COMPANY ("bundle_company").
                 */
                const val SHORT_COMPANY = "company"
                const val IS_CONVERT = "isConvert"
                const val RESTORE_TAB_ID = "last_tab_id"
                const val IS_COMMENT = "isComment"
                /**
                 * CREATE_PRIVATE and CREATE_PROJECT_PRIVATE_PERMIT hold the same string, as do
                 * CREATE_PUBLIC and CREATE_PROJECT_PUBLIC_PERMIT; either name reads what the other
                 * wrote.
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
                /**
                 * A style value compared against BLOCK_KIT_ACTION_STYLE's entry, not a key of its
                 * own.
                 */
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
                 * These hold display-like words with a space, used as values rather than keys;
                 * SHARED_CHANNEL equals REF_CHANNEL.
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
                 * Shares "position" with POSITION, so an asset position and a plain position
                 * cannot both sit in one Bundle.
                 */
                const val ASSET_POSITION = "position"
                const val ASSET_TYPE = "assetType"
                const val ASSET_ID = "assetID"
                const val ASSET_TYPE_NAME = "assetTypeName"
            }
        }
    }
}
