package io.swit.base.database.model

/** Table and column names of the browse-project rows (as AppDatabase_Impl creates them) and the list's view types. */
object BrowseDataSchema {
    const val BROWSE_PROJECT_TABLE_NAME = "BROWSE_PROJECT_TABLE"
    const val BROWSE_PROJECT_COLUMN_ID = "prjID"
    const val BROWSE_PROJECT_COLUMN_PRJ_WS_ID = "wsID"
    const val BROWSE_PROJECT_COLUMN_PRJ_NAME = "prjName"
    const val BROWSE_PROJECT_COLUMN_PRJ_ACC = "prjAcc"
    const val BROWSE_PROJECT_COLUMN_PRJ_TYPE = "prjType"
    const val BROWSE_PROJECT_COLUMN_PRJ_NOTI_TYPE = "notiType"
    const val BROWSE_PROJECT_COLUMN_PRJ_IS_ARCHIVE = "isArchive"
    const val BROWSE_PROJECT_COLUMN_PRJ_IS_JOIN = "isJoin"

    const val BROWSE_TYPE_JOINING_PROJECT = 1
    const val BROWSE_TYPE_CAN_JOIN_PROJECT = 2
    const val BROWSE_TYPE_JOINING_ARCHIVE = 3
    const val BROWSE_TYPE_CAN_JOIN_ARCHIVE = 4
}
