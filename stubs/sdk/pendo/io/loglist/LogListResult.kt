// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): result of reading a log list.
package sdk.pendo.io.loglist

abstract class LogListResult {
    class LogListSuccess(val logList: List<KeyEntry>) : LogListResult()
}
