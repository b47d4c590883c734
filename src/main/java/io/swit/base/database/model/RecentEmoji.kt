package io.swit.base.database.model

import androidx.annotation.NonNull
import androidx.room.Entity
import java.util.Date

/**
 * データベースには最近使用の絵文字情報のEntity
 *
 * @param emojiID 絵文字ID、システム絵文字の場合にはSystem.Emoji.unicode、カスタム絵文字の場合にはemojiのID
 * @param name 絵文字の名前
 * @param image 絵文字のUrl
 * @param type 絵文字の種類、CUSTOMまたはLOCAL
 * @param timeStamp 最近使用の順番を管理するためのプロパティ
 */
@Entity(
        primaryKeys = ["emojiID"])
/**
 * Room needs emojiID non-null because it is the sole primary key, so reinserting the same emoji
 * replaces its row.
 */
data class RecentEmoji(
        /**
         * 絵文字ID、システム絵文字の場合にはSystem.Emoji.unicode、カスタム絵文字の場合にはemojiのID
         */
        @NonNull
        val emojiID: String,
        /**
         * 絵文字の名前
         */
        val name: String,
        /**
         * 絵文字のUrl
         */
        val image: String,
        /**
         * 絵文字の種類、CUSTOMまたはLOCAL
         */
        val type: String,
        /**
         * 最近使用の順番を管理するためのプロパティ
         */
        val timeStamp: Date = Date(0)){


    /**
     * カスタム絵文字フラグ
     */
    val isCustom: Boolean get() = type != "LOCAL"
}
