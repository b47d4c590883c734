/*
 * Carries the emoji user dialog's navigation arguments and rebuilds them from a Bundle. String
 * keys fall back to an empty string when missing and throw IllegalArgumentException when present
 * but null. reactions is the only nullable argument and stays null when its key is missing.
 */
package emoji.ui

import androidx.navigation.NavArgs
import android.os.Bundle
import app.valviDex.BundleHelper
import io.swit.base.database.model.Reaction

data class EmojiUserDialogArgs(
    val selectID: String = "",
    val reactions: Array<Reaction>? = null,
    val wsID: String = "",
    val msgID: String = ""
) : NavArgs {
    /**
     * contentToString prints each Reaction in the array, or null when there is no array.
     */
    override fun toString(): String =
        "EmojiBottomSheetDialog\$EmojiUserDialogArgs(selectID=$selectID, reactions=${reactions.contentToString()}, wsID=$wsID, msgID=$msgID)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmojiUserDialogArgs {
            // selectID's presence goes through BundleHelper.hasArgument, while the other keys use
            // containsKey.
            val selectID = if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    EmojiUserDialogArgs::class.java,
                    "selectID"
                )
            ) {
                bundle.getString("selectID") ?: throw IllegalArgumentException("Argument \"selectID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val reactions: Array<Reaction>?

            if (bundle.containsKey("reactions")) {
                // A stored array is copied element by element into an Array<Reaction>. An element
                // of any other type throws ClassCastException, and a stored null leaves reactions
                // null.
                reactions = bundle.getParcelableArray("reactions")?.map { it as Reaction }?.toTypedArray()
            } else {
                reactions = null
            }

            return EmojiUserDialogArgs(

                selectID

                ,

                reactions

                ,

                if (bundle.containsKey("wsID")) {
                    bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },

                if (bundle.containsKey("msgID")) {
                    bundle.getString("msgID") ?: throw IllegalArgumentException("Argument \"msgID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
