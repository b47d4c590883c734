/*
 * Holds the teams and users lists from a Gson-mapped response and moves them between Android
 * components as a Parcelable. The secondary constructor reads exactly what writeToParcel writes,
 * in the same order, and CREATOR wraps that constructor so the framework can rebuild instances.
 * Both lists may be null, and a null list is kept distinct from an empty one in the parcel.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UserResult(
        @SerializedName("teams")
        var teams: List<Team>? = null,
        @SerializedName("users")
        var users: List<User>? = null) : Parcelable {

    // Each list is preceded by a presence flag, then its size
    constructor(source: Parcel) : this(
            source.readInt().let { present ->
                when (present) {
                    // A zero flag means teams was null when written, so no size or items follow
                    // and the reader moves straight on to the users flag.
                    0 -> null
                    else -> source.readInt().let { count ->
                        ArrayList<Team>(count).apply {
                            (0 until count).forEach { _ -> add(Team.CREATOR.createFromParcel(source)) }
                        }
                    }
                }
            },
            source.readInt().let { present ->
                when (present) {
                    0 -> null
                    else -> source.readInt().let { count ->
                        ArrayList<User>(count).apply {
                            (0 until count).forEach { _ -> add(parcelableCreator<User>().createFromParcel(source)) }
                        }
                    }
                }
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Teams must be written before users because the reading constructor consumes them in
            // that order; with two teams and null users the parcel holds 1, 2, two team records,
            // then 0.
            teams.let { teams ->
                when (teams) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(teams.size)
                        teams.forEach { it.writeToParcel(this, flags) }
                    }
                }
            }
            users.let { users ->
                when (users) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(users.size)
                        users.forEach { it.writeToParcel(this, flags) }
                    }
                }
            }
        }
    }

    override fun describeContents() = 0

    constructor() : this(null, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResult> = object : Parcelable.Creator<UserResult> {
            override fun createFromParcel(source: Parcel): UserResult = UserResult(source)
            override fun newArray(size: Int): Array<UserResult?> = arrayOfNulls(size)
        }
    }
}
