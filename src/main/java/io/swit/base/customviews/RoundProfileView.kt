/*
 * A circular avatar widget that shows either a remote or local photo, a name on a coloured
 * background, or a fixed icon, with an optional status badge and an inactive overlay on top. The
 * constructor reads XML attributes once to size the name text and the status badge and to set the
 * background and margin. onMeasure then sets the card radii to half the width so the cards draw as
 * circles. Callers usually go through setUserData or setViewByUser, which chain setImageUrl(User),
 * setName, setBgColor and setStatus, and finish with setDefaultVisible(false). Most methods toggle
 * profileImg and profileName as a pair, so the last call decides which of the two is visible.
 */
package io.swit.base.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.compat.setBackgroundColorRes
import app.databinding.MediaCardBindingBase
import app.dialog.CacheKeyRequest
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.utils.DateHelper
import app.utils.TextFormatter
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.User
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * inflated from XML or created in code.
 */
class RoundProfileView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as the parent attaches the layout's views directly under this
     * FrameLayout; every method below works on these child views.
     */
    private val binding = MediaCardBindingBase.inflate(LayoutInflater.from(context), this)
    /**
     * Set only in init from attribute 5 and read on every onMeasure pass, where it shrinks the
     * inner card's radius.
     */
    private var hasMargin = false

    init {
        // A view created in code has no attrs, so text size, background, margin and status badge
        // keep the inflated layout's defaults.
        if (attrs != null) {
            // The attribute indexes used below (0, 3, 4, 5, 7, 8) are positions in
            // R.styleable.RoundProfileView and must follow its order.
            val styled = context.obtainStyledAttributes(attrs, R.styleable.RoundProfileView)
            // Attribute 3 is the name text size in pixels; when it is absent, the fallback is
            // R.dimen.text_subfont truncated to an int.
            val profileNameSize = styled.getDimensionPixelSize(
                3,
                resources.getDimension(R.dimen.text_subfont).toInt()
            )
            // COMPLEX_UNIT_PX is needed because the value is already in pixels; the default sp
            // unit would scale it a second time.
            binding.profileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, profileNameSize.toFloat())
            val profileBgColor = styled.getColor(
                0,
                ContextCompat.getColor(context, 2131099810)
            )
            binding.profileName.setBackgroundColor(profileBgColor)

            hasMargin = styled.getBoolean(5, false)
            if (hasMargin) {
                binding.layProfile.apply {
                    // The cast requires layProfile's parent in the inflated layout to be a
                    // ConstraintLayout, otherwise it throws ClassCastException.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    val margin = this@RoundProfileView.resources.getDimensionPixelOffset(R.dimen.def_margin_medium)
                    params.setMargins(margin, margin, margin, margin)
                    // Assigning layoutParams back triggers a new layout pass, so the new margins
                    // take effect.
                    layoutParams = params
                }
            }

            // showStatus sets the badge's visibility and also decides whether the sizing block
            // below runs.
            val showStatus = styled.getBoolean(4, false)
            binding.layStatus.visibility = if (!showStatus) GONE else VISIBLE

            if (showStatus) {
                val cardSize = styled.getDimension(
                    8,
                    resources.getDimension(R.dimen.app_status_card_size)
                )
                binding.layStatus.apply {
                    // A radius of half the side turns the square card into a circle; for example,
                    // a 24px card gets a radius of 12.
                    radius = cardSize / 2
                    layoutParams = layoutParams.apply {
                        height = cardSize.toInt()
                        width = cardSize.toInt()
                    }
                }
                val statusSize = styled.getDimension(
                    7,
                    resources.getDimension(R.dimen.app_status_size)
                )
                binding.statusImg.apply {
                    layoutParams = layoutParams.apply {
                        height = statusSize.toInt()
                        width = statusSize.toInt()
                    }
                }
            }
            // recycle must come after the last read from styled, because the TypedArray cannot be
            // used afterwards.
            styled.recycle()
        }
    }

    /**
     * Only changes visibility; the badge icon and colour come from setStatus or setProxyStatus.
     */
    fun setStatusVisible(visible: Boolean) {
        binding.layStatus.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Switches to the name display by dropping the drawable, hiding the image and showing the name
     * text.
     */
    fun clearImage() {
        binding.profileImg.setImageDrawable(null)
        binding.profileImg.invalidate()
        binding.profileImg.visibility = GONE
        binding.profileName.visibility = VISIBLE
        binding.profileName.invalidate()
    }

    /**
     * The radii come from the width spec, not the measured width; with a 48px spec and a 4px
     * margin, the outer radius is 24 and the inner radius is (48-4)/2 = 22.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val margin = if (hasMargin) resources.getDimensionPixelOffset(R.dimen.def_margin_medium) else 0
        binding.profileCard.radius = MeasureSpec.getSize(widthMeasureSpec) / 2f
        binding.layProfile.radius = (MeasureSpec.getSize(widthMeasureSpec) - margin) / 2f
    }

    fun setBgColor(code: String) {
        if (code.isEmpty()) {
            setBgColor(R.color.mainColor35)
        } else {
            val mdColor = Color.parseColor(code)
            binding.profileName.setBackgroundColor(mdColor)
        }
    }

    /**
     * Hides the name and shows res with CENTER_INSIDE, which only scales an icon down;
     * profileImg's own visibility is left as it is.
     */
    fun setChip(res: Int) {
        binding.profileName.visibility = GONE
        binding.profileImg.apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setBackgroundColor(ContextCompat.getColor(this@RoundProfileView.context, R.color.mainColor10))
            setImageResource(res)
        }
    }

    /**
     * The white tint from setImageResource applies to the icon; setBackgroundColor colours the
     * area behind it.
     */
    fun setConvert() {
        setImageResource(R.drawable.ic_convert, R.color.white)
        binding.profileImg.apply {
            setBackgroundColor(ContextCompat.getColor(this@RoundProfileView.context, R.color.convertColor))
        }
        binding.apply {
            profileName.visibility = GONE
            profileImg.visibility = VISIBLE
        }
    }

    /**
     * defaultImg and nonProfileImg are shown or hidden together.
     */
    fun setDefaultVisible(visible: Boolean) {
        binding.defaultImg.visibility = if (visible) VISIBLE else GONE
        setNonProfileImg(visible)
    }

    /**
     * imageTintList is set on the ImageView, so it also tints the drawable Glide loads afterwards;
     * setInactive(false) clears any overlay left by an earlier setUserData.
     */
    fun setEmptyAssignees() {
        binding.apply {
            profileImg.visibility = VISIBLE
            profileName.visibility = GONE
            layStatus.visibility = GONE
            profileImg.run {
                imageTintList = ColorStateList.valueOf(context.getColor(R.color.mainIconColor))
            }
        }
        setInactive(false)
        Glide.with(this)
            .load(R.drawable.ic_add_assignee_22)
            .into(binding.profileImg)
    }

    fun setGroupDmImage() {
        binding.apply {
            profileImg.visibility = VISIBLE
            profileName.visibility = GONE
            layStatus.visibility = GONE
        }
        setInactive(false)
        Glide.with(this)
            .load(R.drawable.group_avatar)
            .into(binding.profileImg)
    }

    /**
     * Draws the icon in nonProfileImg, a separate layer from profileImg, and sets its fixed
     * background through the String overload.
     */
    fun setGroupImage() {
        binding.nonProfileImg.apply {
            visibility = VISIBLE
            setImageResource(R.drawable.ic_group)
            imageTintList = ColorStateList.valueOf(binding.profileImg.context.getColor(R.color.white))
        }
        setNonProfileBgColor("#FFBF00")
    }

    /**
     * Shows profileImg but leaves profileName as it is, so callers that need the name hidden must
     * hide it themselves.
     */
    fun setImageFile(file: File) {
        binding.profileImg.visibility = VISIBLE
        with(Glide.with(this)
                .asDrawable()
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(SwitApplication.profileOptions)
        ) {
            into(binding.profileImg)
        }
    }

    /**
     * The tint is applied only when a colour resource is given; otherwise any earlier tint on
     * profileImg stays.
     */
    fun setImageResource(resID: Int, tintIconColor: Int? = null) {
        with(binding.profileImg) {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(resID)
            tintIconColor?.let {
                imageTintList = ColorStateList.valueOf(
                    binding.root.context.getColor(it)
                )
            }
        }
    }

    /**
     * Scale type, background and tint are reset first, so leftovers from setChip, setConvert or
     * setEmptyAssignees don't carry over into a user's avatar.
     */
    fun setImageUrl(user: User?) {
        with(user) {
            binding.run {
                profileImg.scaleType = ImageView.ScaleType.FIT_CENTER
                profileImg.setBackgroundColor(0)
                profileImg.imageTintList = null
                // Inside with(user), this@with is the user; a null user or an empty userID goes to
                // the default avatar branch.
                if (this@with != null && userID.isNotEmpty()) {
                    // With no photo, only the name text on its background colour is visible.
                    if (photoUrl.isEmpty()) {
                        profileImg.visibility = GONE
                        profileName.visibility = VISIBLE
                        this@RoundProfileView.setName(userName ?: "")
                        this@RoundProfileView.setBgColor(bgColor ?: "")
                    } else {
                        profileImg.visibility = VISIBLE
                        profileName.visibility = GONE
                        // Name and colour are set even when a photo is shown, so clearImage can
                        // later reveal a correctly coloured name.
                        this@RoundProfileView.setName(userName ?: "")
                        this@RoundProfileView.setBgColor(bgColor ?: "")
                        try {
                            if (context == null) return
                            with(Glide.with(this@RoundProfileView)
                                .load(
                                    CacheKeyRequest(
                                        ConnectionConst.URLS.getFileUrl(
                                            photoUrl
                                        )
                                    )
                                )
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .thumbnail(0.3f)
                                .apply(SwitApplication.profileOptions)
                            ) {
                                // thumbnail(0.3f) first loads the image at 30% resolution,
                                // dontAnimate skips the crossfade, and circleCrop crops the result
                                // to a circle.
                                dontAnimate().circleCrop().into(profileImg)
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    profileImg.visibility = VISIBLE
                    profileName.visibility = GONE
                    Glide.with(this@RoundProfileView)
                        .load(R.drawable.ic_round_profile_new)
                        .into(profileImg)
                }
            }
        }
    }

    /**
     * lightInactive only sets the overlay colour; once white50 is applied, later calls with
     * lightInactive false keep it, because nothing here resets it.
     */
    fun setInactive(show: Boolean, lightInactive: Boolean = false) {
        if (lightInactive) binding.profileInactive.setBackgroundColor(
            ContextCompat.getColor(
                binding.profileInactive.context,
                R.color.white50
            )
        )
        binding.profileInactive.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Same rule as setBgColor, but it colours nonProfileImg: an empty code means mainColor35, and
     * anything else is parsed.
     */
    fun setNonProfileBgColor(code: String) {
        if (code.isEmpty()) {
            setNonProfileBgColor(R.color.mainColor35)
        } else {
            val mdColor = Color.parseColor(code)
            binding.nonProfileImg.setBackgroundColor(mdColor)
        }
    }

    fun setNonProfileImg(visibility: Boolean) {
        binding.nonProfileImg.visibility =
            if (visibility) VISIBLE else GONE
    }

    /**
     * setColorFilter stays on statusImg until cleared, and setStatus only swaps the image, so this
     * tint remains after a later setStatus.
     */
    fun setProxyStatus(visible: Boolean) {
        binding.layStatus.visibility = if (visible) VISIBLE else GONE
        binding.statusImg.visibility = if (visible) VISIBLE else GONE
        binding.layStatus.setCardBackgroundColor(context.getColor(2131099810))
        binding.statusImg.setImageResource(R.drawable.ic_person_add_alt)
        binding.statusImg.setColorFilter(context.getColor(R.color.mainIconColor))
    }

    /**
     * Icon priority: offline first, then "sth" mode with unexpired stealth, then "abs", and online
     * otherwise.
     */
    fun setStatus(user: User) {
        // A null status counts as "on", so only an explicit "off", or an empty status together
        // with an empty mode, gives offline.
        val status = user.status ?: "on"
        val mode = user.mode ?: ""
        val statusDate = user.stealthDate ?: ""
        var validStealth = false
        if (statusDate.isNotEmpty()) {
            val sthDate = DateHelper.instance.parseDateOrNow(statusDate, true)
            // A missing or non-numeric stealthDuration becomes 0, so "abc" gives 0.
            val duration = user.stealthDuration?.let {
                it.toIntOrNull()
            } ?: 0
            val endDate = DateHelper.add(sthDate, duration).time
            // Converting to UTC and back to an Instant leaves the current epoch milliseconds
            // unchanged; the zone has no effect here.
            val currentDate = ZonedDateTime.ofInstant(
                Instant.now(), ZoneId.of("UTC")
            ).toInstant().toEpochMilli()
            // Stealth counts only while now is strictly before the end time.
            validStealth = currentDate < endDate
        }

        // Example: status null and mode "abs" make status "on", which is not offline and not
        // "sth", so the away icon is shown.
        if (status == "off" || (status.isEmpty() && mode.isEmpty())) {
            binding.layStatus.setCardBackgroundColor(context.getColor(2131099810))
            binding.statusImg.setImageResource(R.drawable.ic_offline)
        } else if (mode == "sth" && validStealth) {
            binding.layStatus.setCardBackgroundColor(context.getColor(2131099810))
            binding.statusImg.setImageResource(R.drawable.ic_dnd)
        } else if (mode == "abs") {
            binding.layStatus.setCardBackgroundColor(context.getColor(2131099810))
            binding.statusImg.setImageResource(R.drawable.ic_away)
        } else {
            binding.layStatus.setCardBackgroundColor(context.getColor(2131099810))
            binding.statusImg.setImageResource(R.drawable.ic_online)
        }
    }

    /**
     * Same steps as setGroupImage, with a different icon and background string.
     */
    fun setTeamImage() {
        binding.nonProfileImg.apply {
            visibility = VISIBLE
            setImageResource(R.drawable.team_avatar)
            imageTintList = ColorStateList.valueOf(binding.profileImg.context.getColor(R.color.white))
        }
        setNonProfileBgColor("#00C7CF")
    }

    /**
     * An unknown user only sets the name and colour; image and visibility stay as the previous
     * call left them.
     */
    fun setUserData(user: User?, lightInactive: Boolean = false) {
        if ((user == null || user.userID == "unknown")) {
            setName(context.getString(R.string.mob_unknown))
            setBgColor(R.color.mainColor35)
        } else {
            if (user.userID.isNotEmpty()) {
                setImageUrl(user)
                setName(user.userName)
                setBgColor(user.bgColor ?: "")
                setStatus(user)
                // The overlay shows for any non-empty wsUserStatus other than "act"; null or empty
                // leaves the overlay unchanged.
                user.wsUserStatus?.let {
                    if (it.isNotEmpty())
                        setInactive(user.wsUserStatus != "act", lightInactive)
                }
            } else {
                // An empty userID makes setImageUrl show the default round-profile drawable.
                setImageUrl(user)
            }
        }
        // Runs on every path, hiding both defaultImg and nonProfileImg.
        setDefaultVisible(false)
    }

    /**
     * Same flow as setUserData, except the inactive overlay is never touched.
     */
    fun setViewByUser(user: User?) {
        if ((user == null || user.userID == "unknown")) {
            setName(context.getString(R.string.mob_unknown))
            setBgColor(R.color.mainColor35)
        } else {
            if (user.userID.isNotEmpty()) {
                setImageUrl(user)
                setName(user.userName)
                setBgColor(user.bgColor ?: "")
                setStatus(user)
            } else {
                setImageUrl(user)
            }
        }
        setDefaultVisible(false)
    }

    fun setBgColor(@ColorRes res: Int) {
        val mdColor = ContextCompat.getColor(context, res)
        binding.profileName.setBackgroundColor(mdColor)
    }

    fun setNonProfileBgColor(@ColorRes res: Int) {
        val mdColor = ContextCompat.getColor(context, res)
        binding.nonProfileImg.setBackgroundColor(mdColor)
    }

    /**
     * Unlike setImageUrl(User), this does not reset scale type or tint, hide the name, or apply
     * circleCrop.
     */
    fun setImageUrl(url: String) {
        with(binding) {
            profileImg.visibility = VISIBLE
            with(Glide.with(this@RoundProfileView)
                .load(ConnectionConst.URLS.getFileUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(SwitApplication.profileOptions)
            ) {
                into(profileImg)
            }
        }
    }

    fun setInactiveColor(@ColorRes res: Int) {
        binding.profileInactive.setBackgroundColorRes(res)
    }

    /**
     * Every path that sets the name passes it through TextFormatter.capitalizeFirstWord.
     */
    fun setName(name: String) {
        binding.profileName.text =
            TextFormatter.capitalizeFirstWord(name)
    }

}
