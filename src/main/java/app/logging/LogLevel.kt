/*
 * Three log severities, declared in ascending order DEBUG, INFO, ERROR, which level comparisons
 * rely on.
 */
package app.logging

enum class LogLevel {
  DEBUG, INFO, ERROR
}
