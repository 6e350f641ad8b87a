/*
 * Captures a generic type at runtime, either from the type argument of an anonymous subclass or
 * from a Type passed in, and canonicalizes it with Gson's internal helpers so that tokens for
 * equal types compare and hash equal.
 */
package app.reflect.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {

  public final Type type;
  public final Class<? super T> rawType;
  public final int hash;

  @SuppressWarnings("unchecked")
  public TypeToken() {

    // Works only on a subclass that fills in T, such as new TypeToken<List<String>>() {}; a raw
    // subclass yields a Class here and is rejected.
    Type superclass = getClass().getGenericSuperclass();

    if ( superclass instanceof Class)
      throw new RuntimeException("Missing type parameter.");

    type = $Gson$Types.canonicalize( ((ParameterizedType)superclass).getActualTypeArguments()[0] );

    this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);

    hash = type.hashCode();
  }

  @SuppressWarnings("unchecked")
  public TypeToken(Type type) {
    Objects.requireNonNull(type);
    this.type = $Gson$Types.canonicalize(type);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    hash = this.type.hashCode();
  }

  @Override public final boolean equals(Object o) {
    return o instanceof TypeToken
        && $Gson$Types.equals(this.type, ((TypeToken<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
