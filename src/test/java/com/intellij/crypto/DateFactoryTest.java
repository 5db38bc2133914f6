/*
 * Expects makeDate with year 2020, month index 0 and day 15 to give midnight UTC of that day, and
 * StringDecoder.select to fail during class initialization.
 */
package com.intellij.crypto;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Instant;
import java.util.Date;
import org.junit.jupiter.api.Test;

class DateFactoryTest {
  @Test
  void makeDateInGmtWhileSelectFails() {
    assertEquals(Date.from(Instant.parse("2020-01-15T00:00:00Z")), DateFactory.makeDate(2020, 0, 0L, 15));
    assertThrows(ExceptionInInitializerError.class, () -> StringDecoder.select(0, 0L));
  }
}
