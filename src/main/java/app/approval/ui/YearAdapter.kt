/*
 * Feeds a list of years that looks endless: it reports Int.MAX_VALUE rows and maps each position
 * to a year offset from a middle position. The year held in currentCalendar appears at that middle
 * position and is highlighted. setCurrentDate only moves the base date, and rows change when they
 * are next bound. After each bind, the listener receives the holder and that row's date.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.compat.setTextColorRes
import app.databinding.SimpleTextBinding
import io.swit.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class YearAdapter(private var listener: ViewHolderBindListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Equals 1073741823, the row showing the base year.
     */
    private val centerPosition = Int.MAX_VALUE / 2
    private val currentCalendar = Calendar.getInstance()
    /**
     * Scratch calendar that is overwritten on every bind, so its value only means something during
     * onBindViewHolder.
     */
    private val displayCalendar = Calendar.getInstance()

    /**
     * No locale is given, so the default locale formats the four-digit year.
     */
    private val yearFormat = SimpleDateFormat("yyyy")

    fun setCurrentDate(date: Date) {
        currentCalendar.time = date
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val yearViewHolder = holder as YearViewHolder
        // Position 1073741825 gives offset 2, so with a base of 2020 it shows 2022. Lower
        // positions give earlier years.
        val offset = position - centerPosition

        // Reset to the base first so offsets from earlier binds do not pile up.
        displayCalendar.time = currentCalendar.time
        displayCalendar.add(Calendar.YEAR, offset)

        // Display the year
        val year = yearFormat.format(displayCalendar.time)
        yearViewHolder.bind(year)

        val textView = yearViewHolder.itemView

        // Highlight the current year by changing the text color and the background
        if (yearFormat.format(displayCalendar.time) == yearFormat.format(currentCalendar.time)) {
            textView.findViewById<TextView>(R.id.tvYear).setTextColorRes(R.color.basePrimaryWhite)
            textView.findViewById<TextView>(R.id.tvYear)
                .setBackgroundResource(R.drawable.bg_current_item)
        } else {
            textView.findViewById<TextView>(R.id.tvYear).setTextColorRes(R.color.baseNeutralGray90)
            // A background of 0 clears it. A recycled holder may still carry the highlight from
            // another position.
            textView.findViewById<TextView>(R.id.tvYear).setBackgroundResource(0)
        }

        // getTime gives a new Date, so the listener may keep it after displayCalendar is reused.
        listener.onViewHolderBind(yearViewHolder, displayCalendar.time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent)
        return YearViewHolder(binding)
    }

    class YearViewHolder(binding: SimpleTextBinding) :
        BindingViewHolder<SimpleTextBinding>(binding)
}
