package texttransform;

import coroutines.Continuation;

public interface Transformer<T> {
    Object transform(T t, Continuation<? super Boolean> continuation);
}
