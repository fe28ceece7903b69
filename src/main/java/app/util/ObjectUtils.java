/*
 * Static helpers for comparison, null-safe equality and argument checks, plus a shared equality
 * predicate for RxJava operators.
 */
package app.util;

import io.reactivex.functions.BiPredicate;

public final class  ObjectUtils {
    public static int compareInts(int left, int right) {
        // Returns only -1, 0 or 1, e.g. compareInts(3, 7) is -1; it never subtracts, so it cannot
        // overflow.
        return left < right ? -1 : (left > right ? 1 : 0);
    }

    public static int compareLongs(long left, long right) {
        return left < right ? -1 : (left > right ? 1 : 0);
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal; a null left side with a non-null right side is not.
        return a == b || (a != null && a.equals(b));
    }

    public static <T> T requireNonNull(T obj, String message) {
        if(obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }

    public static <T> BiPredicate<T, T> equalityPredicate() {
        // The unchecked cast is sound because the shared predicate only calls equals, whatever the
        // type.
        return (BiPredicate<T, T>) EQUALITY;
    }

    public static int requirePositiveInt(int value, String message) {
        if(value <= 0) {
            // Zero is rejected as well, e.g. with message "count" and value 0 the text is "count >
            // 0 required but it was 0".
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        } else {
            return value;
        }
    }

    public static long requirePositiveLong(long value, String message) {
        if(value <= 0L) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        } else {
            return value;
        }
    }


    public static final BiPredicate<Object, Object> EQUALITY = new ObjectUtils.EqualsPredicate();

    public static final class EqualsPredicate implements BiPredicate<Object, Object> {
        @Override
        public boolean test(Object a, Object b) {
            return ObjectUtils.equal(a, b);
        }
    }
}
