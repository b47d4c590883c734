package app.attachment

/**
 * Pairs an attachment URI string with a Google Drive flag.
 */
data class SendAttachment(val uri: String = "", val isGoogleDrive: Boolean = false)
