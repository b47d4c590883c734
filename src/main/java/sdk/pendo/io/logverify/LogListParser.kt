package sdk.pendo.io.logverify

import sdk.pendo.io.loglist.LogListResult

/**
 * Parses log list JSON into a [LogListResult].
 */
internal interface LogListParser {
    /**
     * Takes the whole log list document as text and reports problems through the returned
     * LogListResult.
     */
    fun parse(logListJson: String): LogListResult
}
