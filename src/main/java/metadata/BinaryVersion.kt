package metadata

import java.io.DataInputStream
import java.io.InputStream
import version.BaseVersion

/**
 * Version made of [numbers]. In a stream it is stored as a count followed by that many ints.
 */
class BinaryVersion(vararg numbers: Int) : BaseVersion(*numbers) {

    /**
     * True when this version is compatible with CURRENT under the rules of BaseVersion.
     */
    val isCompatible: Boolean
        get() = isCompatibleWith(CURRENT)

    companion object {

        val CURRENT = BinaryVersion(*intArrayOf(1, 0, 7))

        /** Version without any numbers. */
        private val EMPTY = BinaryVersion()

        // Reads a count, then that many ints; a count of zero or less gives a version with no
        // numbers. A stream ending early throws EOFException.
        fun read(stream: InputStream): BinaryVersion {
            val input = DataInputStream(stream)
            val numbers = mutableListOf<Int>()
            for (i in 1..input.readInt()) {
                numbers.add(input.readInt())
            }
            return BinaryVersion(*numbers.toIntArray())
        }
    }
}
