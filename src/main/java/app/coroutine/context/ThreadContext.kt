package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker state for a context that has no thread context elements;
 * restoring it does nothing.
 */
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * On first entry oldState is null, so the count or single element is computed from the context; a
 * precomputed one can be passed instead.
 */
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val countOrElement= oldState
            ?: initialThreadState(context) // precomputed count or thread elements
    return when {
        // With no elements the marker is returned, so restoreThreadContext returns at once.
        countOrElement === 0 -> NO_THREAD_ELEMENTS // very fast shortcut for no elements and no changes
        countOrElement is Int -> {
            context.fold(ThreadState(context, countOrElement), UPDATE_THREAD_STATE)
        }
        else -> {
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

// Yields the only thread context element itself, or the number of elements when there are several
@JvmField
val ELEMENT_COUNTER: (Any?, CoroutineContext.Element) -> Any? = { value, element ->
    when (element) {
        is ThreadContextElement<*> -> (value as? Int ?: 1).let { if (it == 0) element else it + 1 }
        else -> value
    }
}

// Finds the first thread context element of the context
@JvmField
val FIND_THREAD_ELEMENT: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { value, element ->
    value ?: (element as? ThreadContextElement<*>)
}

// Updates each thread context element and records the state it returned
@JvmField
val UPDATE_THREAD_STATE: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        val value = element.updateThreadContext(state.context)
        state.values[state.index] = value
        state.elements[state.index++] = element as ThreadContextElement<Any?>
    }
    state
}

/**
 * Folding from 0: the first element replaces 0 with itself, a second makes it 2, a third 3. So one
 * element yields the element and several yield their count.
 */
fun initialThreadState(context: CoroutineContext) =
    context.fold(0, ELEMENT_COUNTER)!!

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        // Elements are restored in reverse of the order they were updated.
        oldState is ThreadState -> for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        else -> {
            // A single element was updated directly, so oldState is the value it returned.
            val element = context.fold(null, FIND_THREAD_ELEMENT) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

/**
 * Named marker value; only its identity matters.
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

// Used when there are two or more thread context elements: the old values in update order
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    var index = 0
}
