/*
 * Data binding adapters that fill rich-text views, size and load inline images, and wire action
 * buttons from the values stored in each RichBlock's bundle. Each adapter returns early on a null
 * view or a null required value, leaving the view as it was. Image assets are looked up through an
 * AssetViewModel fetched from Koin when this object is first used. The AppViewModel for button
 * actions is fetched lazily on the first click that needs it. Several adapters share the parseText
 * attribute and are told apart by their other attributes and parameter types.
 */
package app.ui.workspace

import app.utils.copyPlainText
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import app.dialog.ViewFlow
import app.loader.AssetImageLoader
import app.loader.AssetImageRequest
import app.utils.dpToPx
import app.utils.onViewClick
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.customviews.markdown.RichSectionTextView
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Chat
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.AssetViewModel
import org.koin.core.context.GlobalContext

internal object RichTextBindingAdapters {

    const val defaultValue = 0

    /**
     * Resolved from Koin only on the first getAppViewModel call, then reused.
     */
    private val appViewModelLazy = lazy {
        GlobalContext.get().get<AppViewModel>()
    }

    @JvmStatic
    fun getAppViewModel(): AppViewModel = appViewModelLazy.value

    /**
     * Unlike the app view model, this is resolved eagerly when the object is initialised, so Koin
     * must already be started by then.
     */
    private val assetViewModel: AssetViewModel = GlobalContext.get().get()

    @BindingAdapter("loadRichImage")
    @JvmStatic
    fun ImageView?.bindRichImage(block: RichTextFormatView.RichBlock?) {
        this ?: return
        block ?: return

        val bundle = block.bundle
        // 获取 width
        val parentWidth = bundle.getInt("rich_view_width", 0)

        // 获取 image key
        val imageKey = block.text.toString()

        // Asset keys of all images in the message, used to hand the viewer the whole list and the
        // tapped image's position; a missing entry gives an empty list.
        val images = bundle.getStringArrayList("rich_image_assets") ?: arrayListOf()

        // 获取 image viewport, 需要的宽度
        val viewPort = bundle.getInt("rich_image_viewport", 80)

        // 基于 image 宽高比, image 原图的宽高比
        val width = bundle.getInt("rich_image_width", 1)
        val height = bundle.getInt("rich_image_height", 1)
        // Height over width; with both defaults of 1 the ratio is 1, a square.
        val ratio = height.toFloat() / width

        // 获取需要显示图片的 宽度
        val maxImageHeight = 700.dpToPx.toInt()
        // The viewport is a percentage of the parent width: viewport 80 on a 1000 px parent gives
        // 800 px. A 400×200 image (ratio 0.5) then gets a height of 400 px, clamped to between 1
        // px and 700 dp.
        val imageWidth = (viewPort / 100f * parentWidth).toInt()
        val imageHeight = (imageWidth * ratio).toInt().coerceAtLeast(1).coerceAtMost(maxImageHeight)
        // Calculate if the image is in abnormal aspect ratio (> 1:25 or < 25:1)
        val isAbnormalAspectRatio = ratio.toDouble() !in (1 / 25.0)..25.0

        // 基于 imageView 需要适配的宽高
        val layoutParams = layoutParams.apply {
            this.width = imageWidth // 设置宽度为imageWidth
            this.height = imageHeight
        }
        // The params are set back on the view so the new size takes effect.
        setLayoutParams(layoutParams)
        // 这里还有可能用在 纯图片的消息
        val errorResId = if (imageHeight < 48.dpToPx) R.drawable.image_error_placeholder else R.drawable.image_error_placeholder_large

        // The asset is fetched by its key, and when the callback gets null nothing is loaded,
        // leaving the view sized but empty. The error placeholder chosen above is passed along
        // with the request; it is the small one when the height is below 48 dp.
        assetViewModel.loadAssetByID(imageKey, null) { asset: Asset? ->
            asset?.let {
                AssetImageLoader.load(
                    context = this@bindRichImage.context,
                    request = AssetImageRequest(
                        asset,
                        isAbnormalAspectRatio,
                        this@bindRichImage,
                        errorResId)
                )
            }
        }

        // Tapping opens the file viewer only when the image sits in a LinearLayout, and the click
        // is set on that parent. The viewer opens on the current activity, starting at this
        // image's index in the asset list and getting the whole list as ids.
        if(this.parent is LinearLayout){
            (this.parent as LinearLayout).onViewClick{
                val activity=SwitApplication.appContextHelper.currentActivity
                activity.openFile(
                    list = emptyList(),
                    position = images.indexOf(imageKey),
                    callFrom = "approval",
                    idList = images.toList()
                )
            }
        }
    }

    @BindingAdapter("parseText", "wsID")
    @JvmStatic
    fun RichSectionTextView?.bindSectionText(text: String?, wsID:String?) {
        this ?: return
        if(text == null){
            return
        }
        // The workspace id is stored on the view before the section JSON is handed to it.
        this.wsID = wsID

        this.setSectionJson(text)
    }

    @BindingAdapter("parseText")
    @JvmStatic
    fun RichTextFormatView?.bindChatText(chat: Chat?) {
        this ?: return

        // A null chat leaves the view's visibility and content untouched.
        if(chat == null){
            return
        }

        // Chats where isOutcome is set are hidden and not rendered. A view that is bound again to
        // an ordinary chat is made visible again here.
        if (chat.isOutcome) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            this.renderBlocks(
                chat.msg,
                msgState = chat.state
            )
        }
    }

    @BindingAdapter("viewWidth", "parseText", "wsID")
    @JvmStatic
    fun RichTextFormatView?.bindRichTextWidth(width: Int?, text: String?, wsID: String?) {
        this ?: return
        if(width == null){
            return
        }
        if(text == null){
            return
        }
        // The width is set on the view and also passed to renderBlocks, so both use the same
        // value.
        this.setParentWidth(width)
        this.renderBlocks(
            text,
            viewWidth = width
        )
    }

    @BindingAdapter("viewWidth", "parseText", "wsID", "keyword")
    @JvmStatic
    fun RichTextFormatView?.bindRichTextKeyword(width: Int?, text: String?, wsID: String?, keyword: String?) {
        this ?: return
        if(width == null){
            return
        }
        if(text == null){
            return
        }
        // Width, text and keyword must all be present; any null leaves the view as it was rather
        // than rendering without a keyword.
        if(keyword == null){
            return
        }
        this.setParentWidth(width)
        // The keyword is set before rendering so renderBlocks runs with it in place.
        this.setKeyword(keyword)
        this.renderBlocks(
            text,
            viewWidth = width
        )
    }

    @BindingAdapter("parseText")
    @JvmStatic
    fun RichTextFormatView?.bindRichText(text: String?) {
        this ?: return
        if(text == null){
            return
        }
        this.renderBlocks(
            text
        )
    }
    @BindingAdapter("parseText", "wsID")
    @JvmStatic
    fun RichTextFormatView?.bindRichTextWithWsId(text: String?, wsID: String?) {
        this ?: return
        if(text == null){
            return
        }
        this.renderBlocks(
            text,
        )
    }

    @BindingAdapter("setButtonAction")
    @JvmStatic
    fun Button?.bindButtonAction(block: RichTextFormatView.RichBlock?) {
        this ?: return
        block ?: return
        // 设置点击监听事件
        onViewClick {
            // Bundle values are read when the button is clicked, not when it is bound, and any
            // missing key becomes an empty string.
            val bundle = block.bundle
            val appId = bundle.getString("block_app_id", "")
            val refer = bundle.getString("block_app_refer", "")
            val referId = bundle.getString("block_app_refer_id", "")
            val blockId = bundle.getString("block_app_block_id", "")
            val actionRole = bundle.getString("block_action_role", "")
            val actionValue = bundle.getString("block_action_value", "")
            val actionID = bundle.getString("block_action_id", "")
            // Unknown roles, including an empty one, do nothing.
            when (actionRole) {
                "link" -> {
                    try{
                        val context = context // 获取当前上下文
                        // 创建Intent对象，并设置要跳转的网页链接，缺少 http 前缀时补上
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(if (!actionValue.startsWith("http", false)) "http://$actionValue" else actionValue))

                        // 启动网页跳转
                        context.startActivity(intent)
                    }
                    catch (e:ActivityNotFoundException){
                        // No installed app can open the link, so the user is told to install a
                        // browser instead of the click failing.
                        val context = context // 获取当前上下文
                        Toast.makeText(context, R.string.pleaseInstallWeb, Toast.LENGTH_SHORT).show()
                    }
                }
                "action" -> {
                    // Without an app id there is nothing to dispatch.
                    if (appId.isBlank()) {
                        return@onViewClick
                    }
                    when(appId){
                        "approval" -> ViewFlow.startApprovalActivity(bundleOf(Pair("approvalId", actionValue)))
                        "mention" -> {
                            // Mention and swit actions both go to the app view model with the
                            // block's refer, ids and value, and with the app id as the action
                            // type.
                            getAppViewModel().callAction(
                                refer = refer,
                                referID = referId,
                                actionID = actionID,
                                blockID = blockId,
                                actionType = appId,
                                value = actionValue
                            )
                        }
                        "gmail" -> {
                            // Gmail, outlook and imap open the same mail screen and differ only in
                            // emailType; no workspace or task is given, and delete is off.
                            ViewFlow.startChatMail(bundleOf(
                                "wsID" to "",
                                "taskID" to "",
                                "mailID" to actionValue,
                                "emailType" to appId,
                                "isEnableDelete" to false
                            ))
                        }
                        "outlook" -> {
                            ViewFlow.startChatMail(bundleOf(
                                "wsID" to "",
                                "taskID" to "",
                                "mailID" to actionValue,
                                "emailType" to appId,
                                "isEnableDelete" to false
                            ))
                        }
                        "imap" -> {
                            ViewFlow.startChatMail(bundleOf(
                                "wsID" to "",
                                "taskID" to "",
                                "mailID" to actionValue,
                                "emailType" to appId,
                                "isEnableDelete" to false
                            ))
                        }
                        "swit" -> {
                            getAppViewModel().callAction(
                                refer = refer,
                                referID = referId,
                                actionID = actionID,
                                blockID = blockId,
                                actionType = appId,
                                value = actionValue
                            )
                        }
                        else -> {
                        }
                    }
                }
                "copy" -> {
                    val context = context // 获取当前上下文
                    // Copies the action value to the clipboard as plain text.
                    actionValue.copyPlainText(context)
                }
                else -> {}
            }
        }
    }
}
