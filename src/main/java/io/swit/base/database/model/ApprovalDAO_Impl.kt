/*
 * Stores and reads Approval records in the Room table APPROVAL_TABLE through the ApprovalDAO
 * interface. Writes go through three entity adapters and two shared delete statements that the
 * init block builds once; each binds Approval fields to numbered placeholders, turning lists and
 * objects into JSON strings and the modified date into a long. Reads go the other way: two paged
 * list queries, a LiveData lookup by id and a raw-query list each walk a cursor and rebuild
 * Approval through the converter's parse methods. Each blocking write opens its own transaction
 * and must not be called inside a suspending Room transaction. Rows are matched on approvalId,
 * viewType and type together, except in removeApprovalById, which matches on approvalId alone.
 */
package io.swit.base.database.model
import app.database.converter.DatabaseJsonConverter

import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.converter.TypeTokens
import java.util.Date
import java.util.concurrent.Callable

/**
 * Takes the RoomDatabase that owns APPROVAL_TABLE and uses it for every statement, transaction and
 * invalidation observer below. All adapters and shared statements are bound to this one database
 * in init, so an instance must not be reused against another database.
 */
public class ApprovalDAO_Impl(
  private val __db: RoomDatabase,
) : ApprovalDAO {
  /**
   * One converter instance is shared by every bind and read path in this class. It turns Date into
   * Long and back, turns string lists into JSON and back, and parses the JSON columns for assets,
   * referrers and step approvers into typed lists.
   */
  private val __databaseTypeConvert: DatabaseJsonConverter = DatabaseJsonConverter()

  /**
   * Writes whole Approval rows with INSERT OR REPLACE. It is used by both insert overloads and as
   * the fallback path inside update.
   */
  private val __insertionAdapterOfApproval: EntityInsertionAdapter<Approval>

  /**
   * Deletes one row per Approval by matching approvalId, viewType and type. Only those three
   * fields of the passed entity are read; every other field is ignored.
   */
  private val __deletionAdapterOfApproval: EntityDeletionOrUpdateAdapter<Approval>

  /**
   * Rewrites all 34 columns of the row whose approvalId, viewType and type match the entity. The
   * number of rows it changes is what update uses to decide whether to fall back to insert.
   */
  private val __updateAdapterOfApproval: EntityDeletionOrUpdateAdapter<Approval>

  /**
   * Compiled once and reused by removeApprovalList. Callers must pair each acquire with a release,
   * or the next caller gets a new statement instead of the shared one.
   */
  private val __preparedStmtOfRemoveApprovalList: SharedSQLiteStatement

  /**
   * Compiled once and reused by removeApprovalById, with the same acquire and release rule as the
   * list delete statement above.
   */
  private val __preparedStmtOfRemoveApprovalById: SharedSQLiteStatement
  init {
    // The adapter calls bind once per entity, so the placeholder numbers used in bind must follow
    // the column list in createQuery exactly: slot 1 is approvalId, slot 34 is type.
    this.__insertionAdapterOfApproval = object : EntityInsertionAdapter<Approval>(__db) {
      // OR REPLACE means an insert that clashes with an existing row's key or unique constraint
      // first deletes that row and then writes the new one, so inserting an approval already
      // present overwrites every stored column rather than failing.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `APPROVAL_TABLE` (`approvalId`,`actionUserId`,`approvalCategoryId`,`approvalCategoryName`,`contentId`,`approvalStatus`,`approveCondition`,`approvalCommentCount`,`assetData`,`bodyBlockskit`,`bodyText`,`cmpId`,`completedStep`,`docId`,`htmlContent`,`isBookmarked`,`isHtmlEditable`,`isPublic`,`modified`,`referrerTeams`,`referrers`,`reqUserId`,`requested`,`stepApprovers`,`stepCount`,`substitute`,`title`,`isRead`,`commentRead`,`submissionTeam`,`submissionTeamName`,`myTeams`,`viewType`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(stmt: SupportSQLiteStatement?, entity: Approval) {
        // The adapter always passes a real statement, so the non-null assertion only narrows the
        // nullable parameter type declared here.
        val statement = stmt!!
        // Each nullable scalar field follows the same pattern: SQL NULL when the field is null,
        // otherwise the value bound by its type. Stored NULLs read back as null in the read paths,
        // so absent values survive a round trip.
        if (entity.approvalId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.approvalId)
        }
        if (entity.actionUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.actionUserId)
        }
        if (entity.approvalCategoryId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.approvalCategoryId)
        }
        if (entity.approvalCategoryName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.approvalCategoryName)
        }
        if (entity.contentId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.contentId)
        }
        // Integer fields such as approvalStatus are widened to Long because the statement's only
        // integer binder takes a long. They are read back with getInt, so values outside the Int
        // range would not survive the round trip.
        if (entity.approvalStatus == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.approvalStatus.toLong())
        }
        if (entity.approveCondition == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.approveCondition.toLong())
        }
        if (entity.approvalCommentCount == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.approvalCommentCount.toLong())
        }
        // assetData is serialized with TypeTokens.baseRepo.toJson and always bound with
        // bindString, never bindNull. On read the same column goes through parseApprovalAssets
        // instead, so the two sides must agree on the JSON shape.
        val _tmp: String = TypeTokens.baseRepo.toJson(entity.assetData)
        statement.bindString(9, _tmp)
        if (entity.bodyBlockskit == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.bodyBlockskit!!)
        }
        if (entity.bodyText == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.bodyText)
        }
        if (entity.cmpId == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.cmpId)
        }
        if (entity.completedStep == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, entity.completedStep.toLong())
        }
        if (entity.docId == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.docId)
        }
        if (entity.htmlContent == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.htmlContent)
        }
        if (entity.isBookmarked == null) {
          statement.bindNull(16)
        } else {
          // isBookmarked is held as a number, not a Boolean: it is bound as a long and read back
          // with getInt. The same applies to isHtmlEditable, isPublic, isRead and commentRead.
          statement.bindLong(16, entity.isBookmarked.toLong())
        }
        if (entity.isHtmlEditable == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.isHtmlEditable.toLong())
        }
        if (entity.isPublic == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.isPublic.toLong())
        }
        // modified goes through dateToLong, and NULL is bound only when the converter returns
        // null. On read, longToDate turns the long back into a Date, and getDraftApprovalList
        // sorts on this stored number.
        val _tmp_1: Long? = __databaseTypeConvert.dateToLong(entity.modified)
        if (_tmp_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_1)
        }
        // The three plain string lists (referrerTeams, substitute and myTeams) use the converter's
        // own stringListToJson and are always bound as strings. They come back through
        // parseStringList.
        statement.bindString(20, __databaseTypeConvert.stringListToJson(entity.referrerTeams))
        // referrers and stepApprovers use the same TypeTokens.baseRepo serializer as assetData.
        // They are read back with parseReferrers and parseStepApprovers respectively.
        val _tmp_2: String = TypeTokens.baseRepo.toJson(entity.referrers)
        statement.bindString(21, _tmp_2)
        if (entity.reqUserId == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.reqUserId)
        }
        if (entity.requested == null) {
          statement.bindNull(23)
        } else {
          // requested is stored as text, not as a long like modified. getApprovalList orders by
          // this column, so its sort order is string order.
          statement.bindString(23, entity.requested)
        }
        val _tmp_3: String = TypeTokens.baseRepo.toJson(entity.stepApprovers)
        statement.bindString(24, _tmp_3)
        if (entity.stepCount == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, entity.stepCount.toLong())
        }
        statement.bindString(26, __databaseTypeConvert.stringListToJson(entity.substitute))
        if (entity.title == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, entity.title)
        }
        if (entity.isRead == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, entity.isRead.toLong())
        }
        if (entity.commentRead == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, entity.commentRead.toLong())
        }
        if (entity.submissionTeam == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, entity.submissionTeam)
        }
        if (entity.submissionTeamName == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, entity.submissionTeamName)
        }
        // myTeams fills slot 32, the last JSON column. Slots 33 and 34 that follow are viewType
        // and type, which together with approvalId are the columns the delete and update
        // statements match on.
        statement.bindString(32, __databaseTypeConvert.stringListToJson(entity.myTeams))
        if (entity.viewType == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, entity.viewType!!)
        }
        if (entity.type == null) {
          statement.bindNull(34)
        } else {
          // type fills slot 34, the last placeholder. Adding a column to APPROVAL_TABLE means
          // extending the column list, the placeholder count and this bind sequence together, here
          // and in the update adapter.
          statement.bindString(34, entity.type!!)
        }
      }
    }
    // handleMultiple runs this statement once per entity and adds up the affected rows. The delete
    // methods below ignore that count.
    this.__deletionAdapterOfApproval = object : EntityDeletionOrUpdateAdapter<Approval>(__db) {
      // Rows are matched on all three columns. Deleting an Approval whose viewType differs from
      // the stored row leaves that row in place; removeApprovalById is the way to remove every row
      // with one id.
      override fun createQuery(): String = "DELETE FROM `APPROVAL_TABLE` WHERE `approvalId` = ? AND `viewType` = ? AND `type` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: Approval) {
        if (entity.approvalId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.approvalId)
        }
        // In SQL, comparing with NULL never yields true, so an entity with a null viewType or type
        // binds NULL here and matches no row, even if the stored column is also NULL.
        if (entity.viewType == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.viewType!!)
        }
        if (entity.type == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.type!!)
        }
      }
    }
    // update relies on the count this adapter returns: an entity whose key columns match no row
    // adds zero to that count.
    this.__updateAdapterOfApproval = object : EntityDeletionOrUpdateAdapter<Approval>(__db) {
      // Slots 1 to 34 set every column, including the three key columns; slots 35 to 37 select the
      // row. OR ABORT makes a constraint clash fail the statement instead of replacing another
      // row, and the exception ends update's transaction without committing.
      override fun createQuery(): String = "UPDATE OR ABORT `APPROVAL_TABLE` SET `approvalId` = ?,`actionUserId` = ?,`approvalCategoryId` = ?,`approvalCategoryName` = ?,`contentId` = ?,`approvalStatus` = ?,`approveCondition` = ?,`approvalCommentCount` = ?,`assetData` = ?,`bodyBlockskit` = ?,`bodyText` = ?,`cmpId` = ?,`completedStep` = ?,`docId` = ?,`htmlContent` = ?,`isBookmarked` = ?,`isHtmlEditable` = ?,`isPublic` = ?,`modified` = ?,`referrerTeams` = ?,`referrers` = ?,`reqUserId` = ?,`requested` = ?,`stepApprovers` = ?,`stepCount` = ?,`substitute` = ?,`title` = ?,`isRead` = ?,`commentRead` = ?,`submissionTeam` = ?,`submissionTeamName` = ?,`myTeams` = ?,`viewType` = ?,`type` = ? WHERE `approvalId` = ? AND `viewType` = ? AND `type` = ?"

      // Slots 1 to 34 are bound exactly as in the insertion adapter, including the JSON and date
      // conversions, so both writes store the same representation.
      override fun bind(statement: SupportSQLiteStatement, entity: Approval) {
        if (entity.approvalId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.approvalId)
        }
        if (entity.actionUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.actionUserId)
        }
        if (entity.approvalCategoryId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.approvalCategoryId)
        }
        if (entity.approvalCategoryName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.approvalCategoryName)
        }
        if (entity.contentId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.contentId)
        }
        if (entity.approvalStatus == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.approvalStatus.toLong())
        }
        if (entity.approveCondition == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.approveCondition.toLong())
        }
        if (entity.approvalCommentCount == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.approvalCommentCount.toLong())
        }
        // Same serializer as on insert. An update therefore never stores NULL in assetData,
        // referrers or stepApprovers.
        val _tmp: String = TypeTokens.baseRepo.toJson(entity.assetData)
        statement.bindString(9, _tmp)
        if (entity.bodyBlockskit == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.bodyBlockskit!!)
        }
        if (entity.bodyText == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.bodyText)
        }
        if (entity.cmpId == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.cmpId)
        }
        if (entity.completedStep == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, entity.completedStep.toLong())
        }
        if (entity.docId == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.docId)
        }
        if (entity.htmlContent == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.htmlContent)
        }
        if (entity.isBookmarked == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.isBookmarked.toLong())
        }
        if (entity.isHtmlEditable == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.isHtmlEditable.toLong())
        }
        if (entity.isPublic == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.isPublic.toLong())
        }
        val _tmp_1: Long? = __databaseTypeConvert.dateToLong(entity.modified)
        if (_tmp_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_1)
        }
        statement.bindString(20, __databaseTypeConvert.stringListToJson(entity.referrerTeams))
        val _tmp_2: String = TypeTokens.baseRepo.toJson(entity.referrers)
        statement.bindString(21, _tmp_2)
        if (entity.reqUserId == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.reqUserId)
        }
        if (entity.requested == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.requested)
        }
        val _tmp_3: String = TypeTokens.baseRepo.toJson(entity.stepApprovers)
        statement.bindString(24, _tmp_3)
        if (entity.stepCount == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, entity.stepCount.toLong())
        }
        statement.bindString(26, __databaseTypeConvert.stringListToJson(entity.substitute))
        if (entity.title == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, entity.title)
        }
        if (entity.isRead == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, entity.isRead.toLong())
        }
        if (entity.commentRead == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, entity.commentRead.toLong())
        }
        if (entity.submissionTeam == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, entity.submissionTeam)
        }
        if (entity.submissionTeamName == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, entity.submissionTeamName)
        }
        statement.bindString(32, __databaseTypeConvert.stringListToJson(entity.myTeams))
        if (entity.viewType == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, entity.viewType!!)
        }
        if (entity.type == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, entity.type!!)
        }
        // Slots 35 to 37 repeat approvalId, viewType and type for the WHERE clause. Because slots
        // 1, 33 and 34 take the same values, the key columns of a matched row never change through
        // this adapter.
        if (entity.approvalId == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, entity.approvalId)
        }
        if (entity.viewType == null) {
          statement.bindNull(36)
        } else {
          statement.bindString(36, entity.viewType!!)
        }
        if (entity.type == null) {
          statement.bindNull(37)
        } else {
          statement.bindString(37, entity.type!!)
        }
      }
    }
    // Deletes a whole list at once: every row with the given viewType and type, whatever its
    // approvalId.
    this.__preparedStmtOfRemoveApprovalList = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM APPROVAL_TABLE WHERE viewType = ? AND type = ?"
        return _query
      }
    }
    // Matches on approvalId alone, so rows with that id are removed under every viewType and type.
    this.__preparedStmtOfRemoveApprovalById = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM APPROVAL_TABLE WHERE approvalId = ?"
        return _query
      }
    }
  }

  /**
   * All entities are written in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the whole batch.
   */
  public override fun insert(vararg approvals: Approval): Unit {
    // Room throws here if the calling thread is inside a suspending transaction. Blocking and
    // suspending transactions must not be mixed on one database.
    __db.assertNotSuspendingTransaction()
    // The explicit transaction makes a multi-row insert atomic and commits it once, not once per
    // row.
    __db.beginTransaction()
    try {
      __insertionAdapterOfApproval.insert(approvals)
      __db.setTransactionSuccessful()
    } finally {
      // endTransaction runs on both success and failure. Without setTransactionSuccessful it rolls
      // back, so a thrown bind or insert leaves the table unchanged.
      __db.endTransaction()
    }
  }

  /**
   * Spreads the array into the vararg form and hands it to the interface's own implementation of
   * insertWithSubList; nothing from this class runs directly.
   */
  public override suspend fun insertWithSubList(approvals: Array<out Approval>): Unit = super.insertWithSubList(*approvals)

  /**
   * Deletes each entity by its three key fields in one transaction. Entities that match no row are
   * skipped silently.
   */
  public override fun delete(vararg approvals: Approval): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The affected-row count returned by handleMultiple is discarded, so callers cannot tell how
      // many rows were removed.
      __deletionAdapterOfApproval.handleMultiple(approvals)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Like insertWithSubList, it spreads the array and defers to the interface's deleteWithSubList.
   */
  public override suspend fun deleteWithSubList(approvals: Array<out Approval>): Unit = super.deleteWithSubList(*approvals)

  /**
   * Update with insert fallback, all inside one transaction, so a failure in either step rolls
   * back both.
   */
  public override fun update(vararg approvals: Approval): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // If fewer rows changed than entities were passed, every entity is written again with INSERT
      // OR REPLACE, not just the missing ones. Example: three approvals, two match stored rows;
      // the update returns 2, and 2 < 3, so all three are inserted, replacing the two just updated
      // with the same values and adding the third. Zero entities gives 0 < 0, which is false, so
      // nothing is inserted.
      if (__updateAdapterOfApproval.handleMultiple(approvals) < approvals.size) __insertionAdapterOfApproval.insert(approvals)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Clears one list by deleting every row with this viewType and type pair, in its own
   * transaction.
   */
  public override fun removeApprovalList(viewType: String, type: String): Unit {
    __db.assertNotSuspendingTransaction()
    // acquire hands out the shared compiled statement when it is free, or a new one if another
    // caller holds it. Arguments are bound before the transaction starts.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveApprovalList.acquire()
    var _argIndex: Int = 1
    if (viewType == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, viewType)
    }
    _argIndex = 2
    if (type == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, type)
    }
    // The delete runs in a transaction so that Room's invalidation tracker sees one committed
    // change to APPROVAL_TABLE, which refreshes the paged lists and LiveData reading that table.
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Released after endTransaction, inside finally, so the shared statement goes back to the
      // pool even when the delete throws.
      __preparedStmtOfRemoveApprovalList.release(_stmt)
    }
  }

  /**
   * Deletes every row with this approvalId, under every viewType and type, in one transaction.
   */
  public override fun removeApprovalById(approvalId: String): Unit {
    __db.assertNotSuspendingTransaction()
    // Same acquire, bind, execute, release sequence as removeApprovalList, using the
    // single-argument statement.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveApprovalById.acquire()
    var _argIndex: Int = 1
    if (approvalId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, approvalId)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Release comes last, after the transaction has ended, so the statement is not handed to
      // another caller while this one is still using it.
      __preparedStmtOfRemoveApprovalById.release(_stmt)
    }
  }

  /**
   * List form of delete. It behaves like the vararg form: one transaction, matches on the three
   * key columns, and the row count is ignored.
   */
  public override fun delete(approvals: List<Approval>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfApproval.handleMultiple(approvals)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * List form of insert. All rows are written with INSERT OR REPLACE in one transaction and rolled
   * back together on failure.
   */
  public override fun insert(approvals: List<Approval>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfApproval.insert(approvals)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Runs whatever query the caller builds and returns the first column of the first result row as
   * an Int, or 0 when the query returns no rows. Writing is up to the caller's SQL; this method
   * only reads the cursor it returns.
   */
  public override suspend fun updateBookmark(ftsQuery: SupportSQLiteQuery): Int {
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // CoroutinesRoom.execute runs the Callable off the caller's thread; passing true asks it to
    // run inside a transaction, and the body also opens its own with beginTransaction.
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<Int> {
      __db.beginTransaction()
      try {
        // The use block closes the cursor before the transaction is marked successful, so an
        // exception while reading the value still closes the cursor and then rolls back.
        val _result: Int = query(__db, ftsQuery, false).use { _cursor ->
          val _tmp: Int
          // Only the first row is read. For example, a query returning rows (5) and (7) yields 5,
          // and a NULL in that cell reads as 0 through getInt.
          if (_cursor.moveToFirst()) {
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(0)
            _tmp = _tmp_1
          } else {
            // An empty result gives 0. Callers cannot tell it apart from a query that returned the
            // value 0.
            _tmp = 0
          }
          _tmp
        }
        __db.setTransactionSuccessful()
        return@Callable _result
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * Returns a paging factory for one list, selected by viewType and type, newest requested first.
   * The query is bound once here and shared by every data source the factory creates.
   */
  public override fun getApprovalList(viewType: String, type: String): DataSource.Factory<Int, Approval> {
    // requested is a text column, so DESC orders by string comparison. It sorts by time only if
    // every stored value has the same fixed-width format.
    val _sql: String = "SELECT * FROM APPROVAL_TABLE WHERE viewType = ? AND type = ? ORDER BY requested DESC"
    // RoomSQLiteQuery.acquire takes a pooled query sized for two arguments; slot 1 is viewType and
    // slot 2 is type.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (viewType == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, viewType)
    }
    _argIndex = 2
    if (type == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, type)
    }
    return object : DataSource.Factory<Int, Approval>() {
      /**
       * The arguments are: database, the bound query, false for not wrapping each page in a
       * transaction, true for registering an invalidation observer, and the table to watch. Any
       * write to APPROVAL_TABLE therefore invalidates the current data source and makes the
       * factory create a new one.
       */
      public override fun create(): LimitOffsetDataSource<Approval> = object : LimitOffsetDataSource<Approval>(__db, _statement, false, true, "APPROVAL_TABLE") {
        // Called once per loaded page with a cursor holding only that page's rows. The method
        // turns every row into an Approval and keeps cursor order, which follows the ORDER BY.
        protected override fun convertRows(cursor: Cursor): List<Approval> {
          // getColumnIndexOrThrow throws if a column is missing from the cursor. SELECT * always
          // returns every table column, so this only fails if the table and the Approval mapping
          // disagree.
          val _cursorIndexOfApprovalId: Int = getColumnIndexOrThrow(cursor, "approvalId")
          val _cursorIndexOfActionUserId: Int = getColumnIndexOrThrow(cursor, "actionUserId")
          val _cursorIndexOfApprovalCategoryId: Int = getColumnIndexOrThrow(cursor, "approvalCategoryId")
          val _cursorIndexOfApprovalCategoryName: Int = getColumnIndexOrThrow(cursor, "approvalCategoryName")
          val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(cursor, "contentId")
          val _cursorIndexOfApprovalStatus: Int = getColumnIndexOrThrow(cursor, "approvalStatus")
          val _cursorIndexOfApproveCondition: Int = getColumnIndexOrThrow(cursor, "approveCondition")
          val _cursorIndexOfApprovalCommentCount: Int = getColumnIndexOrThrow(cursor, "approvalCommentCount")
          val _cursorIndexOfAssetData: Int = getColumnIndexOrThrow(cursor, "assetData")
          val _cursorIndexOfBodyBlockskit: Int = getColumnIndexOrThrow(cursor, "bodyBlockskit")
          val _cursorIndexOfBodyText: Int = getColumnIndexOrThrow(cursor, "bodyText")
          val _cursorIndexOfCmpId: Int = getColumnIndexOrThrow(cursor, "cmpId")
          val _cursorIndexOfCompletedStep: Int = getColumnIndexOrThrow(cursor, "completedStep")
          val _cursorIndexOfDocId: Int = getColumnIndexOrThrow(cursor, "docId")
          val _cursorIndexOfHtmlContent: Int = getColumnIndexOrThrow(cursor, "htmlContent")
          val _cursorIndexOfIsBookmarked: Int = getColumnIndexOrThrow(cursor, "isBookmarked")
          val _cursorIndexOfIsHtmlEditable: Int = getColumnIndexOrThrow(cursor, "isHtmlEditable")
          val _cursorIndexOfIsPublic: Int = getColumnIndexOrThrow(cursor, "isPublic")
          val _cursorIndexOfModified: Int = getColumnIndexOrThrow(cursor, "modified")
          val _cursorIndexOfReferrerTeams: Int = getColumnIndexOrThrow(cursor, "referrerTeams")
          val _cursorIndexOfReferrers: Int = getColumnIndexOrThrow(cursor, "referrers")
          val _cursorIndexOfReqUserId: Int = getColumnIndexOrThrow(cursor, "reqUserId")
          val _cursorIndexOfRequested: Int = getColumnIndexOrThrow(cursor, "requested")
          val _cursorIndexOfStepApprovers: Int = getColumnIndexOrThrow(cursor, "stepApprovers")
          val _cursorIndexOfStepCount: Int = getColumnIndexOrThrow(cursor, "stepCount")
          val _cursorIndexOfSubstitute: Int = getColumnIndexOrThrow(cursor, "substitute")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(cursor, "title")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(cursor, "isRead")
          val _cursorIndexOfCommentRead: Int = getColumnIndexOrThrow(cursor, "commentRead")
          val _cursorIndexOfSubmissionTeam: Int = getColumnIndexOrThrow(cursor, "submissionTeam")
          val _cursorIndexOfSubmissionTeamName: Int = getColumnIndexOrThrow(cursor, "submissionTeamName")
          val _cursorIndexOfMyTeams: Int = getColumnIndexOrThrow(cursor, "myTeams")
          val _cursorIndexOfViewType: Int = getColumnIndexOrThrow(cursor, "viewType")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(cursor, "type")
          // getCount sets the list's starting capacity to the page size, so adding items never
          // resizes it.
          val _result: MutableList<Approval> = ArrayList<Approval>(cursor.getCount())
          // moveToNext starts before the first row, so the loop reads every row and an empty page
          // returns an empty list.
          while (cursor.moveToNext()) {
            val _item: Approval
            // Every plain column is read with the same check: isNull first, then getString or
            // getInt. A NULL stays null and is not turned into an empty string or 0.
            val _tmpApprovalId: String?
            if (cursor.isNull(_cursorIndexOfApprovalId)) {
              _tmpApprovalId = null
            } else {
              _tmpApprovalId = cursor.getString(_cursorIndexOfApprovalId)
            }
            val _tmpActionUserId: String?
            if (cursor.isNull(_cursorIndexOfActionUserId)) {
              _tmpActionUserId = null
            } else {
              _tmpActionUserId = cursor.getString(_cursorIndexOfActionUserId)
            }
            val _tmpApprovalCategoryId: String?
            if (cursor.isNull(_cursorIndexOfApprovalCategoryId)) {
              _tmpApprovalCategoryId = null
            } else {
              _tmpApprovalCategoryId = cursor.getString(_cursorIndexOfApprovalCategoryId)
            }
            val _tmpApprovalCategoryName: String?
            if (cursor.isNull(_cursorIndexOfApprovalCategoryName)) {
              _tmpApprovalCategoryName = null
            } else {
              _tmpApprovalCategoryName = cursor.getString(_cursorIndexOfApprovalCategoryName)
            }
            val _tmpContentId: String?
            if (cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null
            } else {
              _tmpContentId = cursor.getString(_cursorIndexOfContentId)
            }
            val _tmpApprovalStatus: Int?
            if (cursor.isNull(_cursorIndexOfApprovalStatus)) {
              _tmpApprovalStatus = null
            } else {
              _tmpApprovalStatus = cursor.getInt(_cursorIndexOfApprovalStatus)
            }
            val _tmpApproveCondition: Int?
            if (cursor.isNull(_cursorIndexOfApproveCondition)) {
              _tmpApproveCondition = null
            } else {
              _tmpApproveCondition = cursor.getInt(_cursorIndexOfApproveCondition)
            }
            val _tmpApprovalCommentCount: Int?
            if (cursor.isNull(_cursorIndexOfApprovalCommentCount)) {
              _tmpApprovalCommentCount = null
            } else {
              _tmpApprovalCommentCount = cursor.getInt(_cursorIndexOfApprovalCommentCount)
            }
            // JSON columns are read as raw text and passed to the converter even when the column
            // is NULL, so the converter alone decides what a NULL assetData becomes.
            val _tmpAssetData: List<ApprovalAsset>?
            val _tmp: String?
            if (cursor.isNull(_cursorIndexOfAssetData)) {
              _tmp = null
            } else {
              _tmp = cursor.getString(_cursorIndexOfAssetData)
            }
            _tmpAssetData = __databaseTypeConvert.parseApprovalAssets(_tmp)
            val _tmpBodyBlockskit: String?
            if (cursor.isNull(_cursorIndexOfBodyBlockskit)) {
              _tmpBodyBlockskit = null
            } else {
              _tmpBodyBlockskit = cursor.getString(_cursorIndexOfBodyBlockskit)
            }
            val _tmpBodyText: String?
            if (cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null
            } else {
              _tmpBodyText = cursor.getString(_cursorIndexOfBodyText)
            }
            val _tmpCmpId: String?
            if (cursor.isNull(_cursorIndexOfCmpId)) {
              _tmpCmpId = null
            } else {
              _tmpCmpId = cursor.getString(_cursorIndexOfCmpId)
            }
            val _tmpCompletedStep: Int?
            if (cursor.isNull(_cursorIndexOfCompletedStep)) {
              _tmpCompletedStep = null
            } else {
              _tmpCompletedStep = cursor.getInt(_cursorIndexOfCompletedStep)
            }
            val _tmpDocId: String?
            if (cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null
            } else {
              _tmpDocId = cursor.getString(_cursorIndexOfDocId)
            }
            val _tmpHtmlContent: String?
            if (cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null
            } else {
              _tmpHtmlContent = cursor.getString(_cursorIndexOfHtmlContent)
            }
            val _tmpIsBookmarked: Int?
            if (cursor.isNull(_cursorIndexOfIsBookmarked)) {
              _tmpIsBookmarked = null
            } else {
              _tmpIsBookmarked = cursor.getInt(_cursorIndexOfIsBookmarked)
            }
            val _tmpIsHtmlEditable: Int?
            if (cursor.isNull(_cursorIndexOfIsHtmlEditable)) {
              _tmpIsHtmlEditable = null
            } else {
              _tmpIsHtmlEditable = cursor.getInt(_cursorIndexOfIsHtmlEditable)
            }
            val _tmpIsPublic: Int?
            if (cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmpIsPublic = null
            } else {
              _tmpIsPublic = cursor.getInt(_cursorIndexOfIsPublic)
            }
            val _tmpModified: Date?
            val _tmp_1: Long?
            if (cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null
            } else {
              _tmp_1 = cursor.getLong(_cursorIndexOfModified)
            }
            // A NULL modified reaches longToDate as null; otherwise the stored epoch long is
            // turned back into a Date.
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1)
            val _tmpReferrerTeams: List<String>?
            val _tmp_2: String?
            if (cursor.isNull(_cursorIndexOfReferrerTeams)) {
              _tmp_2 = null
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfReferrerTeams)
            }
            // referrerTeams, substitute and myTeams all go through parseStringList, the
            // counterpart of stringListToJson used when writing.
            _tmpReferrerTeams = __databaseTypeConvert.parseStringList(_tmp_2)
            val _tmpReferrers: List<Referrer>?
            val _tmp_3: String?
            if (cursor.isNull(_cursorIndexOfReferrers)) {
              _tmp_3 = null
            } else {
              _tmp_3 = cursor.getString(_cursorIndexOfReferrers)
            }
            _tmpReferrers = __databaseTypeConvert.parseReferrers(_tmp_3)
            val _tmpReqUserId: String?
            if (cursor.isNull(_cursorIndexOfReqUserId)) {
              _tmpReqUserId = null
            } else {
              _tmpReqUserId = cursor.getString(_cursorIndexOfReqUserId)
            }
            val _tmpRequested: String?
            if (cursor.isNull(_cursorIndexOfRequested)) {
              _tmpRequested = null
            } else {
              _tmpRequested = cursor.getString(_cursorIndexOfRequested)
            }
            val _tmpStepApprovers: List<StepApprover>?
            val _tmp_4: String?
            if (cursor.isNull(_cursorIndexOfStepApprovers)) {
              _tmp_4 = null
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfStepApprovers)
            }
            _tmpStepApprovers = __databaseTypeConvert.parseStepApprovers(_tmp_4)
            val _tmpStepCount: Int?
            if (cursor.isNull(_cursorIndexOfStepCount)) {
              _tmpStepCount = null
            } else {
              _tmpStepCount = cursor.getInt(_cursorIndexOfStepCount)
            }
            val _tmpSubstitute: List<String>?
            val _tmp_5: String?
            if (cursor.isNull(_cursorIndexOfSubstitute)) {
              _tmp_5 = null
            } else {
              _tmp_5 = cursor.getString(_cursorIndexOfSubstitute)
            }
            _tmpSubstitute = __databaseTypeConvert.parseStringList(_tmp_5)
            val _tmpTitle: String?
            if (cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpIsRead: Int?
            if (cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIsRead = null
            } else {
              _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead)
            }
            val _tmpCommentRead: Int?
            if (cursor.isNull(_cursorIndexOfCommentRead)) {
              _tmpCommentRead = null
            } else {
              _tmpCommentRead = cursor.getInt(_cursorIndexOfCommentRead)
            }
            val _tmpSubmissionTeam: String?
            if (cursor.isNull(_cursorIndexOfSubmissionTeam)) {
              _tmpSubmissionTeam = null
            } else {
              _tmpSubmissionTeam = cursor.getString(_cursorIndexOfSubmissionTeam)
            }
            val _tmpSubmissionTeamName: String?
            if (cursor.isNull(_cursorIndexOfSubmissionTeamName)) {
              _tmpSubmissionTeamName = null
            } else {
              _tmpSubmissionTeamName = cursor.getString(_cursorIndexOfSubmissionTeamName)
            }
            val _tmpMyTeams: List<String>?
            val _tmp_6: String?
            if (cursor.isNull(_cursorIndexOfMyTeams)) {
              _tmp_6 = null
            } else {
              _tmp_6 = cursor.getString(_cursorIndexOfMyTeams)
            }
            _tmpMyTeams = __databaseTypeConvert.parseStringList(_tmp_6)
            val _tmpViewType: String?
            if (cursor.isNull(_cursorIndexOfViewType)) {
              _tmpViewType = null
            } else {
              _tmpViewType = cursor.getString(_cursorIndexOfViewType)
            }
            val _tmpType: String?
            if (cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = cursor.getString(_cursorIndexOfType)
            }
            // Approval is built with positional arguments, so this order must match its
            // constructor parameter order. Putting two same-typed values, such as two Strings, in
            // the wrong place would compile and silently swap fields.
            _item = Approval(_tmpApprovalId,_tmpActionUserId,_tmpApprovalCategoryId,_tmpApprovalCategoryName,_tmpContentId,_tmpApprovalStatus,_tmpApproveCondition,_tmpApprovalCommentCount,_tmpAssetData,_tmpBodyBlockskit,_tmpBodyText,_tmpCmpId,_tmpCompletedStep,_tmpDocId,_tmpHtmlContent,_tmpIsBookmarked,_tmpIsHtmlEditable,_tmpIsPublic,_tmpModified,_tmpReferrerTeams,_tmpReferrers,_tmpReqUserId,_tmpRequested,_tmpStepApprovers,_tmpStepCount,_tmpSubstitute,_tmpTitle,_tmpIsRead,_tmpCommentRead,_tmpSubmissionTeam,_tmpSubmissionTeamName,_tmpMyTeams,_tmpViewType,_tmpType)
            _result.add(_item)
          }
          return _result
        }
      }
    }
  }

  /**
   * Same paging setup as getApprovalList, but ordered by modified. The row mapping below is
   * identical, so any change to one convertRows must be copied to the other.
   */
  public override fun getDraftApprovalList(viewType: String, type: String): DataSource.Factory<Int, Approval> {
    // modified holds the long from dateToLong, so DESC gives numeric order, newest first if the
    // converter stores epoch time. Rows with NULL modified sort after all others in descending
    // order.
    val _sql: String = "SELECT * FROM APPROVAL_TABLE WHERE viewType = ? AND type = ? ORDER BY modified DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (viewType == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, viewType)
    }
    _argIndex = 2
    if (type == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, type)
    }
    return object : DataSource.Factory<Int, Approval>() {
      /**
       * Watches APPROVAL_TABLE the same way, so inserts, updates and deletes through this class
       * reload the draft list.
       */
      public override fun create(): LimitOffsetDataSource<Approval> = object : LimitOffsetDataSource<Approval>(__db, _statement, false, true, "APPROVAL_TABLE") {
        protected override fun convertRows(cursor: Cursor): List<Approval> {
          val _cursorIndexOfApprovalId: Int = getColumnIndexOrThrow(cursor, "approvalId")
          val _cursorIndexOfActionUserId: Int = getColumnIndexOrThrow(cursor, "actionUserId")
          val _cursorIndexOfApprovalCategoryId: Int = getColumnIndexOrThrow(cursor, "approvalCategoryId")
          val _cursorIndexOfApprovalCategoryName: Int = getColumnIndexOrThrow(cursor, "approvalCategoryName")
          val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(cursor, "contentId")
          val _cursorIndexOfApprovalStatus: Int = getColumnIndexOrThrow(cursor, "approvalStatus")
          val _cursorIndexOfApproveCondition: Int = getColumnIndexOrThrow(cursor, "approveCondition")
          val _cursorIndexOfApprovalCommentCount: Int = getColumnIndexOrThrow(cursor, "approvalCommentCount")
          val _cursorIndexOfAssetData: Int = getColumnIndexOrThrow(cursor, "assetData")
          val _cursorIndexOfBodyBlockskit: Int = getColumnIndexOrThrow(cursor, "bodyBlockskit")
          val _cursorIndexOfBodyText: Int = getColumnIndexOrThrow(cursor, "bodyText")
          val _cursorIndexOfCmpId: Int = getColumnIndexOrThrow(cursor, "cmpId")
          val _cursorIndexOfCompletedStep: Int = getColumnIndexOrThrow(cursor, "completedStep")
          val _cursorIndexOfDocId: Int = getColumnIndexOrThrow(cursor, "docId")
          val _cursorIndexOfHtmlContent: Int = getColumnIndexOrThrow(cursor, "htmlContent")
          val _cursorIndexOfIsBookmarked: Int = getColumnIndexOrThrow(cursor, "isBookmarked")
          val _cursorIndexOfIsHtmlEditable: Int = getColumnIndexOrThrow(cursor, "isHtmlEditable")
          val _cursorIndexOfIsPublic: Int = getColumnIndexOrThrow(cursor, "isPublic")
          val _cursorIndexOfModified: Int = getColumnIndexOrThrow(cursor, "modified")
          val _cursorIndexOfReferrerTeams: Int = getColumnIndexOrThrow(cursor, "referrerTeams")
          val _cursorIndexOfReferrers: Int = getColumnIndexOrThrow(cursor, "referrers")
          val _cursorIndexOfReqUserId: Int = getColumnIndexOrThrow(cursor, "reqUserId")
          val _cursorIndexOfRequested: Int = getColumnIndexOrThrow(cursor, "requested")
          val _cursorIndexOfStepApprovers: Int = getColumnIndexOrThrow(cursor, "stepApprovers")
          val _cursorIndexOfStepCount: Int = getColumnIndexOrThrow(cursor, "stepCount")
          val _cursorIndexOfSubstitute: Int = getColumnIndexOrThrow(cursor, "substitute")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(cursor, "title")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(cursor, "isRead")
          val _cursorIndexOfCommentRead: Int = getColumnIndexOrThrow(cursor, "commentRead")
          val _cursorIndexOfSubmissionTeam: Int = getColumnIndexOrThrow(cursor, "submissionTeam")
          val _cursorIndexOfSubmissionTeamName: Int = getColumnIndexOrThrow(cursor, "submissionTeamName")
          val _cursorIndexOfMyTeams: Int = getColumnIndexOrThrow(cursor, "myTeams")
          val _cursorIndexOfViewType: Int = getColumnIndexOrThrow(cursor, "viewType")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(cursor, "type")
          val _result: MutableList<Approval> = ArrayList<Approval>(cursor.getCount())
          while (cursor.moveToNext()) {
            val _item: Approval
            val _tmpApprovalId: String?
            if (cursor.isNull(_cursorIndexOfApprovalId)) {
              _tmpApprovalId = null
            } else {
              _tmpApprovalId = cursor.getString(_cursorIndexOfApprovalId)
            }
            val _tmpActionUserId: String?
            if (cursor.isNull(_cursorIndexOfActionUserId)) {
              _tmpActionUserId = null
            } else {
              _tmpActionUserId = cursor.getString(_cursorIndexOfActionUserId)
            }
            val _tmpApprovalCategoryId: String?
            if (cursor.isNull(_cursorIndexOfApprovalCategoryId)) {
              _tmpApprovalCategoryId = null
            } else {
              _tmpApprovalCategoryId = cursor.getString(_cursorIndexOfApprovalCategoryId)
            }
            val _tmpApprovalCategoryName: String?
            if (cursor.isNull(_cursorIndexOfApprovalCategoryName)) {
              _tmpApprovalCategoryName = null
            } else {
              _tmpApprovalCategoryName = cursor.getString(_cursorIndexOfApprovalCategoryName)
            }
            val _tmpContentId: String?
            if (cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null
            } else {
              _tmpContentId = cursor.getString(_cursorIndexOfContentId)
            }
            val _tmpApprovalStatus: Int?
            if (cursor.isNull(_cursorIndexOfApprovalStatus)) {
              _tmpApprovalStatus = null
            } else {
              _tmpApprovalStatus = cursor.getInt(_cursorIndexOfApprovalStatus)
            }
            val _tmpApproveCondition: Int?
            if (cursor.isNull(_cursorIndexOfApproveCondition)) {
              _tmpApproveCondition = null
            } else {
              _tmpApproveCondition = cursor.getInt(_cursorIndexOfApproveCondition)
            }
            val _tmpApprovalCommentCount: Int?
            if (cursor.isNull(_cursorIndexOfApprovalCommentCount)) {
              _tmpApprovalCommentCount = null
            } else {
              _tmpApprovalCommentCount = cursor.getInt(_cursorIndexOfApprovalCommentCount)
            }
            val _tmpAssetData: List<ApprovalAsset>?
            val _tmp: String?
            if (cursor.isNull(_cursorIndexOfAssetData)) {
              _tmp = null
            } else {
              _tmp = cursor.getString(_cursorIndexOfAssetData)
            }
            _tmpAssetData = __databaseTypeConvert.parseApprovalAssets(_tmp)
            val _tmpBodyBlockskit: String?
            if (cursor.isNull(_cursorIndexOfBodyBlockskit)) {
              _tmpBodyBlockskit = null
            } else {
              _tmpBodyBlockskit = cursor.getString(_cursorIndexOfBodyBlockskit)
            }
            val _tmpBodyText: String?
            if (cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null
            } else {
              _tmpBodyText = cursor.getString(_cursorIndexOfBodyText)
            }
            val _tmpCmpId: String?
            if (cursor.isNull(_cursorIndexOfCmpId)) {
              _tmpCmpId = null
            } else {
              _tmpCmpId = cursor.getString(_cursorIndexOfCmpId)
            }
            val _tmpCompletedStep: Int?
            if (cursor.isNull(_cursorIndexOfCompletedStep)) {
              _tmpCompletedStep = null
            } else {
              _tmpCompletedStep = cursor.getInt(_cursorIndexOfCompletedStep)
            }
            val _tmpDocId: String?
            if (cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null
            } else {
              _tmpDocId = cursor.getString(_cursorIndexOfDocId)
            }
            val _tmpHtmlContent: String?
            if (cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null
            } else {
              _tmpHtmlContent = cursor.getString(_cursorIndexOfHtmlContent)
            }
            val _tmpIsBookmarked: Int?
            if (cursor.isNull(_cursorIndexOfIsBookmarked)) {
              _tmpIsBookmarked = null
            } else {
              _tmpIsBookmarked = cursor.getInt(_cursorIndexOfIsBookmarked)
            }
            val _tmpIsHtmlEditable: Int?
            if (cursor.isNull(_cursorIndexOfIsHtmlEditable)) {
              _tmpIsHtmlEditable = null
            } else {
              _tmpIsHtmlEditable = cursor.getInt(_cursorIndexOfIsHtmlEditable)
            }
            val _tmpIsPublic: Int?
            if (cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmpIsPublic = null
            } else {
              _tmpIsPublic = cursor.getInt(_cursorIndexOfIsPublic)
            }
            val _tmpModified: Date?
            val _tmp_1: Long?
            if (cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null
            } else {
              _tmp_1 = cursor.getLong(_cursorIndexOfModified)
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1)
            val _tmpReferrerTeams: List<String>?
            val _tmp_2: String?
            if (cursor.isNull(_cursorIndexOfReferrerTeams)) {
              _tmp_2 = null
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfReferrerTeams)
            }
            _tmpReferrerTeams = __databaseTypeConvert.parseStringList(_tmp_2)
            val _tmpReferrers: List<Referrer>?
            val _tmp_3: String?
            if (cursor.isNull(_cursorIndexOfReferrers)) {
              _tmp_3 = null
            } else {
              _tmp_3 = cursor.getString(_cursorIndexOfReferrers)
            }
            _tmpReferrers = __databaseTypeConvert.parseReferrers(_tmp_3)
            val _tmpReqUserId: String?
            if (cursor.isNull(_cursorIndexOfReqUserId)) {
              _tmpReqUserId = null
            } else {
              _tmpReqUserId = cursor.getString(_cursorIndexOfReqUserId)
            }
            val _tmpRequested: String?
            if (cursor.isNull(_cursorIndexOfRequested)) {
              _tmpRequested = null
            } else {
              _tmpRequested = cursor.getString(_cursorIndexOfRequested)
            }
            val _tmpStepApprovers: List<StepApprover>?
            val _tmp_4: String?
            if (cursor.isNull(_cursorIndexOfStepApprovers)) {
              _tmp_4 = null
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfStepApprovers)
            }
            _tmpStepApprovers = __databaseTypeConvert.parseStepApprovers(_tmp_4)
            val _tmpStepCount: Int?
            if (cursor.isNull(_cursorIndexOfStepCount)) {
              _tmpStepCount = null
            } else {
              _tmpStepCount = cursor.getInt(_cursorIndexOfStepCount)
            }
            val _tmpSubstitute: List<String>?
            val _tmp_5: String?
            if (cursor.isNull(_cursorIndexOfSubstitute)) {
              _tmp_5 = null
            } else {
              _tmp_5 = cursor.getString(_cursorIndexOfSubstitute)
            }
            _tmpSubstitute = __databaseTypeConvert.parseStringList(_tmp_5)
            val _tmpTitle: String?
            if (cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpIsRead: Int?
            if (cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIsRead = null
            } else {
              _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead)
            }
            val _tmpCommentRead: Int?
            if (cursor.isNull(_cursorIndexOfCommentRead)) {
              _tmpCommentRead = null
            } else {
              _tmpCommentRead = cursor.getInt(_cursorIndexOfCommentRead)
            }
            val _tmpSubmissionTeam: String?
            if (cursor.isNull(_cursorIndexOfSubmissionTeam)) {
              _tmpSubmissionTeam = null
            } else {
              _tmpSubmissionTeam = cursor.getString(_cursorIndexOfSubmissionTeam)
            }
            val _tmpSubmissionTeamName: String?
            if (cursor.isNull(_cursorIndexOfSubmissionTeamName)) {
              _tmpSubmissionTeamName = null
            } else {
              _tmpSubmissionTeamName = cursor.getString(_cursorIndexOfSubmissionTeamName)
            }
            val _tmpMyTeams: List<String>?
            val _tmp_6: String?
            if (cursor.isNull(_cursorIndexOfMyTeams)) {
              _tmp_6 = null
            } else {
              _tmp_6 = cursor.getString(_cursorIndexOfMyTeams)
            }
            _tmpMyTeams = __databaseTypeConvert.parseStringList(_tmp_6)
            val _tmpViewType: String?
            if (cursor.isNull(_cursorIndexOfViewType)) {
              _tmpViewType = null
            } else {
              _tmpViewType = cursor.getString(_cursorIndexOfViewType)
            }
            val _tmpType: String?
            if (cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = cursor.getString(_cursorIndexOfType)
            }
            _item = Approval(_tmpApprovalId,_tmpActionUserId,_tmpApprovalCategoryId,_tmpApprovalCategoryName,_tmpContentId,_tmpApprovalStatus,_tmpApproveCondition,_tmpApprovalCommentCount,_tmpAssetData,_tmpBodyBlockskit,_tmpBodyText,_tmpCmpId,_tmpCompletedStep,_tmpDocId,_tmpHtmlContent,_tmpIsBookmarked,_tmpIsHtmlEditable,_tmpIsPublic,_tmpModified,_tmpReferrerTeams,_tmpReferrers,_tmpReqUserId,_tmpRequested,_tmpStepApprovers,_tmpStepCount,_tmpSubstitute,_tmpTitle,_tmpIsRead,_tmpCommentRead,_tmpSubmissionTeam,_tmpSubmissionTeamName,_tmpMyTeams,_tmpViewType,_tmpType)
            _result.add(_item)
          }
          return _result
        }
      }
    }
  }

  /**
   * Observes a single approval by id. The LiveData re-runs the query whenever APPROVAL_TABLE
   * changes and emits null when no row matches.
   */
  public override fun getApprovalInfo(approvalId: String): LiveData<Approval?> {
    val _sql: String = "SELECT * FROM APPROVAL_TABLE WHERE approvalId = ?"
    // One argument slot, holding approvalId. The query is bound once and reused by every re-run of
    // the callable below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (approvalId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, approvalId)
    }
    // createLiveData runs the callable when the LiveData becomes active and again after each
    // invalidation of the listed table. false means the query is not wrapped in a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("APPROVAL_TABLE"), false, object : Callable<Approval?> {
      public override fun call(): Approval? {
        // Each run opens a new cursor with the same bound query, so results always reflect the
        // latest committed data.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfApprovalId: Int = getColumnIndexOrThrow(_cursor, "approvalId")
          val _cursorIndexOfActionUserId: Int = getColumnIndexOrThrow(_cursor, "actionUserId")
          val _cursorIndexOfApprovalCategoryId: Int = getColumnIndexOrThrow(_cursor, "approvalCategoryId")
          val _cursorIndexOfApprovalCategoryName: Int = getColumnIndexOrThrow(_cursor, "approvalCategoryName")
          val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "contentId")
          val _cursorIndexOfApprovalStatus: Int = getColumnIndexOrThrow(_cursor, "approvalStatus")
          val _cursorIndexOfApproveCondition: Int = getColumnIndexOrThrow(_cursor, "approveCondition")
          val _cursorIndexOfApprovalCommentCount: Int = getColumnIndexOrThrow(_cursor, "approvalCommentCount")
          val _cursorIndexOfAssetData: Int = getColumnIndexOrThrow(_cursor, "assetData")
          val _cursorIndexOfBodyBlockskit: Int = getColumnIndexOrThrow(_cursor, "bodyBlockskit")
          val _cursorIndexOfBodyText: Int = getColumnIndexOrThrow(_cursor, "bodyText")
          val _cursorIndexOfCmpId: Int = getColumnIndexOrThrow(_cursor, "cmpId")
          val _cursorIndexOfCompletedStep: Int = getColumnIndexOrThrow(_cursor, "completedStep")
          val _cursorIndexOfDocId: Int = getColumnIndexOrThrow(_cursor, "docId")
          val _cursorIndexOfHtmlContent: Int = getColumnIndexOrThrow(_cursor, "htmlContent")
          val _cursorIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_cursor, "isBookmarked")
          val _cursorIndexOfIsHtmlEditable: Int = getColumnIndexOrThrow(_cursor, "isHtmlEditable")
          val _cursorIndexOfIsPublic: Int = getColumnIndexOrThrow(_cursor, "isPublic")
          val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "modified")
          val _cursorIndexOfReferrerTeams: Int = getColumnIndexOrThrow(_cursor, "referrerTeams")
          val _cursorIndexOfReferrers: Int = getColumnIndexOrThrow(_cursor, "referrers")
          val _cursorIndexOfReqUserId: Int = getColumnIndexOrThrow(_cursor, "reqUserId")
          val _cursorIndexOfRequested: Int = getColumnIndexOrThrow(_cursor, "requested")
          val _cursorIndexOfStepApprovers: Int = getColumnIndexOrThrow(_cursor, "stepApprovers")
          val _cursorIndexOfStepCount: Int = getColumnIndexOrThrow(_cursor, "stepCount")
          val _cursorIndexOfSubstitute: Int = getColumnIndexOrThrow(_cursor, "substitute")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(_cursor, "isRead")
          val _cursorIndexOfCommentRead: Int = getColumnIndexOrThrow(_cursor, "commentRead")
          val _cursorIndexOfSubmissionTeam: Int = getColumnIndexOrThrow(_cursor, "submissionTeam")
          val _cursorIndexOfSubmissionTeamName: Int = getColumnIndexOrThrow(_cursor, "submissionTeamName")
          val _cursorIndexOfMyTeams: Int = getColumnIndexOrThrow(_cursor, "myTeams")
          val _cursorIndexOfViewType: Int = getColumnIndexOrThrow(_cursor, "viewType")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          // Only the first row is mapped. Rows sharing one approvalId but differing in viewType or
          // type can all match, and with no ORDER BY, which one comes first is left to SQLite.
          val _result: Approval?
          if (_cursor.moveToFirst()) {
            val _tmpApprovalId: String?
            if (_cursor.isNull(_cursorIndexOfApprovalId)) {
              _tmpApprovalId = null
            } else {
              _tmpApprovalId = _cursor.getString(_cursorIndexOfApprovalId)
            }
            val _tmpActionUserId: String?
            if (_cursor.isNull(_cursorIndexOfActionUserId)) {
              _tmpActionUserId = null
            } else {
              _tmpActionUserId = _cursor.getString(_cursorIndexOfActionUserId)
            }
            val _tmpApprovalCategoryId: String?
            if (_cursor.isNull(_cursorIndexOfApprovalCategoryId)) {
              _tmpApprovalCategoryId = null
            } else {
              _tmpApprovalCategoryId = _cursor.getString(_cursorIndexOfApprovalCategoryId)
            }
            val _tmpApprovalCategoryName: String?
            if (_cursor.isNull(_cursorIndexOfApprovalCategoryName)) {
              _tmpApprovalCategoryName = null
            } else {
              _tmpApprovalCategoryName = _cursor.getString(_cursorIndexOfApprovalCategoryName)
            }
            val _tmpContentId: String?
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId)
            }
            val _tmpApprovalStatus: Int?
            if (_cursor.isNull(_cursorIndexOfApprovalStatus)) {
              _tmpApprovalStatus = null
            } else {
              _tmpApprovalStatus = _cursor.getInt(_cursorIndexOfApprovalStatus)
            }
            val _tmpApproveCondition: Int?
            if (_cursor.isNull(_cursorIndexOfApproveCondition)) {
              _tmpApproveCondition = null
            } else {
              _tmpApproveCondition = _cursor.getInt(_cursorIndexOfApproveCondition)
            }
            val _tmpApprovalCommentCount: Int?
            if (_cursor.isNull(_cursorIndexOfApprovalCommentCount)) {
              _tmpApprovalCommentCount = null
            } else {
              _tmpApprovalCommentCount = _cursor.getInt(_cursorIndexOfApprovalCommentCount)
            }
            val _tmpAssetData: List<ApprovalAsset>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAssetData)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssetData)
            }
            _tmpAssetData = __databaseTypeConvert.parseApprovalAssets(_tmp)
            val _tmpBodyBlockskit: String?
            if (_cursor.isNull(_cursorIndexOfBodyBlockskit)) {
              _tmpBodyBlockskit = null
            } else {
              _tmpBodyBlockskit = _cursor.getString(_cursorIndexOfBodyBlockskit)
            }
            val _tmpBodyText: String?
            if (_cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null
            } else {
              _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText)
            }
            val _tmpCmpId: String?
            if (_cursor.isNull(_cursorIndexOfCmpId)) {
              _tmpCmpId = null
            } else {
              _tmpCmpId = _cursor.getString(_cursorIndexOfCmpId)
            }
            val _tmpCompletedStep: Int?
            if (_cursor.isNull(_cursorIndexOfCompletedStep)) {
              _tmpCompletedStep = null
            } else {
              _tmpCompletedStep = _cursor.getInt(_cursorIndexOfCompletedStep)
            }
            val _tmpDocId: String?
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId)
            }
            val _tmpHtmlContent: String?
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent)
            }
            val _tmpIsBookmarked: Int?
            if (_cursor.isNull(_cursorIndexOfIsBookmarked)) {
              _tmpIsBookmarked = null
            } else {
              _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked)
            }
            val _tmpIsHtmlEditable: Int?
            if (_cursor.isNull(_cursorIndexOfIsHtmlEditable)) {
              _tmpIsHtmlEditable = null
            } else {
              _tmpIsHtmlEditable = _cursor.getInt(_cursorIndexOfIsHtmlEditable)
            }
            val _tmpIsPublic: Int?
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmpIsPublic = null
            } else {
              _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic)
            }
            val _tmpModified: Date?
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified)
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1)
            val _tmpReferrerTeams: List<String>?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfReferrerTeams)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReferrerTeams)
            }
            _tmpReferrerTeams = __databaseTypeConvert.parseStringList(_tmp_2)
            val _tmpReferrers: List<Referrer>?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfReferrers)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReferrers)
            }
            _tmpReferrers = __databaseTypeConvert.parseReferrers(_tmp_3)
            val _tmpReqUserId: String?
            if (_cursor.isNull(_cursorIndexOfReqUserId)) {
              _tmpReqUserId = null
            } else {
              _tmpReqUserId = _cursor.getString(_cursorIndexOfReqUserId)
            }
            val _tmpRequested: String?
            if (_cursor.isNull(_cursorIndexOfRequested)) {
              _tmpRequested = null
            } else {
              _tmpRequested = _cursor.getString(_cursorIndexOfRequested)
            }
            val _tmpStepApprovers: List<StepApprover>?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfStepApprovers)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStepApprovers)
            }
            _tmpStepApprovers = __databaseTypeConvert.parseStepApprovers(_tmp_4)
            val _tmpStepCount: Int?
            if (_cursor.isNull(_cursorIndexOfStepCount)) {
              _tmpStepCount = null
            } else {
              _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount)
            }
            val _tmpSubstitute: List<String>?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfSubstitute)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubstitute)
            }
            _tmpSubstitute = __databaseTypeConvert.parseStringList(_tmp_5)
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpIsRead: Int?
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIsRead = null
            } else {
              _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead)
            }
            val _tmpCommentRead: Int?
            if (_cursor.isNull(_cursorIndexOfCommentRead)) {
              _tmpCommentRead = null
            } else {
              _tmpCommentRead = _cursor.getInt(_cursorIndexOfCommentRead)
            }
            val _tmpSubmissionTeam: String?
            if (_cursor.isNull(_cursorIndexOfSubmissionTeam)) {
              _tmpSubmissionTeam = null
            } else {
              _tmpSubmissionTeam = _cursor.getString(_cursorIndexOfSubmissionTeam)
            }
            val _tmpSubmissionTeamName: String?
            if (_cursor.isNull(_cursorIndexOfSubmissionTeamName)) {
              _tmpSubmissionTeamName = null
            } else {
              _tmpSubmissionTeamName = _cursor.getString(_cursorIndexOfSubmissionTeamName)
            }
            val _tmpMyTeams: List<String>?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfMyTeams)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMyTeams)
            }
            _tmpMyTeams = __databaseTypeConvert.parseStringList(_tmp_6)
            val _tmpViewType: String?
            if (_cursor.isNull(_cursorIndexOfViewType)) {
              _tmpViewType = null
            } else {
              _tmpViewType = _cursor.getString(_cursorIndexOfViewType)
            }
            val _tmpType: String?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType)
            }
            _result = Approval(_tmpApprovalId,_tmpActionUserId,_tmpApprovalCategoryId,_tmpApprovalCategoryName,_tmpContentId,_tmpApprovalStatus,_tmpApproveCondition,_tmpApprovalCommentCount,_tmpAssetData,_tmpBodyBlockskit,_tmpBodyText,_tmpCmpId,_tmpCompletedStep,_tmpDocId,_tmpHtmlContent,_tmpIsBookmarked,_tmpIsHtmlEditable,_tmpIsPublic,_tmpModified,_tmpReferrerTeams,_tmpReferrers,_tmpReqUserId,_tmpRequested,_tmpStepApprovers,_tmpStepCount,_tmpSubstitute,_tmpTitle,_tmpIsRead,_tmpCommentRead,_tmpSubmissionTeam,_tmpSubmissionTeamName,_tmpMyTeams,_tmpViewType,_tmpType)
          } else {
            // No matching row gives null rather than throwing, which is why the LiveData's value
            // type is nullable.
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed on every run, including when mapping throws, so repeated
          // invalidations do not leave cursors open.
          _cursor.close()
        }
      }

      // The pooled query outlives single runs because every refresh reuses it. It goes back to the
      // pool only when this callable object is finalized by the garbage collector.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Runs a caller-built query and maps every returned row to an Approval. Unlike the fixed
   * queries, the result may hold any subset of columns, which is why mapping goes through
   * entityFromCursor.
   */
  public override fun getBetweenApprovalList(ftsQuery: SupportSQLiteQuery): List<Approval> {
    // Blocking call: it must not run inside a suspending Room transaction on the same thread.
    __db.assertNotSuspendingTransaction()
    // Reading happens inside a transaction, so all rows come from one consistent snapshot even if
    // another thread writes at the same time.
    __db.beginTransaction()
    try {
      // The caller's query is run as given, with whatever arguments it already carries; nothing is
      // bound here.
      val _cursor: Cursor = query(__db, ftsQuery, false)
      try {
        val _result: MutableList<Approval> = ArrayList<Approval>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          // Each row goes through entityFromCursor, which looks up the column indexes again on
          // every call, so the lookup repeats once per row.
          val _item: Approval = entityFromCursor(_cursor)
          _result.add(_item)
        }
        // Marked successful only after every row is mapped. A mapping exception skips this line,
        // and the finally blocks close the cursor and end the transaction.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        _cursor.close()
      }
    } finally {
      // Runs after the inner finally has closed the cursor, so the cursor is never left open when
      // the transaction ends.
      __db.endTransaction()
    }
  }

  /**
   * Maps the current cursor row to an Approval without needing every column. getColumnIndex
   * returns -1 for a missing column, and each field then becomes null instead of throwing, so a
   * query selecting only approvalId and title gives Approvals with just those two fields set.
   */
  private fun entityFromCursor(cursor: Cursor): Approval {
    val _result: Approval
    // Indexes are looked up by name for each call, so the cursor's column order does not matter,
    // but every column name must be spelled exactly as in the table.
    val __cursorIndexOfApprovalId: Int = getColumnIndex(cursor, "approvalId")
    val __cursorIndexOfActionUserId: Int = getColumnIndex(cursor, "actionUserId")
    val __cursorIndexOfApprovalCategoryId: Int = getColumnIndex(cursor, "approvalCategoryId")
    val __cursorIndexOfApprovalCategoryName: Int = getColumnIndex(cursor, "approvalCategoryName")
    val __cursorIndexOfContentId: Int = getColumnIndex(cursor, "contentId")
    val __cursorIndexOfApprovalStatus: Int = getColumnIndex(cursor, "approvalStatus")
    val __cursorIndexOfApproveCondition: Int = getColumnIndex(cursor, "approveCondition")
    val __cursorIndexOfApprovalCommentCount: Int = getColumnIndex(cursor, "approvalCommentCount")
    val __cursorIndexOfAssetData: Int = getColumnIndex(cursor, "assetData")
    val __cursorIndexOfBodyBlockskit: Int = getColumnIndex(cursor, "bodyBlockskit")
    val __cursorIndexOfBodyText: Int = getColumnIndex(cursor, "bodyText")
    val __cursorIndexOfCmpId: Int = getColumnIndex(cursor, "cmpId")
    val __cursorIndexOfCompletedStep: Int = getColumnIndex(cursor, "completedStep")
    val __cursorIndexOfDocId: Int = getColumnIndex(cursor, "docId")
    val __cursorIndexOfHtmlContent: Int = getColumnIndex(cursor, "htmlContent")
    val __cursorIndexOfIsBookmarked: Int = getColumnIndex(cursor, "isBookmarked")
    val __cursorIndexOfIsHtmlEditable: Int = getColumnIndex(cursor, "isHtmlEditable")
    val __cursorIndexOfIsPublic: Int = getColumnIndex(cursor, "isPublic")
    val __cursorIndexOfModified: Int = getColumnIndex(cursor, "modified")
    val __cursorIndexOfReferrerTeams: Int = getColumnIndex(cursor, "referrerTeams")
    val __cursorIndexOfReferrers: Int = getColumnIndex(cursor, "referrers")
    val __cursorIndexOfReqUserId: Int = getColumnIndex(cursor, "reqUserId")
    val __cursorIndexOfRequested: Int = getColumnIndex(cursor, "requested")
    val __cursorIndexOfStepApprovers: Int = getColumnIndex(cursor, "stepApprovers")
    val __cursorIndexOfStepCount: Int = getColumnIndex(cursor, "stepCount")
    val __cursorIndexOfSubstitute: Int = getColumnIndex(cursor, "substitute")
    val __cursorIndexOfTitle: Int = getColumnIndex(cursor, "title")
    val __cursorIndexOfIsRead: Int = getColumnIndex(cursor, "isRead")
    val __cursorIndexOfCommentRead: Int = getColumnIndex(cursor, "commentRead")
    val __cursorIndexOfSubmissionTeam: Int = getColumnIndex(cursor, "submissionTeam")
    val __cursorIndexOfSubmissionTeamName: Int = getColumnIndex(cursor, "submissionTeamName")
    val __cursorIndexOfMyTeams: Int = getColumnIndex(cursor, "myTeams")
    val __cursorIndexOfViewType: Int = getColumnIndex(cursor, "viewType")
    val __cursorIndexOfType: Int = getColumnIndex(cursor, "type")
    // Scalar fields treat a missing column and a NULL value the same way: both give null. The -1
    // check comes first because isNull with index -1 would be an invalid column.
    val _tmpApprovalId: String?
    if (__cursorIndexOfApprovalId == -1 || cursor.isNull(__cursorIndexOfApprovalId)) {
      _tmpApprovalId = null
    } else {
      _tmpApprovalId = cursor.getString(__cursorIndexOfApprovalId)
    }
    val _tmpActionUserId: String?
    if (__cursorIndexOfActionUserId == -1 || cursor.isNull(__cursorIndexOfActionUserId)) {
      _tmpActionUserId = null
    } else {
      _tmpActionUserId = cursor.getString(__cursorIndexOfActionUserId)
    }
    val _tmpApprovalCategoryId: String?
    if (__cursorIndexOfApprovalCategoryId == -1 || cursor.isNull(__cursorIndexOfApprovalCategoryId)) {
      _tmpApprovalCategoryId = null
    } else {
      _tmpApprovalCategoryId = cursor.getString(__cursorIndexOfApprovalCategoryId)
    }
    val _tmpApprovalCategoryName: String?
    if (__cursorIndexOfApprovalCategoryName == -1 || cursor.isNull(__cursorIndexOfApprovalCategoryName)) {
      _tmpApprovalCategoryName = null
    } else {
      _tmpApprovalCategoryName = cursor.getString(__cursorIndexOfApprovalCategoryName)
    }
    val _tmpContentId: String?
    if (__cursorIndexOfContentId == -1 || cursor.isNull(__cursorIndexOfContentId)) {
      _tmpContentId = null
    } else {
      _tmpContentId = cursor.getString(__cursorIndexOfContentId)
    }
    val _tmpApprovalStatus: Int?
    if (__cursorIndexOfApprovalStatus == -1 || cursor.isNull(__cursorIndexOfApprovalStatus)) {
      _tmpApprovalStatus = null
    } else {
      _tmpApprovalStatus = cursor.getInt(__cursorIndexOfApprovalStatus)
    }
    val _tmpApproveCondition: Int?
    if (__cursorIndexOfApproveCondition == -1 || cursor.isNull(__cursorIndexOfApproveCondition)) {
      _tmpApproveCondition = null
    } else {
      _tmpApproveCondition = cursor.getInt(__cursorIndexOfApproveCondition)
    }
    val _tmpApprovalCommentCount: Int?
    if (__cursorIndexOfApprovalCommentCount == -1 || cursor.isNull(__cursorIndexOfApprovalCommentCount)) {
      _tmpApprovalCommentCount = null
    } else {
      _tmpApprovalCommentCount = cursor.getInt(__cursorIndexOfApprovalCommentCount)
    }
    // JSON fields differ: a missing column gives null without calling the converter, while a
    // present but NULL column still passes null to parseApprovalAssets, whose result may not be
    // null.
    val _tmpAssetData: List<ApprovalAsset>?
    val _tmp: String?
    if (__cursorIndexOfAssetData == -1) {
      _tmpAssetData = null
    } else {
      if (cursor.isNull(__cursorIndexOfAssetData)) {
        _tmp = null
      } else {
        _tmp = cursor.getString(__cursorIndexOfAssetData)
      }
      _tmpAssetData = __databaseTypeConvert.parseApprovalAssets(_tmp)
    }
    val _tmpBodyBlockskit: String?
    if (__cursorIndexOfBodyBlockskit == -1 || cursor.isNull(__cursorIndexOfBodyBlockskit)) {
      _tmpBodyBlockskit = null
    } else {
      _tmpBodyBlockskit = cursor.getString(__cursorIndexOfBodyBlockskit)
    }
    val _tmpBodyText: String?
    if (__cursorIndexOfBodyText == -1 || cursor.isNull(__cursorIndexOfBodyText)) {
      _tmpBodyText = null
    } else {
      _tmpBodyText = cursor.getString(__cursorIndexOfBodyText)
    }
    val _tmpCmpId: String?
    if (__cursorIndexOfCmpId == -1 || cursor.isNull(__cursorIndexOfCmpId)) {
      _tmpCmpId = null
    } else {
      _tmpCmpId = cursor.getString(__cursorIndexOfCmpId)
    }
    val _tmpCompletedStep: Int?
    if (__cursorIndexOfCompletedStep == -1 || cursor.isNull(__cursorIndexOfCompletedStep)) {
      _tmpCompletedStep = null
    } else {
      _tmpCompletedStep = cursor.getInt(__cursorIndexOfCompletedStep)
    }
    val _tmpDocId: String?
    if (__cursorIndexOfDocId == -1 || cursor.isNull(__cursorIndexOfDocId)) {
      _tmpDocId = null
    } else {
      _tmpDocId = cursor.getString(__cursorIndexOfDocId)
    }
    val _tmpHtmlContent: String?
    if (__cursorIndexOfHtmlContent == -1 || cursor.isNull(__cursorIndexOfHtmlContent)) {
      _tmpHtmlContent = null
    } else {
      _tmpHtmlContent = cursor.getString(__cursorIndexOfHtmlContent)
    }
    val _tmpIsBookmarked: Int?
    if (__cursorIndexOfIsBookmarked == -1 || cursor.isNull(__cursorIndexOfIsBookmarked)) {
      _tmpIsBookmarked = null
    } else {
      _tmpIsBookmarked = cursor.getInt(__cursorIndexOfIsBookmarked)
    }
    val _tmpIsHtmlEditable: Int?
    if (__cursorIndexOfIsHtmlEditable == -1 || cursor.isNull(__cursorIndexOfIsHtmlEditable)) {
      _tmpIsHtmlEditable = null
    } else {
      _tmpIsHtmlEditable = cursor.getInt(__cursorIndexOfIsHtmlEditable)
    }
    val _tmpIsPublic: Int?
    if (__cursorIndexOfIsPublic == -1 || cursor.isNull(__cursorIndexOfIsPublic)) {
      _tmpIsPublic = null
    } else {
      _tmpIsPublic = cursor.getInt(__cursorIndexOfIsPublic)
    }
    // A missing modified column gives a null Date directly. A present column goes through
    // longToDate even when it holds NULL, as in the other read paths.
    val _tmpModified: Date?
    val _tmp_1: Long?
    if (__cursorIndexOfModified == -1) {
      _tmpModified = null
    } else {
      if (cursor.isNull(__cursorIndexOfModified)) {
        _tmp_1 = null
      } else {
        _tmp_1 = cursor.getLong(__cursorIndexOfModified)
      }
      _tmpModified = __databaseTypeConvert.longToDate(_tmp_1)
    }
    // referrerTeams, referrers, stepApprovers, substitute and myTeams all follow the same
    // two-level check as assetData: missing column first, then NULL value, then the converter.
    val _tmpReferrerTeams: List<String>?
    val _tmp_2: String?
    if (__cursorIndexOfReferrerTeams == -1) {
      _tmpReferrerTeams = null
    } else {
      if (cursor.isNull(__cursorIndexOfReferrerTeams)) {
        _tmp_2 = null
      } else {
        _tmp_2 = cursor.getString(__cursorIndexOfReferrerTeams)
      }
      _tmpReferrerTeams = __databaseTypeConvert.parseStringList(_tmp_2)
    }
    val _tmpReferrers: List<Referrer>?
    val _tmp_3: String?
    if (__cursorIndexOfReferrers == -1) {
      _tmpReferrers = null
    } else {
      if (cursor.isNull(__cursorIndexOfReferrers)) {
        _tmp_3 = null
      } else {
        _tmp_3 = cursor.getString(__cursorIndexOfReferrers)
      }
      _tmpReferrers = __databaseTypeConvert.parseReferrers(_tmp_3)
    }
    val _tmpReqUserId: String?
    if (__cursorIndexOfReqUserId == -1 || cursor.isNull(__cursorIndexOfReqUserId)) {
      _tmpReqUserId = null
    } else {
      _tmpReqUserId = cursor.getString(__cursorIndexOfReqUserId)
    }
    val _tmpRequested: String?
    if (__cursorIndexOfRequested == -1 || cursor.isNull(__cursorIndexOfRequested)) {
      _tmpRequested = null
    } else {
      _tmpRequested = cursor.getString(__cursorIndexOfRequested)
    }
    val _tmpStepApprovers: List<StepApprover>?
    val _tmp_4: String?
    if (__cursorIndexOfStepApprovers == -1) {
      _tmpStepApprovers = null
    } else {
      if (cursor.isNull(__cursorIndexOfStepApprovers)) {
        _tmp_4 = null
      } else {
        _tmp_4 = cursor.getString(__cursorIndexOfStepApprovers)
      }
      _tmpStepApprovers = __databaseTypeConvert.parseStepApprovers(_tmp_4)
    }
    val _tmpStepCount: Int?
    if (__cursorIndexOfStepCount == -1 || cursor.isNull(__cursorIndexOfStepCount)) {
      _tmpStepCount = null
    } else {
      _tmpStepCount = cursor.getInt(__cursorIndexOfStepCount)
    }
    val _tmpSubstitute: List<String>?
    val _tmp_5: String?
    if (__cursorIndexOfSubstitute == -1) {
      _tmpSubstitute = null
    } else {
      if (cursor.isNull(__cursorIndexOfSubstitute)) {
        _tmp_5 = null
      } else {
        _tmp_5 = cursor.getString(__cursorIndexOfSubstitute)
      }
      _tmpSubstitute = __databaseTypeConvert.parseStringList(_tmp_5)
    }
    val _tmpTitle: String?
    if (__cursorIndexOfTitle == -1 || cursor.isNull(__cursorIndexOfTitle)) {
      _tmpTitle = null
    } else {
      _tmpTitle = cursor.getString(__cursorIndexOfTitle)
    }
    val _tmpIsRead: Int?
    if (__cursorIndexOfIsRead == -1 || cursor.isNull(__cursorIndexOfIsRead)) {
      _tmpIsRead = null
    } else {
      _tmpIsRead = cursor.getInt(__cursorIndexOfIsRead)
    }
    val _tmpCommentRead: Int?
    if (__cursorIndexOfCommentRead == -1 || cursor.isNull(__cursorIndexOfCommentRead)) {
      _tmpCommentRead = null
    } else {
      _tmpCommentRead = cursor.getInt(__cursorIndexOfCommentRead)
    }
    val _tmpSubmissionTeam: String?
    if (__cursorIndexOfSubmissionTeam == -1 || cursor.isNull(__cursorIndexOfSubmissionTeam)) {
      _tmpSubmissionTeam = null
    } else {
      _tmpSubmissionTeam = cursor.getString(__cursorIndexOfSubmissionTeam)
    }
    val _tmpSubmissionTeamName: String?
    if (__cursorIndexOfSubmissionTeamName == -1 || cursor.isNull(__cursorIndexOfSubmissionTeamName)) {
      _tmpSubmissionTeamName = null
    } else {
      _tmpSubmissionTeamName = cursor.getString(__cursorIndexOfSubmissionTeamName)
    }
    val _tmpMyTeams: List<String>?
    val _tmp_6: String?
    if (__cursorIndexOfMyTeams == -1) {
      _tmpMyTeams = null
    } else {
      if (cursor.isNull(__cursorIndexOfMyTeams)) {
        _tmp_6 = null
      } else {
        _tmp_6 = cursor.getString(__cursorIndexOfMyTeams)
      }
      _tmpMyTeams = __databaseTypeConvert.parseStringList(_tmp_6)
    }
    val _tmpViewType: String?
    if (__cursorIndexOfViewType == -1 || cursor.isNull(__cursorIndexOfViewType)) {
      _tmpViewType = null
    } else {
      _tmpViewType = cursor.getString(__cursorIndexOfViewType)
    }
    val _tmpType: String?
    if (__cursorIndexOfType == -1 || cursor.isNull(__cursorIndexOfType)) {
      _tmpType = null
    } else {
      _tmpType = cursor.getString(__cursorIndexOfType)
    }
    // Built with the same positional order as the other read paths, so a change to Approval's
    // constructor has to be made here and in the three other mappings.
    _result = Approval(_tmpApprovalId,_tmpActionUserId,_tmpApprovalCategoryId,_tmpApprovalCategoryName,_tmpContentId,_tmpApprovalStatus,_tmpApproveCondition,_tmpApprovalCommentCount,_tmpAssetData,_tmpBodyBlockskit,_tmpBodyText,_tmpCmpId,_tmpCompletedStep,_tmpDocId,_tmpHtmlContent,_tmpIsBookmarked,_tmpIsHtmlEditable,_tmpIsPublic,_tmpModified,_tmpReferrerTeams,_tmpReferrers,_tmpReqUserId,_tmpRequested,_tmpStepApprovers,_tmpStepCount,_tmpSubstitute,_tmpTitle,_tmpIsRead,_tmpCommentRead,_tmpSubmissionTeam,_tmpSubmissionTeamName,_tmpMyTeams,_tmpViewType,_tmpType)
    return _result
  }

  /**
   * Room calls getRequiredConverters to learn which type converter classes this DAO needs from the
   * database.
   */
  public companion object {
    /**
     * Returns an empty list, so the database supplies no converters here; the conversions in this
     * class go through the DatabaseJsonConverter field and TypeTokens.baseRepo.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
