/*
 * At class load, a 64-bit value is derived from BitHash, XORed with a constant and split into an
 * 8-byte DES key, which decrypts an embedded ISO-8859-1 string with DES/CBC/PKCS5Padding into a
 * time-zone id. makeDate builds a US-locale Calendar in that zone and hands it to makeDateIn.
 * makeDateIn returns the Date for the start of the given day in the calendar's zone. Any failure
 * during class load is rethrown unchecked, so the class fails to initialize.
 */
package com.intellij.crypto;

import com.intellij.ide.checksum.BitHash;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateFactory {
  private static final long key
      = BitHash.intern(-8827945897677739252L, 7408173248145418789L, null).next(186731351956757L);
  private static final String zoneId;

  static {
    try {
      long keyPart = key ^ 0x49e0153c35d4L;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
      // big-endian bytes of the derived key form the DES key
      byte[] buffer = new byte[8];
      // The top byte goes first, and each loop pass shifts byte i to the top and then down; for
      // example, i = 1 takes bits 55 to 48.
      buffer[0] = (byte)((int)(keyPart >>> 56));

      for(int i = 1; i < 8; ++i) {
        buffer[i] = (byte)((int)(keyPart << i * 8 >>> 56));
      }

      DESKeySpec desKeySpec = new DESKeySpec(buffer);
      SecretKey key2 = skf.generateSecret(desKeySpec);
      // Mode 2 is Cipher.DECRYPT_MODE, and the IV is a freshly allocated 8-byte array.
      cipher.init(2, key2, new IvParameterSpec(new byte[8]));
      byte[] decrypted = cipher.doFinal(""
          .getBytes("ISO-8859-1"));
      zoneId = decodeUtf8(decrypted).intern();
    }
    catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public static Date makeDate(int year, int month, long mask, int day) {
    long derived = key ^ mask;
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(zoneId), Locale.US);
    return makeDateIn(year, month, day, cal);
  }

  public static Date makeDateIn(int year, int month, int day, Calendar cal) {
    // clear() resets every field, so the hour, minute, second and millisecond are zero instead of
    // inheriting the current time; month is Calendar's zero-based month.
    cal.clear();
    cal.set(year, month, day);
    return cal.getTime();
  }

  /**
   * Bytes below 192 become chars directly, a 110xxxxx lead takes one continuation byte, and other
   * leads take two more when at least two bytes remain; for example, C3 A9 gives (3 << 6) | 41 =
   * 0xE9.
   */
  private static String decodeUtf8(byte[] utf8) {
    char[] chars = new char[utf8.length];
    int val;
    int i = 0;

    for(int j = 0; j < chars.length; ++j) {
      val = 255 & utf8[j];
      if (val < 192) {
        chars[i++] = (char)val;
      } else if (val < 224) {
        char nextChar = (char)(val & 31);
        nextChar = (char)(nextChar << 6 | (char)(utf8[++j] & 63));
        chars[i++] = nextChar;
      } else if (j < chars.length - 2) {
        char nextChar = (char)(val & 15);
        nextChar = (char)(nextChar << 6 | (char)(utf8[++j] & 63));
        nextChar = (char)(nextChar << 6 | (char)(utf8[++j] & 63));
        chars[i++] = nextChar;
      }
    }

    return new String(chars, 0, i);
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
