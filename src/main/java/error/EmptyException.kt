/*
 * Exception with empty default message and detail, adding nothing to AppException.
 */
package error

class EmptyException: AppException() {
}
