/*
 * Divides using BigDecimal with half-up rounding, so results follow decimal rounding instead of
 * binary floating-point drift. The String versions return plain notation, never exponents.
 */
package com.daldero.voice.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {
    private static MathUtil instance;

    public static synchronized MathUtil getInstance() {
        if (instance == null) {
            instance = new MathUtil();
        }
        return instance;
    }

    /**
     * A count in units of ten thousand, one decimal, for the "w" suffix: 12345 gives 1.2.
     */
    public double div(int value) {
        // Half-up at one decimal place: 14449 gives 1.4 and 14450 gives 1.5.
        return new BigDecimal(value).divide(new BigDecimal(10000), 1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * a / b kept to scale decimals: (1990, 100.0, 2) gives "19.90".
     */
    public String div(double a, double b, int scale) {
        return div(BigDecimal.valueOf(a), BigDecimal.valueOf(b), scale);
    }

    public String div(String a, String b, int scale) {
        // The strings are trimmed, but a non-numeric one throws NumberFormatException and a null
        // one throws NullPointerException.
        return div(new BigDecimal(a.trim()), new BigDecimal(b.trim()), scale);
    }

    private String div(BigDecimal a, BigDecimal b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale must be >= 0");
        }
        return a.divide(b, scale, RoundingMode.HALF_UP).toPlainString();
    }
}
