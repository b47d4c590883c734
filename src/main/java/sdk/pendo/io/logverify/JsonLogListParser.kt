/*
 * Turns log list JSON into public keys with optional start times, or into a failure result. parse
 * decodes the text with a lenient Json instance, and a SerializationException becomes
 * JsonParseFailure. mapToKeyEntries flattens the entries of all groups and drops those whose
 * payload is null, Ignored or Unsupported. It then decodes each entry's data with Base64Util and
 * PublicKeyDecoder. The first key that fails to decode aborts the whole mapping with
 * KeyParseFailure, so a success covers every kept entry.
 */
package sdk.pendo.io.logverify

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import sdk.pendo.io.loglist.KeyEntry
import sdk.pendo.io.loglist.LogListResult
import sdk.pendo.io.model.EntryPayload
import sdk.pendo.io.model.LogList
import sdk.pendo.io.util.Base64Util
import sdk.pendo.io.util.PublicKeyDecoder
import sdk.pendo.io.verification.JsonParseFailure
import sdk.pendo.io.verification.KeyParseFailure

/**
 * JSON-backed parser.
 */
@Suppress("detekt")
internal class JsonLogListParser : LogListParser {

    override fun parse(logListJson: String): LogListResult {
        val parsed = try {
            json.decodeFromString(LogList.serializer(), logListJson)
        } catch (serializationException: SerializationException) {
            return JsonParseFailure(serializationException)
        }

        return mapToKeyEntries(parsed)
    }

    private fun mapToKeyEntries(parsed: LogList): LogListResult {
        val entries = parsed.groups.flatMap { it.entries }
            .filter { entry ->
                entry.payload != null &&
                    entry.payload !is EntryPayload.Ignored &&
                    entry.payload !is EntryPayload.Unsupported
            }

        val keyEntries = entries.map { entry ->
            val bytes = Base64Util.decode(entry.data)
            // Timed and Sized payloads both supply their value as the interval start in
            // milliseconds; any other kept payload type yields null.
            val timestamp = when (val payload = entry.payload) {
                is EntryPayload.Timed -> payload.value
                is EntryPayload.Sized -> payload.value
                else -> null
            }
            val key = try {
                PublicKeyDecoder.decode(bytes)
            } catch (invalidKeyException: InvalidKeySpecException) {
                // map is inline, so this return leaves mapToKeyEntries itself and discards the
                // entries already built.
                return KeyParseFailure(invalidKeyException, entry.data)
            } catch (algorithmException: NoSuchAlgorithmException) {
                return KeyParseFailure(algorithmException, entry.data)
            } catch (argumentException: IllegalArgumentException) {
                return KeyParseFailure(argumentException, entry.data)
            }
            KeyEntry(key = key, temporalIntervalStartMillis = timestamp)
        }

        return LogListResult.LogListSuccess(keyEntries)
    }

    companion object {
        /**
         * isLenient accepts relaxed syntax such as unquoted keys and strings; the one instance is
         * shared by all parsers.
         */
        private val json: Json = Json { isLenient = true }
    }
}
