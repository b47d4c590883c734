/*
 * Exception whose message is lookup template 2232 as text, or empty when missing, and whose detail
 * is the lookupValueError string.
 */
package error

import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.SwitApplication

class DatabaseException: AppException(
    app.dialog.ErrorDialogs.lookupTemplate(SwitApplication.instance.applicationContext, 2232)?.toString() ?: "",
    SwitApplication.instance.getString(R.string.lookupValueError)
) {
}
