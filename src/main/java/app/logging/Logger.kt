package app.logging

/**
 * Minimal Logger class similar to JUL
 *
 * Note: the level is always ERROR.
 *
 * @see [java.util.logging.Logger]
 */
abstract class Logger(level: LogLevel) {
  /**
   * The constructor argument is ignored; every logger starts and stays at ERROR.
   */
  private var level = LogLevel.ERROR

  abstract fun log(level: LogLevel, msg: String)

  fun debug(msg: String) = log(LogLevel.DEBUG, msg)

  fun info(msg: String) = log(LogLevel.INFO, msg)

  /**
   * With level fixed at ERROR, only ERROR passes; DEBUG and INFO return false.
   */
  fun isLoggable(target: LogLevel) = level <= target
}
