package app.dialog

import java.util.HashMap

object ErrorCodes {
    /**
     * Maps a server error code to the dialog error kind. Several codes share one kind, as 400 and
     * 502 both giving CHECK_ACCOUNT and 526 and 527 both giving ADMIN_EXIT. A code that is absent
     * here gets null from a lookup, so callers must handle unknown codes. Keys must stay unique,
     * because a repeated key in hashMapOf silently keeps only the last pair.
     */
    val errorCodes: HashMap<Int, ErrorCode> = hashMapOf(
        400 to ErrorCode.CHECK_ACCOUNT,
        500 to ErrorCode.DUPLICATE_EMAIL,
        502 to ErrorCode.CHECK_ACCOUNT,
        506 to ErrorCode.CHECK_EMAIL,
        508 to ErrorCode.INVALID_DOMAIN,
        509 to ErrorCode.DUPLICATE_URL /** 이미 사용중인 워크스페이스 URL입니다. */,
        511 to ErrorCode.INVALID_WORKSPACE /** 유효하지 않은 워크스페이스 정보 */,
        514 to ErrorCode.INVALID_ANYWAY,
        516 to ErrorCode.DUPLICATE_CHANNEL /** 이미 사용중인 채널 이름입니다. */,
        518 to ErrorCode.DUPLICATE_FOLDER /** 이미 사용중인 채널 폴더 이름입니다. */,
        522 to ErrorCode.TOO_LARGE_FILE /** 너무 큰 파일 */,
        526 to ErrorCode.ADMIN_EXIT /** 해당 채널에서 관리자 권한을 계속 유지할 경우, 탈퇴하실 수 없습니다. */,
        527 to ErrorCode.ADMIN_EXIT /** 중복으로 들어옴 */,
        532 to ErrorCode.INVALID_PASSWORD /** 유효하지 않은 정보 */,
        535 to ErrorCode.DELETED_PROJECT /** 이미 삭제된 프로젝트*/,

        536 to ErrorCode.DUPLICATE_PROJECT /** 이미 사용중인 프로젝트 이름 */,
        541 to ErrorCode.DUPLICATE_TAG /** 이미 사용중인 태그입니다. */,
        543 to ErrorCode.PROJECT_PRIVATE /** 프로젝트가 Private 처리되어 내용을 확인 할 수 없습니다. */,
        545 to ErrorCode.TASK_SPECIAL_TEXT /** 할일에 사용할 수 없는 특수문자를 입력했을 경우 */,
        601 to ErrorCode.UNINTENDED /** 의도되지 않은 서비스 중단 */,
        602 to ErrorCode.DATANOTFOUND /** 데이터를 찾을 수 없음 */,
        613 to ErrorCode.PROJECT_ARCHIVED /** 이 프로젝트는 보관 처리되어 내용을 수정할 수 없습니다. */,
        614 to ErrorCode.PROJECT_BLOCK_FREE /** 이 프로젝트는 프리미엄 태그 초과로
         * 열람만 가능하며 수정하실 수 없습니다.
         * 업그레이드 후 모든 태그를 이용해 보세요.
         */,
        615 to ErrorCode.TASK_BLOCK_FREE /** 이 할일은 프리미엄 태그 초과로 열람만 가능하며
         * 수정하실 수 없습니다.
         * 업그레이드 후 모든 태그를 이용해 보세요.
         */,

        2428 to ErrorCode.INVALID_ACTION /** 유효하지 않은 작업입니다. */,
        2417 to ErrorCode.FAIL_INVITE /** 초대에 실패했습니다. 이용약관에 따라 일 n,000명 이상
         * 초대 메일을 발송하실 수 없습니다. 다음날 다시 시도해 주세요.
         */,
        9000 to ErrorCode.NOT_AVAILABLE_FUNCTION /** 현재 활성화 되어있지 않는 기능 입니다. */,
        4011 to ErrorCode.DOWNLOAD_PREVENTED /** 이 파일은 외부 다운로드가 차단되었습니다. */,
    )

}
