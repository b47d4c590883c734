/*
 * Gson deserializer that turns one search hit object into a SearchResultContainer holding the
 * parsed model and its link data. Each instance is bound to one model class and a key string, and
 * the companion pairs each searchable model class with a result key.
 */
package io.swit.base.database.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import app.database.converter.TypeTokens
import java.lang.reflect.Type

class SearchDeserialize<MODEL_CLASS> constructor(
        val clazz:Class<MODEL_CLASS>,
        val key: String,
): JsonDeserializer<SearchResultContainer<MODEL_CLASS>> {
    companion object {
        val searchDeserializeClazzs = listOf(
            Chat::class.java to "msg",
            RoomChat::class.java to "dm",
            Task::class.java to "task",
            SearchAssets::class.java to "file",
            RoomUser::class.java to "member",
            Channel::class.java to "ch",
            Project::class.java to "prj"
        ).toTypedArray()
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SearchResultContainer<MODEL_CLASS> {
        // Null, JSON null or non-object input yields an empty container instead of throwing.
        return if (json == null || json is JsonNull || json !is JsonObject) SearchResultContainer()
        else {
            // link data is read from the nested "swit_link" object when present
            val linkJson = if (json.has("swit_link")) json.get("swit_link") else json
            // The model is always parsed from the whole hit object, not the nested link object.
            val item: MODEL_CLASS = TypeTokens.baseRepo.fromJson(json, clazz)
             // Without a nested swit_link, the link data is parsed from the whole hit object.
             val linkdRepo: RefData = TypeTokens.baseRepo.fromJson(linkJson, TypeTokens.refDataType)
            SearchResultContainer(item, linkdRepo)
        }
    }
}
