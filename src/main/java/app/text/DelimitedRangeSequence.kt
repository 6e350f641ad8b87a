/*
 * Lazily splits the input into the index ranges that lie between delimiter matches. getNextMatch
 * returns a match's start and length from a search index, or null when no match is left. Each
 * range runs from the end of the previous match to the start of the next one. The iterator
 * computes one range ahead and caches it, so hasNext and next can be called in any order. A
 * positive limit caps the number of ranges, and the last range takes the rest of the input.
 */
package app.text

internal class DelimitedRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // -1 means no range is computed yet, 0 means the sequence is exhausted, and 1 means
        // nextItem holds the range to return.
        var nextState: Int = -1
        var nextItem: IntRange? = null
        var counter: Int = 0
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex

        private fun calcNext() {
            when {
                nextSearchIndex < 0 -> {
                    nextState = 0
                    nextItem = null
                    return
                }
                // counter only increments when limit is positive, so with limit 2 the second call
                // yields the remainder and no third range is produced.
                limit > 0 && ++counter >= limit || nextSearchIndex > input.length -> {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                }
                else -> {
                    val match = getNextMatch(input, nextSearchIndex) ?: run {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                        nextState = 1
                        return
                    }
                    val (index, length) = match

                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // Without this step, a zero-length match would be found at the same index
                    // forever.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            return nextItem.also {
                nextItem = null
                nextState = -1
            }!!
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
