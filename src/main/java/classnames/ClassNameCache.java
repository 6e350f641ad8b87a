/*
 * Caches each Kotlin class's Java class name in a shared ConcurrentHashMap, so the reflective
 * lookup normally runs once per class.
 */
package classnames;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ClassNameCache {
    public static final Map<KClass<?>, String> cache = new ConcurrentHashMap<>();

    public static final String getCachedName(KClass<?> $this$cachedName) {
        Intrinsics.checkNotNullParameter($this$cachedName, "<this>");
        String str = cache.get($this$cachedName);
        // Get and put are separate steps, so two threads may both compute a name; the later put
        // stores an equal string.
        if (str == null) {
            str = JvmClassMappingKt.getJavaClass($this$cachedName).getName();
            cache.put($this$cachedName, str);
        }
        return str;
    }
}
