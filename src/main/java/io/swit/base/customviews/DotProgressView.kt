/*
 * Shows a row of dots that grow and shrink one after another as an endless busy indicator.
 * setupViews builds a centred LinearLayout of dot views, gives each dot a grow-then-shrink
 * animator, and adds a master animator whose integer value picks which dot to start. Visibility
 * changes and window attach and detach start or cancel the master animator. resumeOnAttach carries
 * the running state across a detach so the animation resumes on reattach.
 */
package io.swit.base.customviews

import io.swit.R
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.binding.ViewScaleListener

class  DotProgressView : FrameLayout {

    /**
     * Half the side of a dot in pixels, since each dot view is dotSize * 2 square. At 480 dpi this
     * is 24 px, so each dot is 48 px across.
     */
    private var dotSize = dpToPx(context)
    private var dotCount:Int=3
    private var durationMs:Long=1000
    private var minScale:Float=.5f
    private var maxScale:Float=.8f
    private var dotBackgroundRes:Int = R.drawable.ic_progress_dot_blue

    private var animator: ValueAnimator? = null
    private val dots = arrayListOf<Animator>()

    private lateinit var dotProgressBar: LinearLayout

    private var resumeOnAttach = false

    constructor(context: Context) : super(context)

    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            animator?.start()
        } else {
            animator?.cancel()
        }
        super.setVisibility(visibility)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            if (visibility == View.VISIBLE) animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // This is recorded before cancelling because cancel clears isStarted. onAttachedToWindow
        // reads it so it restarts only an animation that was running.
        resumeOnAttach = animator?.isStarted == true
        animator?.cancel()
        // The per-dot animators are cancelled too, so no dot keeps scaling while the view is
        // detached.
        dots.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews()
    }

    private fun setupViews() {
        clipChildren = false
        clipToPadding = false

        dotProgressBar = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            clipChildren = false
            clipToPadding = false
        }
        addView(dotProgressBar)

        dots.clear()
        for (i in 0 until dotCount) {
            val dot = View(context).apply {
                layoutParams = FrameLayout.LayoutParams(dotSize * 2, dotSize * 2)
                scaleX = minScale
                scaleY = minScale
                setBackgroundResource(dotBackgroundRes)
            }
            dotProgressBar.addView(dot)

            val dotAnimator = ValueAnimator.ofFloat(minScale, maxScale).apply {
                addUpdateListener(ViewScaleListener(dot))
                // With the default 3 dots, each dot grows over a third of the cycle (1000 / 3 =
                // 333 ms). repeatCount 1 with REVERSE then shrinks it back over another 333 ms.
                duration = durationMs / dotCount
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE
                interpolator = LinearInterpolator()
            }
            dots.add(dotAnimator)
        }

        animator?.cancel()
        // Steps through the dots in turn, starting each dot's own scale animation.
        animator = ValueAnimator.ofInt(0, dotCount).apply {
            addUpdateListener {
                // The value reaches dotCount only at the end of a cycle, so that value is skipped
                // to stay inside dots. The isStarted check stops a dot from being restarted on
                // every frame while the value rests on its index; for example, dot 1 is started
                // once, near 333 ms.
                if (it.animatedValue != dotCount && !dots[it.animatedValue as Int].isStarted)
                    (dots[it.animatedValue as Int]).start()
            }
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = durationMs
            interpolator = LinearInterpolator()
        }
    }

    companion object {
        fun dpToPx(context: Context): Int {
            val displayMetrics = context.resources.displayMetrics
            val dp = 8f
            return (dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        }
    }

}
