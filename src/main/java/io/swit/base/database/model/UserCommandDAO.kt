/*
 * Runs Room queries over user_command, joined to user_action, and returns UserActionCommand rows.
 * clear wipes the command table. getUserActions lists the actions that have commands.
 * getUserCommandsByAction drives a keyword search. getActionCommandByCommand looks up a single
 * active command by its exact text. The LiveData queries re-emit when their tables change, while
 * the last one returns its result directly.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface UserCommandDAO : BaseDao<UserCommand> {

    @Query(
        "DELETE FROM user_command"
    )
    fun clear()

    @Query(
        """
            SELECT DISTINCT action.* 
            FROM user_action AS action
            INNER JOIN user_command AS cmd
            ON action.id = cmd.action_id
            """
    )
    /**
     * The inner join drops actions without commands, and DISTINCT collapses an action that has
     * several commands into one row.
     */
    fun getUserActions(): LiveData<List<UserActionCommand>>

    @androidx.room.Transaction
    @Query(
        """
            SELECT  action.*, cmd.*
            FROM (select distinct action_id from user_command where slash_status = 'active' and ( ((select count(*) from user_command where location_list like ('%' || :location || '%'))== 0) or (location_list like ('%' || :location || '%')) ) ) AS act
            INNER JOIN user_action AS action
            ON action.id = act.action_id
            INNER JOIN user_command AS cmd
            ON cmd.action_id = action.id
            WHERE action.id IN (:actionIDs)
            AND ( LOWER(slash_command) LIKE LOWER('%' || :keyword || '%') OR LOWER(name) LIKE LOWER('%' || :keyword || '%') ) 
            AND CASE WHEN apps != 'App' THEN NOT (app_id != 'null' AND app_id IS NOT NULL) ELSE app_id != 'null' AND app_id IS NOT NULL END
            AND (slash_status = 'active') and (location_list like ('%' || :location || '%')  or ((select count(*) from user_command where location_list like ('%' || :location || '%'))== 0))
            ORDER BY CASE WHEN LOWER(slash_command) LIKE LOWER(:keyword || '%') THEN 0 ELSE 1 END, LOWER(slash_command), CASE WHEN LOWER(name) LIKE LOWER(:keyword || '%') THEN 0 ELSE 1 END, LOWER(name)
            """
    )
    fun getUserCommandsByAction(
        actionIDs: List<String>,
        keyword: String,
        location: String
    ): LiveData<List<UserActionCommand>>

    @androidx.room.Transaction
    @Query(
        """select action.*, cmd.* from user_action action 
inner join user_command cmd 
on action.id = cmd.action_id
where cmd.slash_status = 'active' and cmd.slash_command = :command LIMIT 1"""
    )
    /**
     * Requires an exact, case-sensitive command match, and returns null when no active command
     * matches.
     */
    fun getActionCommandByCommand(command: String): UserActionCommand?
}
