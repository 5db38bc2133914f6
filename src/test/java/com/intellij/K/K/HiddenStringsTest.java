/*
 * Expects the no-argument K() to give "" until K("x") is called and "x" afterwards. Both
 * long-argument calls must throw, the second one while its class initializes.
 */
package com.intellij.K.K;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import org.junit.jupiter.api.Test;

class HiddenStringsTest {
    @Test
    void nameWorksTablesStayEmpty() {
        assertEquals("", c.K());
        c.K("x");
        assertEquals("x", c.K());
        assertThrows(NumberFormatException.class, () -> c.K(0L, new Date()));
        assertThrows(ExceptionInInitializerError.class, () -> K_2.K(0L, 1));
    }
}
