/*
 * Provides small null, emptiness and quiet-close helpers for any object type.
 */
package com.daldero.voice.utils;

import java.io.Closeable;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public class BeanUtils {

    public static <T> T checkNotNull(T obj) {
        // Throws NullPointerException for null and otherwise returns obj unchanged, so it can be
        // used inline.
        return Objects.requireNonNull(obj);
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null)
            return true;
        if (obj instanceof String) {
            // Whitespace counts as empty, so "  " trims to length 0 and returns true.
            return ((String) obj).trim()
                                 .length() == 0;
        } else if (obj instanceof Collection<?>) {
            return ((Collection<?>) obj).size() == 0;
        } else if (obj instanceof Map<?, ?>) {
            return ((Map<?, ?>) obj).size() == 0;
        } else if (obj instanceof Object[]) {
            return ((Object[]) obj).length == 0;
        }
        // Any other type is reported as not empty, including primitive arrays such as an empty
        // int[], which is not an Object[].
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static void close(Closeable closeable) {
        try {
            // A null argument is ignored, and a failure while closing is printed rather than
            // rethrown.
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
