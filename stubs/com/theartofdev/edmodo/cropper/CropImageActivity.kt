// Stand-in for Android-Image-Cropper's crop screen: crops the source image (centred square when asked), saves it as JPEG and returns its Uri.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File

/**
 * Shows no screen: the image is cropped and returned at once, where the library's activity first
 * lets the user choose the area.
 */
class CropImageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val source: Uri? = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE)
        val bitmap = source?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        if (bitmap == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val cropped = if (intent.getBooleanExtra(CropImage.CROP_IMAGE_EXTRA_SQUARE, false)) {
            val side = minOf(bitmap.width, bitmap.height)
            Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        } else bitmap
        val out = File.createTempFile("cropped", ".jpg", cacheDir)
        out.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(out))))
        finish()
    }
}
