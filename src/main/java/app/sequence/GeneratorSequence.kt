package app.sequence

/**
 * Sequence whose first element comes from [initial] and each following element from [step]
 * applied to the previous one. It ends at the first null.
 */
class GeneratorSequence<T : Any>(
    val initial: () -> T?,
    val step: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        class GeneratorIterator : Iterator<T> {

            var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 continue
            var nextValue: T? = null

            fun computeNext() {
                nextValue = if (state == -2) {
                    initial()
                } else {
                    // In state -1, nextValue still holds the element last returned, which is
                    // non-null, so step receives the previous element.
                    step(nextValue!!)
                }
                state = if (nextValue == null) 0 else 1
            }

            override fun next(): T {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = nextValue as T
                // Marks the held value consumed, so the following element is computed only when
                // hasNext or next asks for it.
                state = -1
                return result
            }

            override fun hasNext(): Boolean {
                if (state < 0) {
                    computeNext()
                }
                return state == 1
            }

        }
        return GeneratorIterator()
    }
}
