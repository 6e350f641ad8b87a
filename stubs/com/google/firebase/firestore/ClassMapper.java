// Part of the firebase-firestore stand-in: toObject's mapping of document fields onto a class, as Firestore's CustomClassMapper does.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A class needs a no-argument constructor. Its properties are those of its public getters (getX, isX) and public
 * fields, named by @PropertyName where present. A property is set through its setter (of any visibility) or else
 * through its field, so the private backing field of a Kotlin val is filled too. Stored fields the class lacks are
 * skipped and absent ones keep the constructor's defaults. @DocumentId receives the document id.
 */
final class ClassMapper {
    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    private ClassMapper() {
    }

    static <T> T toBean(Map<String, Object> data, Class<T> type, DocumentReference reference) {
        return type.cast(convert(data, type, reference));
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Type type, DocumentReference reference) {
        if (type instanceof WildcardType) {
            // Every wildcard takes its upper bound, so ? super X maps as Object, whereas Firestore
            // rejects lower-bounded wildcards.
            return convert(value, ((WildcardType) type).getUpperBounds()[0], null);
        }
        if (type instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (value != null && Collection.class.isAssignableFrom(raw)) {
                List<Object> result = new ArrayList<>();
                for (Object element : expect(value, List.class, type)) {
                    result.add(convert(element, arguments[0], null));
                }
                return raw.isAssignableFrom(ArrayList.class) ? result : new HashSet<>(result);
            }
            if (value != null && Map.class.isAssignableFrom(raw)) {
                Map<String, Object> result = new HashMap<>();
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) expect(value, Map.class, type)).entrySet()) {
                    // The key type argument is never checked, so a Map<Integer, V> property is
                    // filled with String keys, whereas Firestore refuses maps whose key type is
                    // not String.
                    result.put(entry.getKey(), convert(entry.getValue(), arguments[1], null));
                }
                return result;
            }
            return convert(value, raw, reference);
        }
        if (!(type instanceof Class)) {
            return value;
        }
        Class<?> target = (Class<?>) type;
        if (value == null || target == Object.class) {
            return Values.copy(value);
        }
        if (target == String.class) {
            return expect(value, String.class, type);
        }
        if (target == Integer.class || target == int.class) {
            Number number = expect(value, Number.class, type);
            if (number.doubleValue() < Integer.MIN_VALUE || number.doubleValue() > Integer.MAX_VALUE) {
                throw new RuntimeException("Numeric value out of 32-bit integer range: " + number);
            }
            return number.intValue();
        }
        if (target == Long.class || target == long.class) {
            // A Double beyond the long range is clamped by Java's longValue without a word,
            // whereas Firestore throws for it.
            return expect(value, Number.class, type).longValue();
        }
        if (target == Double.class || target == double.class) {
            return expect(value, Number.class, type).doubleValue();
        }
        if (target == Float.class || target == float.class) {
            return expect(value, Number.class, type).floatValue();
        }
        if (target == Boolean.class || target == boolean.class) {
            return expect(value, Boolean.class, type);
        }
        if (target == java.util.Date.class) {
            return expect(value, Timestamp.class, type).toDate();
        }
        if (target == Timestamp.class || target == DocumentReference.class) {
            return expect(value, target, type);
        }
        if (Collection.class.isAssignableFrom(target) || Map.class.isAssignableFrom(target)) {
            Class<?> stored = Map.class.isAssignableFrom(target) ? Map.class : List.class;
            return Values.copy(expect(value, stored, type));
        }
        // Enum targets also land here and fail unless the value is a map, whereas Firestore maps a
        // string onto the enum constant of that name.
        return bean(target).create((Map<String, Object>) expect(value, Map.class, type), reference);
    }

    private static <T> T expect(Object value, Class<T> type, Type target) {
        if (!type.isInstance(value)) {
            throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                    + value.getClass().getName() + " to " + target.getTypeName());
        }
        return type.cast(value);
    }

    private static Bean bean(Class<?> type) {
        return BEANS.computeIfAbsent(type, Bean::new);
    }

    /** The properties of one class and how each is set. */
    private static final class Bean {
        private final Class<?> type;
        private final Map<String, Method> setters = new HashMap<>();
        private final Map<String, Field> fields = new HashMap<>();
        private final List<Object> documentIdTargets = new ArrayList<>();

        Bean(Class<?> type) {
            this.type = type;
            Set<String> properties = new HashSet<>();
            for (Method method : type.getMethods()) {
                if (isGetter(method)) {
                    properties.add(propertyName(method).toLowerCase(Locale.US));
                }
            }
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    properties.add(propertyName(field).toLowerCase(Locale.US));
                }
            }
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (isSetter(method) && properties.contains(propertyName(method).toLowerCase(Locale.US))
                            && !setters.containsKey(propertyName(method))) {
                        method.setAccessible(true);
                        setters.put(propertyName(method), method);
                        if (method.isAnnotationPresent(DocumentId.class)) {
                            documentIdTargets.add(method);
                        }
                    }
                }
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())
                            && properties.contains(propertyName(field).toLowerCase(Locale.US))
                            && !fields.containsKey(propertyName(field))) {
                        field.setAccessible(true);
                        fields.put(propertyName(field), field);
                        if (field.isAnnotationPresent(DocumentId.class)) {
                            documentIdTargets.add(field);
                        }
                    }
                }
            }
        }

        Object create(Map<String, Object> data, DocumentReference reference) {
            Object instance;
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                        + " does not define a no-argument constructor.", e);
            }
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Method setter = setters.get(entry.getKey());
                Field field = fields.get(entry.getKey());
                // A stored field with neither setter nor field is dropped silently, whereas
                // Firestore logs a warning for it unless the class carries @IgnoreExtraProperties.
                if (setter != null) {
                    set(instance, setter, convert(entry.getValue(), setter.getGenericParameterTypes()[0], null));
                } else if (field != null) {
                    set(instance, field, convert(entry.getValue(), field.getGenericType(), null));
                }
            }
            if (reference != null) {
                for (Object target : documentIdTargets) {
                    // A @DocumentId target of any type but DocumentReference is handed the id
                    // string, whereas Firestore throws while mapping a class whose @DocumentId
                    // property is neither String nor DocumentReference.
                    Class<?> targetType = target instanceof Field ? ((Field) target).getType()
                            : ((Method) target).getParameterTypes()[0];
                    set(instance, target, targetType == DocumentReference.class ? reference : reference.getId());
                }
            }
            return instance;
        }

        private static void set(Object instance, Object target, Object value) {
            try {
                if (target instanceof Method) {
                    Method setter = (Method) target;
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(instance, value);
                    }
                } else {
                    Field field = (Field) target;
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(instance, value);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        private static boolean isGetter(Method method) {
            String name = method.getName();
            return (name.startsWith("get") || name.startsWith("is")) && method.getParameterCount() == 0
                    && !Modifier.isStatic(method.getModifiers()) && method.getReturnType() != void.class
                    && method.getDeclaringClass() != Object.class && !method.isBridge() && !method.isSynthetic();
        }

        private static boolean isSetter(Method method) {
            return method.getName().startsWith("set") && method.getParameterCount() == 1
                    && !Modifier.isStatic(method.getModifiers()) && method.getReturnType() == void.class
                    && !method.isBridge() && !method.isSynthetic();
        }

        private static String propertyName(Method method) {
            PropertyName annotation = method.getAnnotation(PropertyName.class);
            if (annotation != null) {
                return annotation.value();
            }
            String name = method.getName();
            String stripped = name.substring(name.startsWith("is") ? 2 : 3);
            char[] chars = stripped.toCharArray();
            for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                chars[i] = Character.toLowerCase(chars[i]);
            }
            return new String(chars);
        }

        private static String propertyName(Field field) {
            PropertyName annotation = field.getAnnotation(PropertyName.class);
            return annotation != null ? annotation.value() : field.getName();
        }
    }
}
