// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper): opens CropImageActivity for a picked image and reads its result.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    const val CROP_IMAGE_EXTRA_SQUARE = "CROP_IMAGE_EXTRA_SQUARE"
    const val CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"

    @JvmStatic
    fun activity(uri: Uri?): ActivityBuilder = ActivityBuilder(uri)

    /** The image a picker returned: the intent's data. */
    @JvmStatic
    fun getPickImageResultUri(context: Context, data: Intent?): Uri? = data?.data

    /**
     * Throws when there is no result, where the library's getActivityResult returns null instead.
     */
    @JvmStatic
    fun getActivityResult(data: Intent?): ActivityResult =
        requireNotNull(data?.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT)) { "no crop result in $data" }

    class ActivityBuilder internal constructor(private val source: Uri?) {
        private var square = false

        /** Crops to the largest centred square of the image. */
        fun setSquareAspectRatio(): ActivityBuilder = apply { square = true }

        fun getIntent(context: Context): Intent = Intent(context, CropImageActivity::class.java)
            .putExtra(CROP_IMAGE_EXTRA_SOURCE, source)
            .putExtra(CROP_IMAGE_EXTRA_SQUARE, square)

        fun start(context: Context, fragment: Fragment) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    @Parcelize
    class ActivityResult(val uri: Uri) : Parcelable
}
