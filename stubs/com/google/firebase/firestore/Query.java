// Stand-in for firebase-firestore's Query: filters, order and limit evaluated over the in-memory documents.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Numbers compare by value across Long and Double; an inequality filter or an orderBy leaves out documents that
 * lack the field; results end ordered by document id.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    /**
     * Only equality, greater-than and greater-or-equal filters exist here, while the library's
     * Query also offers less-than, not-equal, in, array-contains and cursor methods such as
     * startAt.
     */
    private static final int EQUAL = 0;
    private static final int GREATER = 1;
    private static final int GREATER_OR_EQUAL = 2;

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<OrderBy> orderBys;
    final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<OrderBy> orderBys, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderBys = orderBys;
        this.limit = limit;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, Object value) {
        return where(field, EQUAL, value);
    }

    @NonNull
    public Query whereGreaterThan(@NonNull String field, @NonNull Object value) {
        return where(field, GREATER, value);
    }

    @NonNull
    public Query whereGreaterThanOrEqualTo(@NonNull String field, @NonNull Object value) {
        return where(field, GREATER_OR_EQUAL, value);
    }

    @NonNull
    public Query orderBy(@NonNull String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    @NonNull
    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        List<OrderBy> next = new ArrayList<>(orderBys);
        next.add(new OrderBy(field, direction));
        return new Query(firestore, collectionPath, filters, next, limit);
    }

    @NonNull
    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orderBys, limit);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        // The Task is already complete when returned, holding the current in-memory results, while
        // the library's get() completes later from the server or the local cache.
        List<QueryDocumentSnapshot> documents = firestore.run(this);
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < documents.size(); i++) {
            changes.add(new DocumentChange(documents.get(i), DocumentChange.Type.ADDED));
        }
        return Tasks.forResult(new QuerySnapshot(documents, changes));
    }

    /** The listener hears the current results at once, then again whenever a write changes them. */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(this, listener);
        firestore.register(registration);
        return registration;
    }

    private Query where(String field, int op, Object value) {
        List<Filter> next = new ArrayList<>(filters);
        Object encoded = Values.encode(value);
        if (encoded instanceof FieldValue) {
            throw new IllegalArgumentException("FieldValue cannot be used in a query");
        }
        next.add(new Filter(field, op, encoded));
        return new Query(firestore, collectionPath, next, orderBys, limit);
    }

    boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            Object actual = Values.get(data, filter.field);
            if (actual == Values.MISSING || !Values.sameType(actual, filter.value)) {
                return false;
            }
            int c = Values.compare(actual, filter.value);
            if ((filter.op == EQUAL && c != 0) || (filter.op == GREATER && c <= 0) || (filter.op == GREATER_OR_EQUAL && c < 0)) {
                return false;
            }
        }
        for (OrderBy orderBy : effectiveOrder()) {
            if (Values.get(data, orderBy.field) == Values.MISSING) {
                return false;
            }
        }
        return true;
    }

    /** The orderBy clauses, then the first inequality field if none names it. */
    private List<OrderBy> effectiveOrder() {
        List<OrderBy> order = new ArrayList<>(orderBys);
        for (Filter filter : filters) {
            if (filter.op != EQUAL) {
                boolean named = false;
                for (OrderBy orderBy : orderBys) {
                    named |= orderBy.field.equals(filter.field);
                }
                if (!named) {
                    order.add(new OrderBy(filter.field, Direction.ASCENDING));
                }
                break;
            }
        }
        return order;
    }

    Comparator<DocumentSnapshot> comparator() {
        List<OrderBy> order = effectiveOrder();
        Direction last = order.isEmpty() ? Direction.ASCENDING : order.get(order.size() - 1).direction;
        return (a, b) -> {
            for (OrderBy orderBy : order) {
                int c = Values.compare(Values.get(a.data, orderBy.field), Values.get(b.data, orderBy.field));
                if (c != 0) {
                    return orderBy.direction == Direction.ASCENDING ? c : -c;
                }
            }
            int c = a.getId().compareTo(b.getId());
            return last == Direction.ASCENDING ? c : -c;
        };
    }

    private static final class Filter {
        final String field;
        final int op;
        final Object value;

        Filter(String field, int op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    private static final class OrderBy {
        final String field;
        final Direction direction;

        OrderBy(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    /** A live listener: keeps the last results it delivered and sends the differences. */
    static final class Registration implements ListenerRegistration {
        private final Query query;
        private final EventListener<QuerySnapshot> listener;
        private List<QueryDocumentSnapshot> last = Collections.emptyList();
        private boolean first = true;
        boolean removed;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        /** Called under the database lock: works out what changed since the last delivery and tells the listener. */
        void deliver() {
            if (removed) {
                return;
            }
            List<QueryDocumentSnapshot> current = query.firestore.run(query);
            Map<String, QueryDocumentSnapshot> before = new HashMap<>();
            for (QueryDocumentSnapshot document : last) {
                before.put(document.getId(), document);
            }
            List<DocumentChange> changes = new ArrayList<>();
            Map<String, QueryDocumentSnapshot> now = new HashMap<>();
            for (QueryDocumentSnapshot document : current) {
                now.put(document.getId(), document);
                QueryDocumentSnapshot old = before.get(document.getId());
                if (old == null) {
                    changes.add(new DocumentChange(document, DocumentChange.Type.ADDED));
                } else if (!old.data.equals(document.data)) {
                    changes.add(new DocumentChange(document, DocumentChange.Type.MODIFIED));
                }
            }
            for (QueryDocumentSnapshot document : last) {
                if (!now.containsKey(document.getId())) {
                    changes.add(0, new DocumentChange(document, DocumentChange.Type.REMOVED));
                }
            }
            if (changes.isEmpty() && !first) {
                return;
            }
            first = false;
            last = current;
            listener.onEvent(new QuerySnapshot(current, changes), null);
        }

        @Override
        public void remove() {
            query.firestore.unregister(this);
        }
    }
}
