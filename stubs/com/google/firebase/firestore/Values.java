// Part of the firebase-firestore stand-in: how the in-memory store encodes, copies, compares and writes field values.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    /** What a field lookup gives for a field the document does not have. */
    static final Object MISSING = new Object();

    private Values() {
    }

    /** A written value as Firestore stores it: Int to Long, Float to Double, Date to Timestamp, collections copied. */
    static Object encode(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof DocumentReference
                || value instanceof FieldValue) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            return encodeMap((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            return encodeList((Collection<?>) value);
        }
        if (value instanceof Object[]) {
            return encodeList(Arrays.asList((Object[]) value));
        }
        // Blob and GeoPoint values reach this throw, though the library stores both kinds.
        throw new IllegalArgumentException("Unsupported type: " + value.getClass().getName());
    }

    static Map<String, Object> encodeMap(Map<?, ?> map) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException("Maps with non-string keys are not supported");
            }
            result.put((String) entry.getKey(), encode(entry.getValue()));
        }
        return result;
    }

    static List<Object> encodeList(Collection<?> list) {
        List<Object> result = new ArrayList<>();
        for (Object element : list) {
            Object encoded = encode(element);
            if (encoded instanceof FieldValue) {
                throw new IllegalArgumentException("FieldValue is not supported inside arrays");
            }
            result.add(encoded);
        }
        return result;
    }

    /** A copy that shares no map or list with the store (what a snapshot hands out). */
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                result.add(copy(element));
            }
            return result;
        }
        return value;
    }

    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    /** The value at a dotted field path, or MISSING. */
    @SuppressWarnings("unchecked")
    static Object get(Map<String, Object> data, String fieldPath) {
        Object current = data;
        // An empty segment such as "a..b" just finds nothing here, while the library throws
        // IllegalArgumentException for such a field path.
        for (String segment : fieldPath.split("\\.", -1)) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(segment)) {
                return MISSING;
            }
            current = ((Map<String, Object>) current).get(segment);
        }
        return current;
    }

    /** Writes an encoded value (or resolves a FieldValue) at a path inside doc, making the maps on the way. */
    @SuppressWarnings("unchecked")
    static void apply(Map<String, Object> doc, List<String> path, Object value, Timestamp commitTime) {
        Map<String, Object> parent = doc;
        for (String segment : path.subList(0, path.size() - 1)) {
            Object child = parent.get(segment);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                parent.put(segment, child);
            }
            parent = (Map<String, Object>) child;
        }
        String field = path.get(path.size() - 1);
        Object old = parent.get(field);
        if (value instanceof FieldValue.ServerTimestamp) {
            parent.put(field, commitTime);
        } else if (value instanceof FieldValue.Increment) {
            Number operand = ((FieldValue.Increment) value).operand;
            if (!(old instanceof Long || old instanceof Double)) {
                parent.put(field, operand);
            } else if (old instanceof Long && operand instanceof Long) {
                // Java addition wraps on overflow, while the library's increment stops at
                // Long.MAX_VALUE or Long.MIN_VALUE.
                parent.put(field, (Long) old + (Long) operand);
            } else {
                parent.put(field, ((Number) old).doubleValue() + operand.doubleValue());
            }
        } else if (value instanceof FieldValue.ArrayUnion) {
            List<Object> list = old instanceof List ? (List<Object>) copy(old) : new ArrayList<>();
            for (Object element : ((FieldValue.ArrayUnion) value).elements) {
                if (indexOf(list, element) < 0) {
                    list.add(copy(element));
                }
            }
            parent.put(field, list);
        } else if (value instanceof FieldValue.ArrayRemove) {
            List<Object> list = old instanceof List ? (List<Object>) copy(old) : new ArrayList<>();
            for (Object element : ((FieldValue.ArrayRemove) value).elements) {
                int index;
                while ((index = indexOf(list, element)) >= 0) {
                    list.remove(index);
                }
            }
            parent.put(field, list);
        } else if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                apply(map, Collections.singletonList(entry.getKey()), entry.getValue(), commitTime);
            }
            parent.put(field, map);
        } else {
            parent.put(field, copy(value));
        }
    }

    private static int indexOf(List<Object> list, Object element) {
        for (int i = 0; i < list.size(); i++) {
            if (sameType(list.get(i), element) && compare(list.get(i), element) == 0) {
                return i;
            }
        }
        return -1;
    }

    /** Firestore's order of value types: null, booleans, numbers, timestamps, strings, references, arrays, maps. */
    private static int typeOrder(Object value) {
        // Bytes and geopoints have no rank here, while Firestore sorts bytes between strings and
        // references and geopoints between references and arrays.
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof DocumentReference) return 5;
        if (value instanceof List) return 6;
        return 7;
    }

    static boolean sameType(Object a, Object b) {
        return typeOrder(a) == typeOrder(b);
    }

    /** Total order over stored values; numbers compare by value whatever their Java type. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int byType = Integer.compare(typeOrder(a), typeOrder(b));
        if (byType != 0) {
            return byType;
        }
        if (a == null) {
            return 0;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return ((Long) a).compareTo((Long) b);
            }
            // Double.compare ranks NaN above every number, while Firestore sorts NaN before all
            // other numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof DocumentReference) {
            return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
        }
        if (a instanceof List) {
            List<Object> left = (List<Object>) a;
            List<Object> right = (List<Object>) b;
            for (int i = 0; i < Math.min(left.size(), right.size()); i++) {
                int c = compare(left.get(i), right.get(i));
                if (c != 0) {
                    return c;
                }
            }
            return Integer.compare(left.size(), right.size());
        }
        TreeMap<String, Object> left = new TreeMap<>((Map<String, Object>) a);
        TreeMap<String, Object> right = new TreeMap<>((Map<String, Object>) b);
        return compare(new ArrayList<Object>(flatten(left)), new ArrayList<Object>(flatten(right)));
    }

    private static List<Object> flatten(TreeMap<String, Object> map) {
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.add(entry.getKey());
            result.add(entry.getValue());
        }
        return result;
    }
}
