// Stand-in for Realm's io.realm.RealmQuery (the Realm library is native and cannot run here):
// conditions on a model's fields or on link paths ("message.conversation.autoIncrementId"), an
// optional sort, run over the rows of the in-memory store. The async variants load at once.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Each condition is kept as a Java predicate that reads the model's declared fields by reflection
 * and is tested against every row of the in-memory table each time the query runs, whereas Realm
 * evaluates its queries in its native engine.
 */
public class RealmQuery<E extends RealmModel> {
    final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Field[] sortPath;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** The fields along a dotted path, starting at this query's class. */
    private Field[] path(String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] fields = new Field[names.length];
        Class<?> owner = clazz;
        for (int i = 0; i < names.length; i++) {
            fields[i] = RealmStore.field(owner, names[i]);
            owner = fields[i].getType();
            if (i < names.length - 1 && !RealmModel.class.isAssignableFrom(owner)) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '"
                        + fields[i].getDeclaringClass().getSimpleName() + "' is not a link.");
            }
        }
        return fields;
    }

    private static final Object NO_LINK = new Object();

    /** The value at the end of the path, or NO_LINK when a link on the way is null. */
    private static Object valueAt(Object row, Field[] path) {
        Object v = row;
        for (Field f : path) {
            if (v == null) {
                return NO_LINK;
            }
            v = RealmStore.get(f, v);
        }
        return v;
    }

    private static boolean isNumber(Class<?> t) {
        return t == int.class || t == long.class || t == short.class || t == byte.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class
                || t == float.class || t == double.class || t == Float.class || t == Double.class;
    }

    private static boolean isFloating(Class<?> t) {
        return t == float.class || t == double.class || t == Float.class || t == Double.class;
    }

    private static boolean isBoolean(Class<?> t) {
        return t == boolean.class || t == Boolean.class;
    }

    /** Values compare as Realm compares them: any integer width against any other, by value. */
    private static Predicate<Object> equalsValue(Field last, Object value) {
        Class<?> t = last.getType();
        boolean fits = value == null
                || (value instanceof Number && isNumber(t))
                || (value instanceof Boolean && isBoolean(t))
                || (value instanceof String && t == String.class)
                || (value instanceof Date && t == Date.class);
        if (!fits) {
            throw new IllegalArgumentException("Field '" + last.getName() + "': type mismatch. Was "
                    + t.getSimpleName() + ", expected " + value.getClass().getSimpleName() + ".");
        }
        if (value instanceof Number) {
            final Number n = (Number) value;
            final boolean floating = isFloating(t) || value instanceof Double || value instanceof Float;
            return v -> v instanceof Number && (floating
                    ? ((Number) v).doubleValue() == n.doubleValue()
                    : ((Number) v).longValue() == n.longValue());
        }
        return v -> value == null ? v == null : value.equals(v);
    }

    private RealmQuery<E> addCondition(String fieldName, Object value, boolean negate) {
        final Field[] path = path(fieldName);
        final Predicate<Object> test = equalsValue(path[path.length - 1], value);
        conditions.add(row -> {
            Object v = valueAt(row, path);
            return v != NO_LINK && test.test(v) != negate;
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addCondition(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return addCondition(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addCondition(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return addCondition(fieldName, value, true);
    }

    private RealmQuery<E> anyOf(String fieldName, Object[] values) {
        final Field[] path = path(fieldName);
        final List<Predicate<Object>> tests = new ArrayList<>();
        for (Object value : values) {
            tests.add(equalsValue(path[path.length - 1], value));
        }
        conditions.add(row -> {
            Object v = valueAt(row, path);
            if (v == NO_LINK) {
                return false;
            }
            for (Predicate<Object> test : tests) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortPath = path(fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    /** The rows matching every condition, in table order or sorted (nulls first when ascending). */
    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : realm.store().rows(clazz, realm)) {
            boolean match = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(row)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                rows.add((E) row);
            }
        }
        if (sortPath != null) {
            final Field[] path = sortPath;
            Comparator<E> byField = (a, b) -> compare(valueAt(a, path), valueAt(b, path));
            rows.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return rows;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        boolean aNull = a == null || a == NO_LINK;
        boolean bNull = b == null || b == NO_LINK;
        if (aNull || bNull) {
            return aNull == bNull ? 0 : aNull ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number && !(a.getClass() == b.getClass())) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** The largest value of a numeric field over the matching rows: Long or Double, null when none. */
    public Number max(String fieldName) {
        Field[] path = path(fieldName);
        Class<?> t = path[path.length - 1].getType();
        if (!isNumber(t)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch - " + t.getSimpleName() + " expected.");
        }
        Number max = null;
        for (E row : run()) {
            Object v = valueAt(row, path);
            if (v instanceof Number && (max == null || compare(v, max) > 0)) {
                max = (Number) v;
            }
        }
        if (max == null) {
            return null;
        }
        return isFloating(t) ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first match, or when there is none an invalid placeholder object, as Realm hands out. */
    public E findFirstAsync() {
        E first = findFirst();
        if (first != null) {
            return first;
        }
        try {
            E placeholder = clazz.getDeclaredConstructor().newInstance();
            ((RealmObject) placeholder).store = realm.store();
            ((RealmObject) placeholder).valid = false;
            return placeholder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
