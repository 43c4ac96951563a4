/*
 * Checks BigDecimalUtils' price text and decimal arithmetic against fixed values.
 */
package com.dalmeren.qutaxi.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The price arithmetic and the price text that the order screens show. */
public class BigDecimalUtilsTest {

    @Test
    public void priceTextKeepsTwoDecimalsAndDropsAWholeNumbersFraction() {
        assertEquals("12.35", BigDecimalUtils.doubleTrans2(12.346));
        // 2.999 rounds to 3.00 at two places and is then written without its fraction.
        assertEquals("3", BigDecimalUtils.doubleTrans2(2.999));
        assertEquals("3.1", BigDecimalUtils.doubleTrans(3.06));
    }

    @Test
    public void arithmeticIsDecimalAndDividesTheFirstByTheSecond() {
        // Plain double addition gives 0.30000000000000004, so an exact match with delta 0 shows
        // the sum is done in decimal.
        assertEquals(0.3, BigDecimalUtils.add(0.1, 0.2), 0);
        assertEquals(2.0, BigDecimalUtils.divide(6, 3), 0);
        assertEquals(0.33, BigDecimalUtils.divide(1, 3, 2), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aNegativeScaleIsRefused() {
        BigDecimalUtils.round(1.5, -1);
    }
}
