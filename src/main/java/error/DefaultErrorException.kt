package error

/**
 * A download refused by the server (code 2230); it carries no text of its own, so the file screens
 * treat it as the default download error.
 */
class DefaultErrorException : AppException()
