/*
 * Carries a prjID string and an Int viewFlowType for a navigation destination, and fromBundle
 * rebuilds them from a Bundle. A missing prjID becomes "", and a prjID present as null throws
 * IllegalArgumentException. A missing viewFlowType falls back to 3, the same default the
 * no-argument constructor uses.
 */
package app.task.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class UnreadTaskFragmentArgs(
    private val prjID: String,
    private val viewFlowType: Int
) : NavArgs {

    constructor() : this("", 3)

    fun getViewFlowType(): Int = viewFlowType

    override fun toString(): String {
        return "UnreadTaskFragmentArgs(prjID=" + this.prjID + ", viewFlowType=" + this.viewFlowType + ")"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is UnreadTaskFragmentArgs -> false
            this.prjID != other.prjID -> false
            this.viewFlowType != other.viewFlowType -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Multiplies the prjID hash by 31 and adds the Int's own hash, which is the value itself;
        // for example, viewFlowType 3 adds 3.
        return (this.prjID.hashCode() * 31) + this.viewFlowType.hashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnreadTaskFragmentArgs {
            bundle.setClassLoader(UnreadTaskFragmentArgs::class.java.classLoader)
            return UnreadTaskFragmentArgs(
                if (bundle.containsKey("prjID")) {
                    bundle.getString("prjID")
                        ?: throw IllegalArgumentException(
                            "Argument \"prjID\" is marked as non-null but was passed a null value."
                        )
                } else {
                    ""
                },
                if (bundle.containsKey("viewFlowType")) bundle.getInt("viewFlowType") else 3
            )
        }
    }
}
