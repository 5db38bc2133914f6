/*
 * Keeps one shared static string behind a getter and a setter, and turns a Date into an int by
 * formatting it with a pattern and parsing the result. The pattern b is decrypted once in the
 * static initializer under a key derived from a, so it exists before K(long, Date) can run. The
 * same initializer also sets the shared string.
 */
package com.intellij.K.K;

import com.intellij.ide.K.a.f5;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class c {
    private static String K;
    private static final long a = f5.a(5832306932170996646L, -4622456668699240719L,
            null
    )
            .a(3752179247337L);

    private static final String b;

    /**
     * Builds a new SimpleDateFormat in Locale.US on each call, so no formatter instance is shared
     * across threads. Integer.valueOf throws NumberFormatException unless the formatted text is a
     * whole number within int range.
     */
    public static int K(long fallback, Date date) {
        fallback = a ^ fallback;
        String pattern = b;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        return Integer.valueOf(formatter.format(date));
    }

    /**
     * Plain static field with neither synchronization nor volatile; the value read is whatever
     * K(String) stored.
     */
    public static String K() {
        String s = K;
        return s;
    }

    public static void K(String s) {
        K = s;
    }

    static {
        try {
            long key = a ^ 0x1d1ad80960c3L;
            K("");
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");

            // DES key bytes, most significant byte first
            byte[] kb = {
                    /* 0 */ (byte) (key >>> 56),
                    /* 1 */ (byte) (key << 8 >>> 56),
                    /* 2 */ (byte) (key << 16 >>> 56),
                    /* 3 */ (byte) (key << 24 >>> 56),
                    /* 4 */ (byte) (key << 32 >>> 56),
                    /* 5 */ (byte) (key << 40 >>> 56),
                    /* 6 */ (byte) (key << 48 >>> 56),
                    /* 7 */ (byte) (key << 56 >>> 56),
            };

            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(kb)), new IvParameterSpec(new byte[8]));

            b = a(cipher.doFinal("".getBytes("ISO-8859-1"))).intern();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same three-case decoding as the byte-array a in K_2.
     */
    private static String a(byte[] bytes) {
        int code;
        char[] buf = new char[bytes.length];
        int count = 0;
        for(int i = 0, len = bytes.length; i < len; i++) {
            code = bytes[i] & 0xFF;
            if (code < 192) {
                buf[count++] = (char)code;
            }
            else if (code < 224) {
                buf[count++] = (char)(((code & 0x1F) << 6) | (bytes[++i] & 0x3F));
            }
            else if (i < len - 2) {
                code = ((code & 0x0F) << 12) | ((bytes[++i] & 0x3F) << 6);
                code |= bytes[++i] & 0x3F;
                buf[count++] = (char)code;
            }
        }
        return new String(buf, 0, count);
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
