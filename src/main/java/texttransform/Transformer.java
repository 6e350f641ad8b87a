/*
 * transform has a Kotlin suspend function's compiled form, returning a Boolean or the suspension
 * marker.
 */
package texttransform;

import kotlin.coroutines.Continuation;

public interface Transformer<T> {
    Object transform(T t, Continuation<? super Boolean> continuation);
}
