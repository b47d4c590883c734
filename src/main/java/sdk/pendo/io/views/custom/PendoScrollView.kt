/*
 * A ScrollView that paints its own background from values pushed in through the
 * IBackgroundRenderView setters: colour, corner radii, border colour and width, image URL and
 * image fill type. The setters only store values. Nothing is drawn until renderView builds a
 * GradientDrawable or renderBackground loads the image with Glide and sets it as the background.
 * While the image loads, the view stays INVISIBLE, and it is shown again on success, on clear or
 * on failure. Layout also caps the measured width at a set maximum and, on Android P and later,
 * moves content below the top inset.
 */
package sdk.pendo.io.views.custom

import org.apache.commons.lang3.StringUtils
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.ScrollView
import external.sdk.pendo.io.glide.Glide
import external.sdk.pendo.io.glide.request.target.CustomTarget
import external.sdk.pendo.io.glide.request.transition.Transition
import sdk.pendo.io.utils.ScreenSizeUtils
import sdk.pendo.io.utils.CaptureResultSender
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.drawables.ImageFillDrawable

class PendoScrollView(context: Context) : ScrollView(context), IBackgroundRenderView {
    private var mBackgroundColor = 0
    private var mCornerRadii: FloatArray? = null
    private var mBorderColor = 0
    var mBorderWidth = 0
    private var mBackgroundImageUrl: String? = null
    private var mImageFillType: String? = null
    var mGotBackgroundColor = false
    var mLayoutMaxWidth = 0
        private set

    /**
     * An unset maximum (zero or negative) reads as Int.MAX_VALUE, so callers can compare against
     * it directly; for example, 0 reads as Int.MAX_VALUE and 300 reads as 300.
     */
    var layoutMaxWidth: Int
        get() = if (mLayoutMaxWidth <= 0) {
            Int.MAX_VALUE
        } else {
            mLayoutMaxWidth
        }
        set(width) {
            mLayoutMaxWidth = width
        }

    fun addExtraPaddingIfNeeded() {
        if (mBorderWidth > 0) {
            // Integer division means a border of 7 adds 2 pixels per side, and widths of 1 or 2
            // add nothing. The amount is added on top of the current padding each time this runs.
            val extraPadding = mBorderWidth / 3
            setPadding(
                paddingLeft + extraPadding,
                paddingTop + extraPadding,
                paddingRight + extraPadding,
                paddingBottom + extraPadding
            )
        }
    }

    val screenSize: Point
        get() {
            var size = Point()
            // Inside a PendoBannerView the view's own current size bounds the image; anywhere else
            // the full screen size does.
            if (parent is PendoBannerView) {
                size.x = width
                size.y = height
            } else {
                size = ScreenSizeUtils.getScreenSize()
            }
            return size
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // This check runs on every layout pass. For example, with an inset of 60, t of 0 and
        // paddingTop of 10, padding becomes 70. On the next pass 70 is not below 60, so nothing
        // more is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && shouldApplyPadding(t)) {
            setPadding(
                paddingLeft,
                paddingTop + CaptureResultSender.getTopInset(),
                paddingRight,
                paddingBottom
            )
        }
        super.onLayout(changed, l, t, r, b)
    }

    // True when the view's top edge would overlap the top inset and the root view does not already handle it
    fun shouldApplyPadding(top: Int): Boolean {
        return paddingTop + top < CaptureResultSender.getTopInset() && !CaptureResultSender.isTopInsetApplied(rootView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // Width is narrowed only when a maximum is set, the maximum is not below minimumWidth and
        // it is smaller than the offered size. For example, an offer of 1080 with a maximum of 600
        // is measured as 600, keeping the original mode.
        if (mLayoutMaxWidth > 0
            && mLayoutMaxWidth >= minimumWidth
            && mLayoutMaxWidth < width
        ) {
            val mode = MeasureSpec.getMode(widthMeasureSpec)
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mLayoutMaxWidth, mode)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun renderBackground() {
        if (mBackgroundImageUrl != null) {
            // Add border size padding to fit border
            addExtraPaddingIfNeeded()

            // Hidden so the view does not show without its image; every callback below makes it
            // visible again.
            visibility = INVISIBLE
            val screenSize: Point = this.screenSize

            val scrollView: View = this
            Glide.with(this)
                .asBitmap()
                .load(mBackgroundImageUrl)
                .override(screenSize.x, screenSize.y)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        var backgroundDrawable: BitmapDrawable? = null
                        var cornerRadius = 0f
                        // Only the first radius entry is passed to the image drawable.
                        if (mCornerRadii != null && mCornerRadii!!.isNotEmpty()) {
                            cornerRadius = mCornerRadii?.get(0)!!
                        }
                        // With a non-blank fill type, ImageFillDrawable also carries the colour,
                        // border and radius. If it rejects its arguments with
                        // IllegalArgumentException, the plain bitmap is used instead.
                        if (mImageFillType != null && !StringUtils.isBlank(mImageFillType!!)) {
                            try {
                                backgroundDrawable =
                                    ImageFillDrawable(
                                        resource,
                                        scrollView,
                                        mImageFillType!!,
                                        mBackgroundColor,
                                        mBorderColor,
                                        mBorderWidth,
                                        cornerRadius
                                    )
                            } catch (e: IllegalArgumentException) {
                                backgroundDrawable = BitmapDrawable(resources, resource)
                            }
                        } else {
                            backgroundDrawable = BitmapDrawable(resources, resource)
                        }

                        this@PendoScrollView.background = backgroundDrawable

                        scrollView.visibility = VISIBLE
                    }

                    // Restoring visibility here keeps the view from staying hidden when the load
                    // is cleared before it finishes.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        scrollView.visibility = VISIBLE
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        PendoLogger.w("Load image background failed mBackgroundImageUrl=" + mBackgroundImageUrl);
                        scrollView.visibility = VISIBLE;
                    }
                })
        }
    }

    override fun renderView() {
        if (shouldSetBackgroundColor()) {
            // Add border size padding to fit border
            addExtraPaddingIfNeeded()

            // When only radii or a border were set, mBackgroundColor is still 0, so the fill is
            // transparent.
            val drawable = GradientDrawable()
            (drawable.mutate() as GradientDrawable).setColor(mBackgroundColor)
            if (mBorderWidth > 0) {
                (drawable.mutate() as GradientDrawable).setStroke(mBorderWidth, mBorderColor)
            }
            if (mCornerRadii != null) {
                (drawable.mutate() as GradientDrawable).cornerRadii = mCornerRadii
            }
            this.background = drawable
        }
    }

    override fun setBackgroundColor(backgroundColor: Int) {
        mBackgroundColor = backgroundColor
        // The flag records that a colour was given even when the value is 0, which
        // mBackgroundColor alone cannot show.
        mGotBackgroundColor = true
    }

    override fun setCornerRadius(radius: Float) {
        // Eight values, an x and a y radius for each of the four corners, as GradientDrawable
        // expects.
        mCornerRadii =
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    }

    override fun setCornerRadii(radii: FloatArray?) {
        // The copy means later changes to the caller's array do not affect this view.
        mCornerRadii = radii?.clone()
    }

    override fun setStrokeColor(borderColor: Int) {
        mBorderColor = borderColor
    }

    override fun setStrokeWidth(strokeWidth: Int) {
        mBorderWidth = strokeWidth
    }

    override fun setImageBackgroundURL(url: String) {
        mBackgroundImageUrl = url
    }

    override fun setImageFillType(fillType: String) {
        mImageFillType = fillType
    }

    fun shouldSetBackgroundColor(): Boolean {
        // Any one of a colour, radii or a positive border width is enough for renderView to build
        // a drawable.
        return mGotBackgroundColor || mCornerRadii != null || mBorderWidth > 0
    }

}
