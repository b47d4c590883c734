package error

import io.swit.R
import io.swit.SwitApplication

/**
 * Exception with the unknowError string as message and the copyContentButton string as detail.
 */
class GenericException: AppException(
    SwitApplication.instance.getString(R.string.unknowError),
    SwitApplication.instance.getString(R.string.copyContentButton)
) {
}
