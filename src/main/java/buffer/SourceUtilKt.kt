package buffer
import okio.Buffer
import okio.Options
import okio.Segment
import java.io.EOFException

const val ZERO = 0
val HEX_DIGITS = "0123456789abcdef".toByteArray()

/** Removes the next UTF-8-encoded string terminated by `\n` or `\r\n` and returns it as a string.  */
@Throws(EOFException::class)
fun Buffer.readUtf8Line(limit: Long): String = when {
    // The line ends at index limit; if the byte before it is '\r' the ending is "\r\n", so two
    // bytes are skipped after reading one byte less.
    limit > 0L && getByte(limit - 1L) == '\r'.toByte() -> {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = readUtf8(limit - 1L)
        skip(2L)
        result
    }
    else -> {
        // Read everything until '\n', then skip the '\n'.
        val result = readUtf8(limit)
        // Only the '\n' at limit is skipped; the caller must ensure that byte exists.
        skip(1L)
        result
    }
}

/**
 * Walks the trie of [options] over the buffered bytes. Returns the index of the matched option,
 * otherwise the index of the last matched prefix (or -1), and -2 when [selectTruncated] is set
 * and the input ends before an option is complete.
 */
fun Buffer.select(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer cannot match anything, so it is reported like input ending early.
    val head = this.head ?: return if (selectTruncated) -2 else -1
    var buffer: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trieBytes = options.trie
    var trieIndex = 0
    var prefixIndex = -1

    scan@ while (true) {
        // Each trie node starts with a signed count: negative means a scan of that many literal
        // bytes, non-negative a select among that many single-byte choices.
        val trie = trieBytes[trieIndex++]

        // The second entry records an option that the input matched so far as a prefix, or -1 when
        // none ends here.
        val possiblePrefixIndex = trieBytes[trieIndex++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        // No input left to match against.
        if (buffer == null) break@scan

        val isTruncated = trie < 0
        val selectChoiceCount = when {
            isTruncated -> -trie
            else -> trie
        }

        var nextStep = -1
        when {
            isTruncated -> {
                // Scan: the next bytes must equal the whole byte sequence.
                val scanByteEnd = trieIndex + selectChoiceCount
                while (true) {
                    val b = data[pos++].toInt() and 0xff
                    if (b != trieBytes[trieIndex++]) {
                        // The buffer doesn't contain these bytes.
                        return prefixIndex
                    }

                    val scanComplete = trieIndex == scanByteEnd

                    // Advance to the next buffer segment if this one is exhausted.
                    if (pos == limit) {
                        // Segments form a ring, so next is never null; coming back to head means
                        // all buffered bytes were consumed.
                        buffer = buffer!!.next!!
                        pos = buffer.pos
                        data = buffer.data
                        limit = buffer.limit
                        if (buffer === head) {
                            // We were unable to match everything and ran out of input.
                            if (!scanComplete) break@scan
                            // Input is exhausted but the scan is complete, so the next step is
                            // still taken before stopping.
                            buffer = null
                        }
                    }

                    // The whole sequence matched; the next step follows it in the trie.
                    if (scanComplete) {
                        nextStep = trieBytes[trieIndex]
                        break
                    }
                }
            }
            else -> {
                // Select: find the choice that matches the next byte.
                val byte = data[pos++].toInt() and 0xff

                var selectChoiceStart = trieIndex
                val selectChoiceEnd = selectChoiceStart + selectChoiceCount
                var scanByteIndex = selectChoiceStart
                while (true) {
                    when {
                        scanByteIndex == selectChoiceEnd -> return prefixIndex // No matching option.
                        byte == trieBytes[scanByteIndex] -> {
                            // Next steps are stored after all the choice bytes, at the same offset
                            // as the matching byte; e.g. with 3 choices, choice 1's step sits at
                            // start + 4.
                            nextStep = trieBytes[scanByteIndex + selectChoiceCount]
                            break
                        }
                    }
                    scanByteIndex++
                }

                // Advance to the next segment; after the last one the input is done.
                if (pos == limit) {
                    buffer = buffer.next!!
                    pos = buffer.pos
                    data = buffer.data
                    limit = buffer.limit
                    when {
                        buffer === head -> buffer = null
                    }
                }
            }
        }
        when {
            // Non-negative steps are option indexes; negative ones are the negated trie offset of
            // the next node.
            nextStep >= 0 -> return nextStep
            else -> trieIndex = -nextStep
        }
    }

    // The input ended before the trie reached a result.
    return when {
        // With selectTruncated, a partial match is reported as -2 instead of the last prefix, so
        // the caller can fetch more bytes and retry.
        selectTruncated -> -2
        else -> prefixIndex
    }
}
