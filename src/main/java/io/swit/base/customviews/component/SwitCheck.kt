package io.swit.base.customviews.component

import io.swit.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.actions.ColorStateHelper
import app.ui.actions.StyleableButton
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 선택 버튼
 */
class SwitCheck : AppCompatImageView, StyleableButton {

    /**
     * 체크 상태를 설정/조회한다.
     */
    var isChecked: Boolean by CheckedObserver(this)

    private class CheckedObserver(private val check: SwitCheck) :
        ObservableProperty<Boolean>(false) {

        /**
         * 체크 상태가 변경되면 색 반영을 위해 Drawable state를 동기화한다.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Marks the drawable state dirty, so tint and alpha are recomputed
            // in onCreateDrawableState below.
            check.refreshDrawableState()
        }

    }

    /**
     * The one-argument constructor skips applyAttributes, so a view built in code has no icon, no
     * click toggle and no background reset.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    /**
     * 클릭 토글과 기본 상태를 초기화한다.
     */
    override fun applyAttributes(attrs: AttributeSet?) {
        // Resource id 0 clears any background, leaving only the icon drawable visible.
        setBackgroundResource(0)
        setImageResource(R.drawable.shape_check)
        isClickable = true
        // 현재 체크 상태를 반전한다.
        setOnClickListener { isChecked = !isChecked }
    }

    /**
     * 체크/비활성 상태에 따라 아이콘 tint와 alpha를 갱신한다.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Tint is chosen here rather than through a color state list, so it only follows isChecked
        // when the drawable state is rebuilt.
        if (isChecked) {
            imageTintList =
                    ColorStateHelper.color(this, R.color.color_txt_field_view_stroke_focus)
        } else {
            imageTintList =
                    ColorStateHelper.color(this, R.color.color_check_false)
        }

        if (isEnabled) {
            alpha = 1.0f
        } else {
            // Disabled views are drawn at half opacity whether checked or not.
            alpha = 0.5f
        }

        return super.onCreateDrawableState(extraSpace)
    }

}
