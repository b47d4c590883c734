/*
 * Shows a workspace as a rounded card. The card holds either a photo loaded with Glide or a
 * coloured tile with the capitalised name, plus an optional selection frame and a status badge.
 * Styleable attributes read once during construction set the corner radius, name text size,
 * selection background, padding and badge sizing. Runtime setters change these later. Both
 * setIntiWorkspace overloads choose between the image path (setImageUrl) and the tile path
 * (setName plus setBgColor) by whether the photo string is empty.
 */
package io.swit.base.customviews
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl

import app.databinding.RoundWorkspaceBinding
import app.utils.TextFormatter
import io.swit.base.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.BrowseWorkspace
import io.swit.base.database.model.Workspace

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat

class RoundWorkspaceView : FrameLayout {

    // Using a ViewBinding
    private lateinit var binding: RoundWorkspaceBinding

    /**
     * Both shorter constructors delegate down to the three-argument one, and only that one calls
     * init, so binding is always initialised before any setter can run.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Views looked up by id, cached after the first lookup
    private var viewCache = LinkedHashMap<Int, View?>()

    /**
     * Inflates the binding into this FrameLayout and then applies the styleable attributes by
     * index. With a null attrs, as in code-only construction, every value from the layout file is
     * kept.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val inflater = LayoutInflater.from(context)
        binding = RoundWorkspaceBinding.inflate(inflater, this)


        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RoundWorkspaceView
            )

            // A missing attribute yields 0, which leaves the card's radius from the layout as it
            // is; only a positive value overrides it.
            val size = typedArray.getDimension(0, 0f)
            if (size > 0) binding.wsCard.radius = size
            // The fallback _18sdp dimension is truncated to whole pixels, and COMPLEX_UNIT_PX
            // stops the already-resolved pixel size from being scaled a second time.
            binding.wsName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(
                    6,
                    resources.getDimension(R.dimen._18sdp).toInt()
                ).toFloat()
            )
            binding.selectLay.setBackgroundResource(if (typedArray.getBoolean(1, false)) R.drawable.round_view__select_rect_primary else 0)

            // Index 2 defaults to true, so the padding is removed only when the attribute is
            // explicitly false.
            if (!typedArray.getBoolean(2, true)) {
                binding.selectLay.setPadding(0, 0, 0, 0)
            }
            binding.layStatus.visibility = if (typedArray.getBoolean(3, false)) View.VISIBLE else View.GONE
            // Badge sizing is applied only when the badge is visible at inflation, so a badge
            // shown later through setBadge keeps the sizes from the layout file.
            if (binding.layStatus.visibility == View.VISIBLE) {
                val statusSize = typedArray.getDimension(5, resources.getDimension(R.dimen.size_round_workspace_view_status_size))
                // Half the side length turns the square card into a circle, e.g. a 20px side gives
                // a 10px radius.
                binding.layStatus.radius = statusSize / 2
                val lpStatus = binding.layStatus.layoutParams
                lpStatus.height = statusSize.toInt()
                lpStatus.width = statusSize.toInt()
                binding.layStatus.layoutParams = lpStatus

                val imgStatusSize = typedArray.getDimension(4, resources.getDimension(R.dimen._10sdp))
                val lpImgStatus = binding.statusImg.layoutParams
                lpImgStatus.height = imgStatusSize.toInt()
                lpImgStatus.width = imgStatusSize.toInt()
                binding.statusImg.layoutParams = lpImgStatus
            }

            // Recycled only after the last attribute read, because reading from a recycled
            // TypedArray is not allowed.
            typedArray.recycle()
        }
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }


    fun setIntiWorkspace(workspace: BrowseWorkspace) {
        // An empty photo string shows the initial-name tile instead of an image, so exactly one
        // of the two views is visible.
        if (workspace.photo.isEmpty()) {
            binding.wsThumbImage.visibility = View.GONE
            binding.wsName.visibility = View.VISIBLE
            setName(workspace.wsName)
            setBgColor(workspace.bgColor)
        } else {
            binding.wsThumbImage.visibility = View.VISIBLE
            binding.wsName.visibility = View.GONE
            setImageUrl(workspace.photo)
        }
    }

    /**
     * Same branching as the BrowseWorkspace overload, applied to the other model type. It reads
     * the same three fields: photo, wsName and bgColor.
     */
    fun setIntiWorkspace(workspace: Workspace) {
        if (workspace.photo.isEmpty()) {
            binding.wsThumbImage.visibility = View.GONE
            binding.wsName.visibility = View.VISIBLE
            setName(workspace.wsName)
            setBgColor(workspace.bgColor)
        } else {
            binding.wsThumbImage.visibility = View.VISIBLE
            binding.wsName.visibility = View.GONE
            setImageUrl(workspace.photo)
        }
    }

    fun setBgColor(code: String) {
        var colorCode = code

        // An empty code falls back to the fixed default colour. A non-empty string that is not a
        // valid colour makes Color.parseColor throw IllegalArgumentException.
        if (colorCode.isEmpty()) {
            colorCode = "#33b5e5"
        }

        val colorA = Color.parseColor(colorCode)
        binding.wsName.setBackgroundColor(colorA)
    }


    fun setImageUrl(url: String?) {
        // A null url becomes an empty string before getFileUrl. The image is decoded at no more
        // than 100x100 in RGB_565 (2 bytes per pixel rather than 4), with a quarter-size thumbnail
        // shown first and no animation. It is cached on disk as both source and transformed
        // result.
        Glide.with(this).load(GlideUrl(ConnectionConst.URLS.getFileUrl(url ?: "")))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
            .thumbnail(0.25f)
            .centerInside()
            .priority(Priority.IMMEDIATE)
            .dontAnimate()
            .override(100, 100)
            .into(binding.wsThumbImage)
    }


    fun setName(name: String) {
        binding.wsName.text = TextFormatter.capitalizeFirstWord(name)
    }


    /**
     * Called with no argument it selects; passing false clears the background with resource 0.
     */
    fun setSelectRound(isSelect: Boolean = true) {
        if (isSelect) binding.selectLay.setBackgroundResource(R.drawable.round_view__select_rect_primary)
        else binding.selectLay.setBackgroundResource(0)
    }


    fun setBadge(isValid: Boolean) {
        // Goes through the id cache instead of the binding, and the cast assumes the id resolves
        // to a CardView.
        val cv = getCachedView<CardView>(R.id.layStatus) as CardView
        cv.visibility = if (isValid) View.VISIBLE else View.GONE

    }

    fun setTextColor(color: Int) {
        binding.wsName.setTextColor(color)
    }


    /**
     * A null lookup result is stored but counts as a miss, so findViewById is repeated on each
     * call until the view is found. The cast to T is unchecked.
     */
    private fun <T : View?> getCachedView(@IdRes id: Int): T? {
        if (viewCache[id] == null) {
            viewCache[id] = findViewById(id)
        }
        return viewCache[id] as T?
    }

}
