/*
 * Turns an API response envelope with code, message, version, timestamp and data into a
 * SwitBaseResult, parsing the payload into the model class through TypeTokens.baseRepo.
 * deserialize reads the envelope fields first and then branches on the shape of "data". An array
 * becomes a list of models, an explicit JSON null gives a result with no data, and anything else
 * is parsed as one model.
 */
package io.swit.base.database.model

import org.apache.commons.lang3.StringUtils

import app.json.getString

import app.database.converter.TypeTokens

import app.utils.DateHelper

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

import java.lang.reflect.Type
import java.util.Date

class BaseDeserialize<MODEL_CLASS : Any>(val clazz: Class<MODEL_CLASS>, val isList: Boolean) : JsonDeserializer<SwitBaseResult<MODEL_CLASS?>?> {
    /**
     * Each array element is turned back into text and parsed into clazz. A null array gives an
     * empty list, not null.
     */
    private fun getDataArrayList(responseDataArray: JsonArray?): ArrayList<MODEL_CLASS?> {
        val arrayList = ArrayList<MODEL_CLASS?>()
        if (responseDataArray != null) {
            for (element in responseDataArray) {
                arrayList.add(TypeTokens.baseRepo.fromJson(element.toString(), clazz))
            }
        }
        return arrayList
    }

    /**
     * A JsonObject and any other element both go to baseRepo.fromJson with the element itself, and
     * a null element returns null.
     */
    private fun getResponseData(clazz: Class<MODEL_CLASS>, responseDataObject: JsonElement?): MODEL_CLASS? {
        return if (responseDataObject != null) {
            if (responseDataObject is JsonObject) {
                TypeTokens.baseRepo.fromJson(responseDataObject.asJsonObject, clazz)
            } else {
                TypeTokens.baseRepo.fromJson(responseDataObject, clazz)
            }
        } else null
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SwitBaseResult<MODEL_CLASS?> {
        // The envelope must be a JSON object; a null or non-object json throws here.
        val mainObject = json?.asJsonObject!!
        // "code" and "version" are required: if a key is missing, get returns null and the call
        // fails.
        val code: Int = mainObject.get("code").asInt
        val message: String = mainObject.getString("message", "")
        val version: Double = mainObject.get("version").asDouble
        val responseData: JsonElement? = mainObject.get("data")
        val isListNew: Boolean = responseData is JsonArray
        val timeStampText: String = mainObject.getString("timestamp", "")
        var timeStamp: Date? = null
        // A blank or missing timestamp leaves timeStamp null and skips the date parser.
        if (!StringUtils.isBlank(timeStampText)) {
            timeStamp = DateHelper.parseDate(timeStampText)
        }
        // "data" holds either a list, null or a single object
        return if (isListNew) {
            val responseDataArray: JsonArray = mainObject.get("data").asJsonArray
            val dataArrayList: ArrayList<MODEL_CLASS?> = getDataArrayList(responseDataArray)
            // The list goes in the last argument, and the single-data slot stays null.
            SwitBaseResult<MODEL_CLASS?>(code, null, message, version, timeStamp, dataArrayList)
        } else if (mainObject.get("data") is JsonNull) {
            SwitBaseResult<MODEL_CLASS?>(code, message = message, version = version, timeStamp = timeStamp)
        } else {
            val data: MODEL_CLASS? = getResponseData(clazz, mainObject.get("data"))
            SwitBaseResult<MODEL_CLASS?>(code, data, message, version, timeStamp)
        }
    }
}
