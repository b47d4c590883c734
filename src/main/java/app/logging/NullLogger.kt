package app.logging

/**
 * Null Object design pattern
 *
 * @see [java.util.logging.Logger]
 */
class NullLogger : Logger(LogLevel.ERROR) {
  /**
   * Drops every message so callers can log without a null check.
   */
  override fun log(level: LogLevel, msg: String) {
    // does nothing
  }
}
