/*
 * Defines integer codes for sync steps and sync results, and maps them to names and a terminal
 * flag. Step codes and result codes share the values 1 to 3, so the caller must know which kind a
 * number is.
 */
package app.sync

import kotlin.jvm.internal.Intrinsics

object SyncCodes {
    const val STEP_INITIALIZE = 1

    const val STEP_SWITCH_TO_SOURCE_SERVICE = 2

    const val STEP_DECODE_DATA = 3

    const val RESULT_OK = 1

    const val RESULT_TRANSIENT_ERROR = 2

    const val RESULT_FATAL_ERROR = 3

    const val RESULT_INVALID_PAYLOAD = 4

    /**
     * Codes 4 and 5 count as terminal and codes 1 to 3 do not; any other value throws.
     */
    fun isTerminalCode(code: Int): Boolean =
            when (code) {
                RESULT_INVALID_PAYLOAD -> true
                5 -> true

                SyncCodes.RESULT_FATAL_ERROR -> false

                SyncCodes.RESULT_TRANSIENT_ERROR -> false

                SyncCodes.RESULT_OK -> false

                else -> throw NullPointerException()
            }

    /**
     * Maps a step code to its name; for example, 2 gives SWITCH_TO_SOURCE_SERVICE.
     */
    fun stepName(code: Int): String =
            when (code) {
                SyncCodes.STEP_DECODE_DATA -> "DECODE_DATA"

                SyncCodes.STEP_SWITCH_TO_SOURCE_SERVICE -> "SWITCH_TO_SOURCE_SERVICE"

                SyncCodes.STEP_INITIALIZE -> "INITIALIZE"

                else -> null.toString()
            }

    /**
     * Result names are the constant names without the RESULT_ prefix, so 4 gives INVALID_PAYLOAD.
     */
    fun resultName(code: Int): String =
            when (code) {
                SyncCodes.RESULT_INVALID_PAYLOAD -> "INVALID_PAYLOAD"

                SyncCodes.RESULT_FATAL_ERROR -> "FATAL_ERROR"

                SyncCodes.RESULT_TRANSIENT_ERROR -> "TRANSIENT_ERROR"

                SyncCodes.RESULT_OK -> "OK"

                else -> null.toString()
            }

    // Rejects a null [target] or [DecodeData] as a null parameter named by the string after it,
    // then compares the last two values.
    fun equalsAfterCheck(target: String?, switchToSourceService: String, DecodeData: String?, InvalidPayload: String, srcService: String?, dstService: String?): Boolean {
        Intrinsics.checkNotNullParameter(target, switchToSourceService)
        Intrinsics.checkNotNullParameter(DecodeData, InvalidPayload)
        return srcService == dstService
    }
}
