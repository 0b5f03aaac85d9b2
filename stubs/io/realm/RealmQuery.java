// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * Conditions on the stored objects of one class, or on the elements of a list or results. The
 * conditions are joined by AND unless or() stands between two; not() negates the next condition
 * or group. A field name may be a path through links such as "source.serverId"; through a list
 * it matches when any element matches.
 */
public class RealmQuery<E> {
    private enum Token { OR, NOT, BEGIN, END }

    final Realm realm;
    final RealmStore store;
    final Class<E> type;
    /** Where the candidates come from; null means every stored object of the type. */
    private final Supplier<List<E>> source;
    private final List<Object> terms = new ArrayList<>();
    /** Sorts, applied in the order given, each keeping the order of equal elements. */
    private final List<UnaryOperator<List<E>>> stages = new ArrayList<>();

    RealmQuery(Realm realm, RealmStore store, Class<E> type, Supplier<List<E>> source) {
        this.realm = realm;
        this.store = store;
        this.type = type;
        this.source = source;
    }

    RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, store, type, source);
        copy.terms.addAll(terms);
        copy.stages.addAll(stages);
        return copy;
    }

    // ----- conditions -----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, v -> RealmStore.same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> RealmStore.same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, v -> RealmStore.same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> RealmStore.same(v, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> !RealmStore.same(v, value, casing == Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, v -> !RealmStore.same(v, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return condition(fieldName, v -> !RealmStore.same(v, value, true));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return anyOf(fieldName, values);
    }

    /** As Realm since 5.1: no values (null or empty) match no object. */
    private RealmQuery<E> anyOf(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            return condition(fieldName, v -> false);
        }
        return condition(fieldName, v -> {
            for (Object value : values) {
                if (RealmStore.same(v, value, true)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // Case.INSENSITIVE lowercases all Unicode text under the root locale. Letters outside
        // Latin-1, such as Greek or Cyrillic, therefore match regardless of case here. Realm folds
        // case only for Latin-1 characters and would not match them.
        return condition(fieldName, v -> v instanceof String && value != null
                && fold((String) v, casing).contains(fold(value, casing)));
    }

    private static String fold(String s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s;
    }

    public RealmQuery<E> isNull(String fieldName) {
        return condition(fieldName, v -> v == null);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, v -> v != null && RealmStore.compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, v -> v != null && RealmStore.compare(v, value) <= 0);
    }

    public RealmQuery<E> beginGroup() {
        terms.add(Token.BEGIN);
        return this;
    }

    public RealmQuery<E> endGroup() {
        terms.add(Token.END);
        return this;
    }

    public RealmQuery<E> or() {
        terms.add(Token.OR);
        return this;
    }

    /** Conditions are joined by AND already. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        terms.add(Token.NOT);
        return this;
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        checkField(fieldName);
        String[] path = fieldName.split("\\.");
        terms.add((Predicate<Object>) o -> {
            for (Object v : RealmStore.values(o, path)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    /** Fails as Realm does when a field on the path is not in the model. */
    private void checkField(String fieldName) {
        // Only names on model classes are checked. A query on DynamicRealmObject accepts any field
        // name here, whereas Realm rejects a field its schema lacks. Field types are not checked
        // at all, so a value of the wrong type for the field is not rejected as it is in Realm.
        if (type == null || !RealmModel.class.isAssignableFrom(type) || type == DynamicRealmObject.class) {
            return;
        }
        Class<?> current = type;
        for (String part : fieldName.split("\\.")) {
            Field f = current == null ? null : RealmStore.model(current).byName.get(part);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + part + "' not found in class '"
                        + (current == null ? fieldName : current.getSimpleName()) + "'.");
            }
            Class<?> next = RealmStore.isLink(f) ? f.getType() : RealmStore.elementType(f);
            current = RealmModel.class.isAssignableFrom(next) ? next : null;
        }
    }

    // ----- sorting -----

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        String[][] paths = new String[fieldNames.length][];
        for (int k = 0; k < fieldNames.length; k++) {
            checkField(fieldNames[k]);
            paths[k] = fieldNames[k].split("\\.");
        }
        stages.add(rows -> {
            List<E> sorted = new ArrayList<>(rows);
            sorted.sort((a, b) -> {
                for (int k = 0; k < paths.length; k++) {
                    int c = RealmStore.compare(first(a, paths[k]), first(b, paths[k]));
                    if (c != 0) {
                        return sortOrders[k] == Sort.DESCENDING ? -c : c;
                    }
                }
                return 0;
            });
            return sorted;
        });
        return this;
    }

    private static Object first(Object o, String[] path) {
        List<Object> values = RealmStore.values(o, path);
        return values.isEmpty() ? null : values.get(0);
    }

    // ----- results -----

    /** Runs the query now: the candidates that meet the conditions, sorted. */
    List<E> evaluate() {
        List<E> rows = source != null ? new ArrayList<>(source.get())
                : store == null ? new ArrayList<>() : store.all(type);
        if (!terms.isEmpty()) {
            int[] at = {0};
            Predicate<Object> test = parseOr(at);
            if (at[0] != terms.size()) {
                throw new IllegalStateException("endGroup() without a matching beginGroup().");
            }
            rows.removeIf(o -> !test.test(o));
        }
        for (UnaryOperator<List<E>> stage : stages) {
            rows = stage.apply(rows);
        }
        return rows;
    }

    private Predicate<Object> parseOr(int[] at) {
        Predicate<Object> left = parseAnd(at);
        while (at[0] < terms.size() && terms.get(at[0]) == Token.OR) {
            at[0]++;
            left = left.or(parseAnd(at));
        }
        return left;
    }

    private Predicate<Object> parseAnd(int[] at) {
        Predicate<Object> left = parseNot(at);
        while (at[0] < terms.size() && terms.get(at[0]) != Token.OR && terms.get(at[0]) != Token.END) {
            left = left.and(parseNot(at));
        }
        return left;
    }

    @SuppressWarnings("unchecked")
    private Predicate<Object> parseNot(int[] at) {
        if (at[0] >= terms.size()) {
            throw new IllegalStateException("A condition is missing after not(), or() or beginGroup().");
        }
        Object term = terms.get(at[0]++);
        if (term == Token.NOT) {
            return parseNot(at).negate();
        }
        if (term == Token.BEGIN) {
            Predicate<Object> group = parseOr(at);
            if (at[0] >= terms.size() || terms.get(at[0]) != Token.END) {
                throw new IllegalStateException("beginGroup() without a matching endGroup().");
            }
            at[0]++;
            return group;
        }
        if (term instanceof Predicate) {
            return (Predicate<Object>) term;
        }
        throw new IllegalStateException("A condition is missing before " + term + ".");
    }

    /** Live results: they run the query again after each change to the store. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(copy(), false);
    }

    /**
     * The same live results. Listeners added to them get one first call with the INITIAL state, as
     * when an asynchronous query has loaded.
     */
    public RealmResults<E> findAllAsync() {
        // No Looper or background thread is involved here; only the flag passed to RealmResults
        // differs from findAll. Realm throws for an asynchronous query on a thread without a
        // Looper. It also hands back results that stay empty and unloaded until the background
        // query finishes.
        return new RealmResults<>(copy(), true);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    public Number max(String fieldName) {
        checkField(fieldName);
        return max(evaluate(), fieldName);
    }

    /** The largest number in the field over the rows, null when there is none. */
    static Number max(List<?> rows, String fieldName) {
        String[] path = fieldName.split("\\.");
        Object best = null;
        for (Object o : rows) {
            for (Object v : RealmStore.values(o, path)) {
                if (v != null && !(v instanceof Number)) {
                    throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
                }
                if (v != null && (best == null || RealmStore.compare(v, best) > 0)) {
                    best = v;
                }
            }
        }
        return best == null ? null : RealmStore.integral(best) ? (Number) ((Number) best).longValue() : (Number) best;
    }
}
