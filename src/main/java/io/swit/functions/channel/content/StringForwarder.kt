package io.swit.functions.channel.content

/**
 * 一個函式包裝器，用於將 String 值轉交給 Fragment。
 */
internal class StringForwarder(
    private val fragment: ContentFragment
) : (String) -> Unit {

    /**
     * 執行轉發操作。
     *
     * @param it 要處理的字串。
     */
    override fun invoke(it: String) {
        // 將接收到的字串賦值給 Fragment 的 pickerLauncher 屬性
        fragment.pickerLauncher = it
    }
}
