/*
 * Pins MathUtil's div overloads: the one-argument form gives a count in ten thousands to one
 * decimal, the others return strings rounded to the given scale, and a zero divisor throws.
 */
package com.daldero.voice.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilTest {
    private final MathUtil math = MathUtil.getInstance();

    @Test
    public void countsInTenThousandsKeepOneDecimal() {
        assertEquals(1.2, math.div(12345), 0);
        assertEquals(1.5, math.div(14950), 0);
        assertEquals(100.0, math.div(1000000), 0);
    }

    @Test
    public void pricesInCentsBecomeYuanWithTwoDecimals() {
        assertEquals("19.90", math.div(1990, 100.0, 2));
        assertEquals("0.05", math.div(5, 100.0, 2));
        // 5 / 3 = 1.666… rounds to 1.67 at scale 2.
        assertEquals("1.67", math.div(5, 3.0, 2));
        assertEquals("19.90", math.div("1990", "100", 2));
        assertEquals("6", math.div("600", "100", 0));
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroIsRefused() {
        math.div("1", "0", 2);
    }
}
