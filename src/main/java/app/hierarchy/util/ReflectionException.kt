/*
 * Exception built either from a message or by wrapping an IllegalAccessException.
 */
package app.hierarchy.util

class ReflectionException : Exception {
    constructor(msg: String) : super(msg) {   }
    constructor(e: IllegalAccessException) : super(e) {   }
}
