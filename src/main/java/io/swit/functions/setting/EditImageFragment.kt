/*
 * Shows the image file at the navigation argument path in drawingView, downsampled to about the
 * screen width and rotated by its EXIF data. When the done menu action is chosen, it writes what
 * the view displays back over the same file as a PNG. initView first decodes only the bounds to
 * pick a power-of-two inSampleSize, then decodes again with it, rotates the result and loads it
 * through Glide. onOptionsItemSelected renders the view into a bitmap, crops it to the drawable's
 * bounds, saves it, posts an empty fragment result and navigates up.
 */
package io.swit.functions.setting
import androidx.navigation.NavArgsLazy

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import com.bumptech.glide.Glide
import app.filebox.navigation.EditImageFragmentArgs
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import app.util.CompatUtils
import app.utils.getExifRotation
import app.utils.rotateBitmap
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * EditImage fragment.
 *
 * @constructor Create empty EditImage fragment
 */
class EditImageFragment: BaseFragment(), Toggleable, ChoiceProvider {
    override val isToggled: Boolean get() {
        return true
    }

    override val choices: Array<Int> get() {
        return arrayOf(R.menu.menu_edit_image)
    }

    override var layoutResource: Int? = R.layout.fragment_edit_image
    /**
     * Arguments are read on first access, and a fragment created without arguments throws
     * IllegalStateException at that point.
     */
    private val args by NavArgsLazy(EditImageFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Centre-crops to at most width by height and returns the input itself only when both sides
     * are smaller. For example, cropping 1080x500 to 1000x1500 starts at (40, 0) and keeps
     * 1000x500.
     */
    private fun cropBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
    
        if (w < width && h < height) return bitmap
        else return Bitmap.createBitmap(
            bitmap,
            if (w > width) (w - width) / 2 else 0,
            if (h > height) (h - height) / 2 else 0,
            if (width > w) w else width,
            if (height > h) h else height
        )
    }

    override fun initView() {
        super.initView()

        val size = Point()

        // Fills size with the display size in pixels; only its width is used, as the target width
        // for decoding.
        CompatUtils.getWindowManager(requireContext()).defaultDisplay.getSize(size)
    
    
        val glide = Glide.with(requireContext())
        val file = File(args.path)
        val width = size.x.toFloat()
        val bitmap: Bitmap? = try {
            val boundsOptions = BitmapFactory.Options()
            boundsOptions.inJustDecodeBounds = true
            var scale = 1
            // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
            // allocated; the stream is reopened for the second decode because this one consumed
            // it.
            FileInputStream(file).use { BitmapFactory.decodeStream(it, null, boundsOptions) }
            // Halve the sample size until the decoded width still covers the screen width.
            while (boundsOptions.outWidth / scale / 2 >= width) {
                // Integer division, for example with outWidth 4000 and a width of 1080: 2000 >=
                // 1080 gives scale 2, then 1000 < 1080 stops, so the image decodes about 2000
                // wide.
                scale *= 2
            }
    
            val sampleSizeOptions = BitmapFactory.Options()
            sampleSizeOptions.inSampleSize = scale
            val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, sampleSizeOptions) }

            // decodeStream yields null for undecodable data, which leaves bitmap null; otherwise
            // the image is rotated by the angle read from its EXIF data.
            bitmap?.let { rotateBitmap(it, getExifRotation(file.absolutePath)) }
        } catch (e: FileNotFoundException) {
            // A missing file also leaves bitmap null, and that null is passed to Glide as the
            // model.
            null
        }

        glide.asDrawable().load(bitmap).apply(SwitApplication.getRequestOptions()).into(drawingView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done -> {
                // The drawable's bounds are captured before rendering and later serve as the crop
                // size.
                var displayBounds = drawingView.drawable.bounds
                val measuredWidth = drawingView.width
                val measuredHeight = drawingView.height

                drawingView.clearFocus()
                drawingView.isPressed = false
                drawingView.invalidate()
                // The bitmap matches the view's full size, so cropBitmap later trims it around the
                // centre to the drawable's bounds.
                var bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(bitmap)
                drawingView.draw(canvas)

                val saveFile = File(args.path)

                var fos: FileOutputStream? = null

                try {
                    fos = FileOutputStream(saveFile)

                    // Opening the stream above has already truncated the existing file; the crop
                    // and compression then write the new image into it.
                    bitmap = cropBitmap(bitmap, displayBounds.width(), displayBounds.height())
                    // PNG is lossless, so compress ignores the quality value 90.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                    fos.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    bitmap.recycle()
                }


                // Posted whether or not the write succeeded, since write exceptions are only
                // printed; the bundle is empty, so listeners learn only that editing finished.
                setFragmentResult(
                    "REQUEST_KEY_EDIT_IMAGE_COMPLETE",
                    bundleOf()
                )

                // After navigating up, the result of the superclass handler becomes this branch's
                // return value.
                navigateUp()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun refresh() {
    }

}

// View lookups that the kotlin-android-extensions plugin generated for fragment_edit_image
private val androidx.fragment.app.Fragment.drawingView get() = requireView().findViewById<android.widget.ImageView>(R.id.drawingView)
