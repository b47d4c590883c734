/*
 * Exception whose message is the streamClosedError string resource, read at construction; detail
 * stays empty.
 */
package error

import io.swit.R
import io.swit.SwitApplication

class ConnectionException : AppException(
    SwitApplication.instance.getString(R.string.streamClosedError)
) {
}
