/*
 * Builds the socket message for the "approval:service" topic for one approval. Both the payload
 * and the options start from the same four-entry map and differ only in sub_type: "init" for the
 * payload and "leave" for the options. Each map is serialized to a JSON string by
 * TypeTokens.baseRepo and then parsed back into a new JSONObject, so every call returns a fresh
 * object. The approvalId is kept as given, and the serializer decides how a null id is written.
 */
package io.swit.functions.approval

import app.database.converter.TypeTokens
import org.json.JSONObject
import app.socket.SocketManager

/**
 * The constructor is internal, so only code in this module can create one of these messages.
 */
class ApprovalJsonSupplier internal constructor(private val approvalId: String?) : SocketManager.PendingMessages.PendingMessage {
    override fun getTopic(): String =
        "approval:service"

    override fun getPayload(): JSONObject =
            JSONObject(
                TypeTokens
                    .baseRepo
                    .toJson(
                        mapOf(
                            Pair("approval_id", approvalId),
                            Pair("type", "approval"),
                            Pair("sub_type", "init"),
                            Pair("version", "0.1"),
                        ),
                    ),
            )

    override fun getOptions(): JSONObject =
            JSONObject(
                TypeTokens
                    .baseRepo
                    .toJson(
                        mapOf(
                            Pair("approval_id", approvalId),
                            Pair("type", "approval"),
                            Pair("sub_type", "leave"),
                            Pair("version", "0.1"),
                        ),
                    ),
            )
}
