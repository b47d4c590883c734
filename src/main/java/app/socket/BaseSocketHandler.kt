/*
 * Routes a socket JSON message by its "sub_type" field: "fail" goes to onFail, which logs the Fail
 * decoded from "data", and any other value goes to onEvent, which subclasses override after
 * calling up for its logging.
 */
package app.socket

import io.swit.base.database.model.Fail
import app.database.converter.TypeTokens.gson
import org.json.JSONObject

open class BaseSocketHandler(val listeners:ArrayList<SocketCallback>? = null) {
    private var subType: String? = null

    fun dispatch(jsonObject: JSONObject) {

        // optString returns an empty string rather than null when "sub_type" is absent, so such
        // messages reach onEvent and take its empty-subtype branch.
        subType = jsonObject.optString("sub_type")

        when (subType) {
            "fail" -> onFail(jsonObject)
            else -> onEvent(subType, jsonObject)
        }
    }

    open fun onFail(jsonObject: JSONObject) {
        debug("${javaClass.name} onFail ${parseFail(jsonObject)}")
    }

    open fun onEvent(subType: String?, jsonObject: JSONObject) {
        if (subType.isNullOrEmpty()){
            debug("onEvent ${javaClass.name} subType: null")
            return
        }
        debug("marlo networkLog onEvent ${javaClass.name} subType: $subType \n $jsonObject")
    }

    fun parseFail(
        jsonObject: JSONObject,
    ) = gson.fromJson(jsonObject.optString("data"), Fail::class.java)
}
