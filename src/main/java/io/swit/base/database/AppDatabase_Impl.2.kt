package io.swit.base.database

import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import io.swit.base.database.model.ChildNotificationDao
import io.swit.base.database.model.ChildNotificationDao_Impl
import io.swit.base.database.model.CommentDAO
import io.swit.base.database.model.CommentDAO_Impl
import io.swit.base.database.model.CompanyDao
import io.swit.base.database.model.CompanyDao_Impl
import io.swit.base.database.model.CompanyPermissionDao
import io.swit.base.database.model.CompanyPermissionDao_Impl
import io.swit.base.database.model.DmSearchHistoryDao_Impl
import io.swit.base.database.model.NotiSettingDAO_Impl
import io.swit.base.database.model.SimpleTaskColumnDAO_Impl
import io.swit.base.database.model.ViewFlowDao_Impl

class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field starts null and is set once by its getter. After that, every call returns the
   * same instance.
   */
  @Volatile
  private var _viewFlowDao: ViewFlowDao_Impl? = null

  @Volatile
  private var _simpleTaskColumnDAO: SimpleTaskColumnDAO_Impl? = null

  @Volatile
  private var _notiSettingDAO: NotiSettingDAO_Impl? = null

  @Volatile
  private var _dmSearchHistoryDao: DmSearchHistoryDao_Impl? = null

  @Volatile
  private var _childNotificationDao: ChildNotificationDao_Impl? = null

  @Volatile
  private var _commentDAO: CommentDAO_Impl? = null

  @Volatile
  private var _companyDao: CompanyDao_Impl? = null

  @Volatile
  private var _companyPermissionDao: CompanyPermissionDao_Impl? = null

  override fun clearAllTables() {
    // Wiping every table is blocking disk work, so calling this from the main thread fails here
    // before anything is deleted.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // All deletes share one transaction, so readers never see a half-cleared database. Without
      // this each DELETE would commit on its own and trigger its own invalidation.
      super.beginTransaction()
      // The deletes run in a fixed order. Add a table here and to the invalidation tracker list
      // together, or observers of the new table will not hear about clears.
      _db.execSQL("DELETE FROM `TASK_DETAIL_CHECKLIST`")
      _db.execSQL("DELETE FROM `TASK_TABLE`")
      _db.execSQL("DELETE FROM `PROJECT_TABLE`")
      _db.execSQL("DELETE FROM `PROJECT_SORT_TABLE`")
      _db.execSQL("DELETE FROM `PROJECT_FOLDER_TABLE`")
      _db.execSQL("DELETE FROM `PROJECT_TAG_TABLE`")
      _db.execSQL("DELETE FROM `COMPANY_TABLE`")
      _db.execSQL("DELETE FROM `WORKSPACE_TABLE`")
      _db.execSQL("DELETE FROM `CHANNEL_TABLE`")
      _db.execSQL("DELETE FROM `CHANNEL_FOLDER_TABLE`")
      _db.execSQL("DELETE FROM `CHANNEL_SORT_TABLE`")
      _db.execSQL("DELETE FROM `BROWSE_WORKSPACE_TABLE`")
      _db.execSQL("DELETE FROM `USER_TABLE`")
      _db.execSQL("DELETE FROM `TEAM_TABLE`")
      _db.execSQL("DELETE FROM `GROUP_TABLE`")
      _db.execSQL("DELETE FROM `APP_TABLE`")
      _db.execSQL("DELETE FROM `VIEW_FLOW_TABLE`")
      _db.execSQL("DELETE FROM `WORKSPACE_INVITE_HISTORY`")
      _db.execSQL("DELETE FROM `CHAT_TABLE`")
      _db.execSQL("DELETE FROM `BROWSE_CHANNEL_TABLE`")
      _db.execSQL("DELETE FROM `NOTI_TABLE`")
      _db.execSQL("DELETE FROM `NOTIFICATION_TABLE`")
      _db.execSQL("DELETE FROM `NOTIFICATION_FILTER_SORT_TABLE`")
      _db.execSQL("DELETE FROM `CHILD_NOTIFICATION_TABLE`")
      _db.execSQL("DELETE FROM `MENTION_TABLE`")
      _db.execSQL("DELETE FROM `ASSET_TABLE`")
      _db.execSQL("DELETE FROM `EMOJI_TABLE`")
      _db.execSQL("DELETE FROM `RECENT_EMOJI_TABLE`")
      _db.execSQL("DELETE FROM `TASK_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `ACCOUNT_USER_TABLE`")
      _db.execSQL("DELETE FROM `TASK_COLUMN_TABLE`")
      _db.execSQL("DELETE FROM `TASK_COLUMN_SORT_TABLE`")
      _db.execSQL("DELETE FROM `INSTALLED_APP_TABLE`")
      _db.execSQL("DELETE FROM `BROWSE_PROJECT_TABLE`")
      _db.execSQL("DELETE FROM `IDEA_TABLE`")
      _db.execSQL("DELETE FROM `DM_ROOM_TABLE`")
      _db.execSQL("DELETE FROM `SIMPLE_TASK_COLUMN_TABLE`")
      _db.execSQL("DELETE FROM `COMMENT_TABLE`")
      _db.execSQL("DELETE FROM `NOTI_SETTING_TABLE`")
      _db.execSQL("DELETE FROM `DM_SEARCH_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `BROWSE_DM_SEARCH_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `QUICK_FIND_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `BOX_OF_WORKSPACE_TABLE`")
      _db.execSQL("DELETE FROM `CROSS_WORKSPACE_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `TEAM_IN_COMPANY_TABLE`")
      _db.execSQL("DELETE FROM `WORKSPACE_USER_TABLE`")
      _db.execSQL("DELETE FROM `WORKSPACE_TEAM_TABLE`")
      _db.execSQL("DELETE FROM `NOTI_MENTION_UNREAD_TABLE`")
      _db.execSQL("DELETE FROM `PIN_CHAT_TABLE`")
      _db.execSQL("DELETE FROM `APPROVAL_TABLE`")
      _db.execSQL("DELETE FROM `COMPANY_PROPERTY_TABLE`")
      _db.execSQL("DELETE FROM `ATTACHMENTS_TABLE`")
      _db.execSQL("DELETE FROM `ATTACHED_MAIL_TABLE`")
      _db.execSQL("DELETE FROM `USER_IN_PROJECT_TABLE`")
      _db.execSQL("DELETE FROM `SUBTASK_HIERARCHY_TABLE`")
      _db.execSQL("DELETE FROM `TASK_STATUS_TABLE`")
      _db.execSQL("DELETE FROM `AUDIT_LOG_TABLE`")
      _db.execSQL("DELETE FROM `APPROVAL_TEMPLATE_TABLE`")
      _db.execSQL("DELETE FROM `APPROVAL_SEARCH_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `ORG_MEMBER_TABLE`")
      _db.execSQL("DELETE FROM `APPROVAL_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `PLUGIN_APP_TABLE`")
      _db.execSQL("DELETE FROM `USER_ACTION_TABLE`")
      _db.execSQL("DELETE FROM `USER_ACTION_REF_TABLE`")
      _db.execSQL("DELETE FROM `USER_COMMAND_TABLE`")
      _db.execSQL("DELETE FROM `COMPANY_PERMISSION_TABLE`")
      _db.execSQL("DELETE FROM `FILE_GALLERY_ASSET_TABLE`")
      _db.execSQL("DELETE FROM `SAVED_TABLE`")
      // Only after this call does endTransaction commit instead of rolling back. Any exception
      // thrown by an earlier DELETE skips it.
      super.setTransactionSuccessful()
    } finally {
      // The transaction has to be closed before the checkpoint and VACUUM below. This runs even if
      // a DELETE threw, and in that case every delete is rolled back.
      super.endTransaction()
      // Flush the write-ahead log and reclaim space once no transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getChildNotificationDao(): ChildNotificationDao {
    // This is double-checked lazy creation. The unsynchronized read is the fast path once the DAO
    // exists, and @Volatile on the field lets other threads see the fully built instance.
    if (_childNotificationDao != null) {
      return _childNotificationDao!!
    } else {
      synchronized(this) {
        // The null check is repeated under the lock because another thread may have created the
        // DAO while this one waited. Without it, two instances could be built.
        if(_childNotificationDao == null) {
          _childNotificationDao = ChildNotificationDao_Impl(this)
        }
        return _childNotificationDao!!
      }
    }
  }

  /**
   * This follows the same single-instance pattern as getChildNotificationDao, guarded by the same
   * lock on this database.
   */
  override fun getCommentDao(): CommentDAO {
    if (_commentDAO != null) {
      return _commentDAO!!
    } else {
      synchronized(this) {
        if(_commentDAO == null) {
          _commentDAO = CommentDAO_Impl(this)
        }
        return _commentDAO!!
      }
    }
  }

  /**
   * This follows the same single-instance pattern. The lock is shared with the other getters, so
   * creating one DAO briefly blocks the first creation of the others.
   */
  override fun getCompanyDao(): CompanyDao {
    if (_companyDao != null) {
      return _companyDao!!
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = CompanyDao_Impl(this)
        }
        return _companyDao!!
      }
    }
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // These names must match the table names in the DELETE statements exactly. A table left off
    // this list will not notify its observers when it changes. Both maps are empty because there
    // are no shadow tables or views to track.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TASK_DETAIL_CHECKLIST", "TASK_TABLE", "PROJECT_TABLE", "PROJECT_SORT_TABLE", "PROJECT_FOLDER_TABLE", "PROJECT_TAG_TABLE", "COMPANY_TABLE", "WORKSPACE_TABLE", "CHANNEL_TABLE", "CHANNEL_FOLDER_TABLE", "CHANNEL_SORT_TABLE", "BROWSE_WORKSPACE_TABLE", "USER_TABLE", "TEAM_TABLE", "GROUP_TABLE", "APP_TABLE", "VIEW_FLOW_TABLE", "WORKSPACE_INVITE_HISTORY", "CHAT_TABLE", "BROWSE_CHANNEL_TABLE", "NOTI_TABLE", "NOTIFICATION_TABLE", "NOTIFICATION_FILTER_SORT_TABLE", "CHILD_NOTIFICATION_TABLE", "MENTION_TABLE", "ASSET_TABLE", "EMOJI_TABLE", "RECENT_EMOJI_TABLE", "TASK_HISTORY_TABLE", "ACCOUNT_USER_TABLE", "TASK_COLUMN_TABLE", "TASK_COLUMN_SORT_TABLE", "INSTALLED_APP_TABLE", "BROWSE_PROJECT_TABLE", "IDEA_TABLE", "DM_ROOM_TABLE", "SIMPLE_TASK_COLUMN_TABLE", "COMMENT_TABLE", "NOTI_SETTING_TABLE", "DM_SEARCH_HISTORY_TABLE", "BROWSE_DM_SEARCH_HISTORY_TABLE", "QUICK_FIND_HISTORY_TABLE", "BOX_OF_WORKSPACE_TABLE", "CROSS_WORKSPACE_HISTORY_TABLE", "TEAM_IN_COMPANY_TABLE", "WORKSPACE_USER_TABLE", "WORKSPACE_TEAM_TABLE", "NOTI_MENTION_UNREAD_TABLE", "PIN_CHAT_TABLE", "APPROVAL_TABLE", "COMPANY_PROPERTY_TABLE", "ATTACHMENTS_TABLE", "ATTACHED_MAIL_TABLE", "USER_IN_PROJECT_TABLE", "SUBTASK_HIERARCHY_TABLE", "TASK_STATUS_TABLE", "AUDIT_LOG_TABLE", "APPROVAL_TEMPLATE_TABLE", "APPROVAL_SEARCH_HISTORY_TABLE", "ORG_MEMBER_TABLE", "APPROVAL_HISTORY_TABLE", "PLUGIN_APP_TABLE", "USER_ACTION_TABLE", "USER_ACTION_REF_TABLE", "USER_COMMAND_TABLE", "COMPANY_PERMISSION_TABLE", "FILE_GALLERY_ASSET_TABLE", "SAVED_TABLE")
  }

  /**
   * This follows the same single-instance pattern. The !! is safe once the value has been
   * assigned, because the field is never reset to null.
   */
  override fun getCompanyPermissionDao(): CompanyPermissionDao {
    if (_companyPermissionDao != null) {
      return _companyPermissionDao!!
    } else {
      synchronized(this) {
        if(_companyPermissionDao == null) {
          _companyPermissionDao = CompanyPermissionDao_Impl(this)
        }
        return _companyPermissionDao!!
      }
    }
  }
}
