/*
 * Passes each emitted value to the wrapped collector by running it in the given context without
 * dispatching, with that context's thread-local elements set around the call.
 */
package flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * This is computed once, so each emit reuses it.
     */
    private val contextState = threadContextElements(context)
    private val collectBlock: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) = withContextUndispatched(context, value, contextState, collectBlock)
}
