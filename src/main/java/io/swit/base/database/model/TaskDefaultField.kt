package io.swit.base.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Random

/**
 * TaskDefaultField represents a default field of a Task.
 * @param id The Task Default field identifier, a random number by default.
 * @param type The Task Default field type.
 * @param value The Task Default field value.
 * @param color The Task Default field color.
 * @param list The Task Default field list values.
 * @param content The Task Default field content.
 * @param isExpired Whether this field is already expired.
 * */
@Entity
data class TaskDefaultField(@PrimaryKey var id: String = Random().nextInt(Int.MAX_VALUE).toString(),
                            var type: String = "",
                            var value: String = "",
                            var color: String = "",
                            @Ignore var list: List<Any> = listOf(),
                            @Ignore var content: TaskCustomFieldContent = TaskCustomFieldContent(),
                            var isExpired: Boolean = false)
