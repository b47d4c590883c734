// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): the log-list model; the stand-in reads no log lists.
package sdk.pendo.io.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class LogList(val groups: List<Group>) {
    class Group(val entries: List<Entry>)

    class Entry(val data: String, val payload: EntryPayload?)

    companion object {
        fun serializer(): KSerializer<LogList> = Serializer
    }

    /**
     * In this stub both directions always throw SerializationException, so every log-list parse
     * fails, unlike the SDK, which reads its log lists from JSON.
     */
    private object Serializer : KSerializer<LogList> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("sdk.pendo.io.model.LogList", PrimitiveKind.STRING)
        override fun deserialize(decoder: Decoder): LogList = throw SerializationException("the Pendo stand-in reads no log lists")
        override fun serialize(encoder: Encoder, value: LogList) = throw SerializationException("the Pendo stand-in writes no log lists")
    }
}

sealed class EntryPayload {
    class Timed(val value: Long) : EntryPayload()
    class Sized(val value: Long) : EntryPayload()
    object Ignored : EntryPayload()
    object Unsupported : EntryPayload()
}
