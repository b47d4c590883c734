/*
 * Turns a JSON block payload into a card of text rows, buttons and menus. render reads refer,
 * refer_id and apps_id from blocks_info, clears the previous rows, then walks the elements array
 * and inflates a row for each section, context, action or divider entry. Buttons and overflow
 * menus from sections and action blocks go through addActionElement, which places them and wires
 * their clicks. Action-role clicks go to the email callback or the action callback, so both
 * listeners should be set before the user taps. Some state set by one element, such as imageUrl
 * and the bottom strip's visibility, changes how later elements are shown, so element order in the
 * array matters.
 */
package io.swit.base.customviews

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.LinearCardBinding
import io.swit.R
import io.swit.base.customviews.markdown.MarkdownTextView
import io.swit.functions.project.task.detail.TaskInstalledAppDetailFragment
import org.json.JSONArray
import org.json.JSONObject
import app.dialog.UiHelper
import app.utils.copyPlainText
import app.utils.onClick

class BlockKitView : LinearLayout {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: LinearCardBinding

    /**
     * Every constructor ends here; the card layout is inflated first, then the string fields start
     * empty and both listeners stay null until their setters run.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr ) {
        binding =
            LinearCardBinding.inflate(LayoutInflater.from(context), this)
        refer = ""
        referId = ""
        appsId = ""
        imageUrl = ""
        type = ""

        addView(binding.root)

    }

    internal var refer: String = ""
    internal var referId: String = ""
    private var appsId: String = ""
    private var imageUrl: String = ""
    private var type: String = ""
    /**
     * Set to true at the start of render and never cleared, so every check on it inside render
     * sees true.
     */
    private var bound: Boolean = false


    /**
     * Receives action-role clicks that are not sent to the email callback; while it is null such
     * clicks do nothing.
     */
    internal var listener: TaskInstalledAppDetailFragment.ActionCallback2? = null
    private var emailListener: TaskInstalledAppDetailFragment.EmailCallback? = null

    fun setListener(listener: TaskInstalledAppDetailFragment.ActionCallback2) {

        this.listener = listener

    }

    fun setEmailListener(emailListener: TaskInstalledAppDetailFragment.EmailCallback) {
        this.emailListener = emailListener
    }


    /**
     * Builds one button or overflow view from childObject and places it; any other type adds
     * nothing. The click handlers read the appsId field when tapped, so a later render changes
     * where old buttons send their actions.
     */
    private fun addActionElement(childObject: JSONObject, isAccessory: Boolean, component_id: String, appsId1: String?) {
        val type = childObject.optString("type")
        if (type == "button"){
            // This shadows the outer type and holds the style; only "primary" gets the filled
            // background and white label.
            val type = childObject.optString("style")
            val view =
                LayoutInflater.from(context).inflate(R.layout.single_button, null)
            // getJSONObject throws if the button has no text object, which ends render for the
            // remaining elements.
            val name = childObject.getJSONObject("text").optString("content")
            val tvName = (view.findViewById<TextView>(R.id.button_name))
            tvName.text = name
            tvName.visibility = View.VISIBLE
            if (type == "primary"){
                (view.findViewById<LinearLayout>(R.id.button_layout)).setBackgroundResource(R.drawable.bg_round_primary)
                (view.findViewById<TextView>(R.id.button_name)).setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // Accessories always go to the top row. Other buttons go to the left layout only if an
            // earlier styled section in this render made the bottom strip visible.
            if (!isAccessory){
                if (binding.bottomLayout.visibility == View.VISIBLE){
                    binding.leftLayout.addView(view)
                }else{
                    binding.topLayout.addView(view)
                }
            }else{
                binding.topLayout.addView(view)
            }

            (view.findViewById<LinearLayout>(R.id.button_layout))
                .onClick linear@ {
            // The role is read when the button is tapped; a role other than link, copy or action
            // does nothing.
            val role = childObject.optString("role")
            when{
                role == "link"->{
                    val url = childObject.optString("value")
                    UiHelper.openUrl(context, url)
                }
                role == "copy" -> {
                    val title = childObject.optString("value")
                    title.copyPlainText(context)
                    Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
                }
                role == "action"->{
                    if (!appsId.isNullOrEmpty()){
                        // Accessory buttons pass null for appsId1, so only buttons from action
                        // blocks can reach the email callback. For example, with appsId "gmail"
                        // and a non-empty refer_id, a tap calls onEmailSelected("gmail", value).
                        if (!referId.isNullOrEmpty() && (appsId1 in mutableListOf("gmail", "outlook", "imap"))){
                            emailListener?.onEmailSelected(appsId, childObject.optString("value"))
                        }else{
                            listener?.onActionSubmitted(refer,referId,childObject.optString("value"),component_id, appsId)
                        }
                    }
                }
            }
        }

        }else if (type == "overflow"){
            // getJSONArray throws if options is missing. The options are parsed once here, not on
            // each tap.
            val optionArr: JSONArray = childObject.getJSONArray("options")
            val options = mutableListOf<OptionButton>()
            for (i in 0 until optionArr.length()) {
                val option = optionArr.getJSONObject(i)
                val option1 = OptionButton(
                    name = option
                        .getJSONObject("text").optString("content"),
                    value = option.optString("value"),
                    role = option.optString("role")
                )
                options.add(option1)
            }
            val view =
                LayoutInflater.from(context).inflate(R.layout.single_button, null)
            (view.findViewById<ImageView>(R.id.more)).visibility = View.VISIBLE
            if (!isAccessory){
                if (binding.bottomLayout.visibility == View.VISIBLE){
                    binding.leftLayout.addView(view)
                }else{
                    binding.topLayout.addView(view)
                }
            }else{
                binding.topLayout.addView(view)
            }

            (view.findViewById<LinearLayout>(R.id.button_layout))
                .onClick linear@ {
                // A new bottom sheet is built on each tap, with one row per option in array order.
                val dialog = BottomSheetDialog(this.context)
                dialog.setContentView(R.layout.new_engine_settings)
                for (option in options) {
                    val optionView =
                        LayoutInflater.from(context).inflate(R.layout.item_overcomve_menu_option, null)
                    dialog.findViewById<LinearLayout>(R.id.dropdown_views)!!.addView(optionView)
                    val name = option.name
                    optionView.findViewById<TextView>(R.id.textView8).text = name
                    (optionView.findViewById<ConstraintLayout>(R.id.optionBtn))
                        .onClick(BlockKitActionHandler(option, this, component_id, appsId, dialog))
                }
                dialog.show()
            }
        }

    }
    /**
     * Holds one overflow option; the missing-field defaults match what optString returns for
     * absent keys.
     */
    internal data class OptionButton(val name: String = "", val value: String = "", val role: String = "")

    /**
     * Rebuilds the card from one payload; calling it again replaces the rows in the top and left
     * layouts. It can throw JSONException when a required nested object or array is missing.
     */
    fun render(blocksInfo: JSONObject){
        bound = true
        with(blocksInfo){
            val blockInfo = optJSONObject("blocks_info")
            val msgAppsId = optString("msg_apps_id")
            val logAppsId = optString("log_apps_id")
            val wsAppsId = blockInfo?.optString("ws_apps_id")
            // When blocks_info is absent these fields become empty, and action-role taps then do
            // nothing because appsId is empty.
            refer = blockInfo?.optString("refer")?:""
            referId = blockInfo?.optString("refer_id")?:""
            appsId = blockInfo?.optString("apps_id")?:""
            binding.topLayout.removeAllViews()
            binding.leftLayout.removeAllViews()
            // The bottom strip starts hidden on each render, and only a styled section below can
            // show it again.
            binding.bottomLayout.visibility = View.GONE
            // Without an elements array the card keeps only the cleared layouts.
            if (!this.has("elements")){
                return
            }
            val elementArr = this.getJSONArray("elements")
            for (i in 0 until elementArr.length()){
                val element = elementArr.getJSONObject(i)
                val type = element.optString("type")
                when(type){
                    "section" ->{
                        // A section without component_id uses its block_id, and that id is passed
                        // to its accessory's action callback.
                        var component_id = element.optString("component_id")
                        if (component_id.isEmpty()){
                            component_id = element.optString("block_id")
                        }

                        // isNull is true both for a missing key and for an explicit JSON null, so
                        // either skips the text row.
                        if (!element.isNull("text")){
                            val view =
                                LayoutInflater.from(context).inflate(R.layout.single_text, null)
                            // Each newline becomes a backslash and a newline; in CommonMark, a
                            // backslash before a line ending marks a hard line break.
                            val content1: String = element.getJSONObject("text").optString("content")
                            (view.findViewById<MarkdownTextView>(R.id.text)).setText(content1.replace("\n", "\\\n"))
                            // Apps other than zoom, the calendars and the email apps get the plain
                            // text row.
                            when(appsId){
                                "zoom"->{
                                    binding.rightLayout.setBackgroundResource(0)
                                    // Because bound is already true, zoom section text is always
                                    // shown on one ellipsized line.
                                    if (bound){
                                        (view.findViewById<MarkdownTextView>(R.id.text)).ellipsize =
                                            TextUtils.TruncateAt.END
                                        (view.findViewById<MarkdownTextView>(R.id.text)).setSingleLine(true)
                                    }
                                }
                                "googlecalendar", "mscalendar" ->{
                                    // Since render sets bound first, this icon branch does not run
                                    // during render.
                                    if (!bound){
                                        binding.imageView.visibility = View.VISIBLE
                                        if (appsId == "googlecalendar"){
                                            binding.imageView.setImageResource(R.drawable.ic_google_cal)
                                        }else if (appsId == "mscalendar"){
                                            binding.imageView.setImageResource(R.drawable.ic_mscalendar)

                                        }
                                    }

                                    // Web URLs and email addresses in calendar text become
                                    // tappable links.
                                    Linkify.addLinks(
                                        (view.findViewById<MarkdownTextView>(R.id.text)),
                                        Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES
                                    )
                                    // With bound true this condition always holds, so calendar
                                    // sections clear the right layout's background.
                                    if (!type.isNullOrEmpty() && type == "idea" || (bound)){
                                        binding.rightLayout.background = null
                                    }
                                }
                                "outlook","imap","gmail"->{
                                    binding.imageView.visibility = View.VISIBLE
                                    // imageUrl comes from the first image of a context element
                                    // parsed earlier, in this render or in an earlier one.
                                    Glide.with(context).load(imageUrl).into(binding.imageView)
                                    if (!type.isNullOrEmpty() && type == "idea" || (bound)){
                                        binding.rightLayout.background = null
                                    }
                                }

                            }
                            binding.topLayout.addView(view)
                        }

                        if (!element.isNull("accessory")){
                            val childObject = element.getJSONObject("accessory")
                            addActionElement(childObject, true, component_id, null)
                        }

                        if (!element.isNull("style")){
                            // Within this branch the local type is "section", so the strip stays
                            // hidden only for the three email app ids and is shown for all others.
                            val visible = !type.isNullOrEmpty() && type == "idea" || (appsId in mutableListOf("gmail", "outlook", "imap"))
                            binding.bottomLayout.visibility = if (visible){
                                View.GONE
                            }else{
                                View.VISIBLE
                            }
                            if (binding.bottomLayout.visibility != View.GONE) {
                                val style = element.getJSONObject("style")
                                try {
                                    // A missing color defaults to black, and a value without '#'
                                    // gets one, so "ff0000" becomes "#ff0000".
                                    var colorStr = style.optString("color", "#000000")
                                    if (!colorStr.startsWith("#")) {
                                        colorStr = "#$colorStr"
                                    }
                                    // parseColor throws on a malformed string; the catch below
                                    // also covers a style value that is not an object.
                                    binding.cardView.setBackgroundColor(Color.parseColor(colorStr))
                                    val padding =
                                        resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
                                    binding.rightLayout.setPadding(
                                        padding,
                                        padding,
                                        padding,
                                        padding
                                    )
                                } catch (e: Exception) {
                                    // an invalid color leaves the card unstyled
                                }
                            }
                        }

                    }
                    "context"->{
                        val view =
                            LayoutInflater.from(context).inflate(R.layout.single_context_text, null)
                        (view.findViewById<MarkdownTextView>(R.id.text)).text = element.optString("content")
                        if (element.has("elements")){
                            val arr = element.optJSONArray("elements")
                            if (arr!=null){
                                for (j in 0 until arr.length()) {
                                    val f = arr.getJSONObject(j)
                                    if (f.optString("type") == "image"){
                                        // Only the first image among the context's child elements
                                        // is kept; later images are ignored.
                                        imageUrl = f.optString("image_url")
                                        break
                                    }
                                }
                            }
                        }
                        val markdownTextView = view.findViewById<MarkdownTextView>(R.id.text)
                        // An empty content string hides the text view, so a context row with only
                        // an image takes no space.
                        markdownTextView.visibility = if (markdownTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.topLayout.addView(view)
                    }
                    "action"->{
                        // The current appsId is passed as appsId1 so these buttons can use the
                        // email path.
                        val appsId1 = appsId
                        val keys: MutableIterator<*> = element.keys()
                        // Walking the keys finds the elements array if present; other keys in the
                        // action block are ignored.
                        while (keys.hasNext()) {
                            val key = keys.next()
                            if (key == "elements") {
                                val childArr = element.getJSONArray("elements")
                                val len = childArr.length()
                                if (len>0){
                                    for (child in 0 until len){
                                        // The id comes from the parent action block, so every
                                        // button in the block shares it, falling back to block_id.
                                        var component_id = element.optString("component_id")
                                        if (component_id.isEmpty()){
                                            component_id = element.optString("block_id")
                                        }
                                        val childObject = childArr.getJSONObject(child)
                                        addActionElement(childObject, false, component_id, appsId1)
                                    }
                                }
                            }
                        }
                    }
                    "divider"->{
                        // A divider is a separator view appended to the top row after whatever
                        // came before it.
                        binding.topLayout.addView(
                            LayoutInflater.from(context).inflate(R.layout.single_view, null)
                        )
                    }
                }
            }
        }
    }
}
