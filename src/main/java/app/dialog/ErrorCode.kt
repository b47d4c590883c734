/*
 * Lists the error kinds that ErrorDialogs turns into dialog text; titleResOf and messageResOf both
 * use exhaustive when expressions over it, so each new constant needs a branch in each.
 */
package app.dialog

// 1. エラー種別を表す enum
enum class ErrorCode {
    CHECK_ACCOUNT,
    CHECK_EMAIL,
    DUPLICATE_EMAIL,
    DUPLICATE_URL,
    INVALID_DOMAIN,
    INVALID_WORKSPACE,
    DUPLICATE_CHANNEL,
    DUPLICATE_PROJECT,
    DUPLICATE_TAG,
    DUPLICATE_FOLDER,
    TOO_LARGE_FILE,
    ADMIN_EXIT,
    INVALID_PASSWORD,
    UNINTENDED,
    DATANOTFOUND,
    DELETED_PROJECT,
    PROJECT_PRIVATE,
    TASK_SPECIAL_TEXT,
    PROJECT_BLOCK_FREE,
    TASK_BLOCK_FREE,
    INVALID_ANYWAY,
    PROJECT_ARCHIVED,
    NOT_AVAILABLE_FUNCTION,
    INVALID_ACTION,
    FAIL_INVITE,
    DOWNLOAD_PREVENTED
}
