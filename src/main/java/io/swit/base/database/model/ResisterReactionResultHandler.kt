package io.swit.base.database.model

class ResisterReactionResultHandler(private val callBack: (ResultState<EmojiAddResult>) -> Unit) :
    (Int, String?) -> Unit {

    override fun invoke(code: Int, msg: String?) {
        // code 609 is reported as a success with an empty result
        if (code == 609)
            callBack.invoke(ResultState.onSuccess(EmojiAddResult()))
        else
            callBack.invoke(ResultState.onError(code, msg ?: ""))
    }

}
