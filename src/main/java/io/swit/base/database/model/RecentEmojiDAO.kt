package io.swit.base.database.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database.converter.BaseDao

/**
 * 最近使用の絵文字情報へのDBのための操作定義
 */
@Dao
interface RecentEmojiDAO : BaseDao<RecentEmoji> {

    /**
     * emojiIDによる絵文字情報の検索
     *
     * @param emojiID 絵文字ID
     *
     * @return emojiIDに一致する絵文字情報、存在しない場合にはnull
     */
    @Query("SELECT * FROM RecentEmoji WHERE emojiID = :emojiID")
    fun getRecentEmoji(emojiID: String): RecentEmoji?

    /**
     * 最近使用の絵文字情報への問い合わせ
     *
     * @return 最近使用の絵文字情報一覧
     */
    @Query("SELECT * FROM RecentEmoji ORDER BY timeStamp DESC LIMIT 20")
    fun getRecentEmojiList(): List<RecentEmoji>

    /**
     * 最近使用の絵文字の件数への問い合わせ
     *
     * @return 最近使用の絵文字の件数
     */
    @Query("SELECT count(*) FROM RecentEmoji")
    fun getCount(): Int

    /**
     * 最近使用の絵文字情報の追加
     *
     * @param emojis 追加する最近使用の絵文字情報
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg emojis: RecentEmoji)

    /**
     * 最近使用の絵文字情報の更新
     *
     * @param emojis 更新する最近使用の絵文字情報
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    override fun update(vararg emojis: RecentEmoji)

    /**
     * 最近使用の絵文字情報の削除
     *
     * @param emojis 削除する最近使用の絵文字情報
     */
    @Delete
    override fun delete(vararg emojis: RecentEmoji)
}
