/*
 * Turns a long key and a small selector into a decrypted string. K mixes the caller's long with a
 * and a per-selector constant, and a(int, long) derives a slot index and a DES key from the
 * result, decrypts that slot of b and caches the text in c. The static initializer must first fill
 * b by decrypting chunked literals under a key derived from a.
 */
package com.intellij.K.K;

import com.intellij.ide.K.a.f5;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class K_2 {
    /**
     * XORed into every key given to K and into the initializer's key; computed once when the class
     * loads.
     */
    private static final long a = f5.a(7537614179540410883L, -6437391976466205913L,
            null
    )
            .a(120984044586284L);

    /**
     * Results of the first decryption pass; each entry is itself ciphertext that a(int, long)
     * decrypts again.
     */
    private static final String[] b;

    /**
     * Cache parallel to b: a slot stays null until its first lookup, and later lookups return it
     * without touching a Cipher.
     */
    private static final String[] c;

    /**
     * Maps a thread id to a {Cipher, SecretKeyFactory, IvParameterSpec} array, filled on that
     * thread's first cache miss.
     */
    private static final Map d = new HashMap(13);

    /**
     * Only selectors 1 and 4 through 11 have cases; any other n, 2 and 3 included, reaches the
     * exception below.
     */
    public static String K(long k, int n) {
        k = a ^ k;

        try {
            switch (n) {
                case 1:
                    // Example: 16145 is 0x3F11 and 0x3F11 ^ 0x383B is 0x072A, so slot 0 is read
                    // when the low 15 bits of the final key are 0x072A; an index outside 0 to 9
                    // throws ArrayIndexOutOfBoundsException.
                    return a(16145, 0x7170a6a11584adb0L ^ k);

                case 4:
                    return a(27526, 0x4436f9f0eea1f926L ^ k);
                case 5:
                    return a(27362, 0x6f17f564f579f841L ^ k);
                case 6:
                    return a(23136, 0x4208f9e62729c8c2L ^ k);
                case 7:
                    return a(25456, 0x2ff7d8531a3f71d5L ^ k);
                case 8:
                    return a(23955, 0x239cbb58f0594f37L ^ k);
                case 9:
                    return a(30594, 0x496915b579e9e525L ^ k);
                case 10:
                    return a(3511, 0x5f8a512ae3871f11L ^ k);
                case 11:
                    return a(13555, 0x717d509ee26a65aL ^ k);
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // The message prefix is decrypted with the same k, and the rejected selector is appended
        // to it.
        throw new IllegalArgumentException(a(20481, 0x6ec4e3be875ac2a9L ^ k) + n);
    }

    static {
        try {
            long k = a ^ 0x068712f2c474L;
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");

            // DES key bytes, most significant byte first
            byte[] kb = {
                    /* 0 */ (byte) (k >>> 56),
                    /* 1 */ (byte) (k << 8 >>> 56),
                    /* 2 */ (byte) (k << 16 >>> 56),
                    /* 3 */ (byte) (k << 24 >>> 56),
                    /* 4 */ (byte) (k << 32 >>> 56),
                    /* 5 */ (byte) (k << 40 >>> 56),
                    /* 6 */ (byte) (k << 48 >>> 56),
                    /* 7 */ (byte) (k << 56 >>> 56),
            };

            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(kb)), new IvParameterSpec(new byte[8]));

            // index keeps counting across both sources, so together they must split into at most
            // ten chunks.
            String[] result = new String[10];
            int index = 0;
            for(String source : new String[]{
                    /* 0 */ "",
                    /* 1 */ "",
            }) {
                int l = source.length();
                // the first chunk is 16 chars long, each later chunk is preceded by a char holding its length
                int chunkLength = 0x10;
                // Starting at -1 makes the first chunk cover chars 0 to 15; i then becomes 16, the
                // char there gives the next length L, and the increment steps past it, so the next
                // chunk runs from 17 up to 17 + L.
                int i = -1;
                while (true) {
                    i++;
                    String s = source.substring(i, i + chunkLength);
                    s = a(cipher.doFinal(s.getBytes("ISO-8859-1")));
                    result[index++] = s.intern();
                    if ((i += chunkLength) >= l) {
                        break;
                    }
                    chunkLength = source.charAt(i);
                }
            }
            b = result;
            c = new String[10];
        } catch (Throwable t) {
            // Any failure here aborts class initialization, so the class cannot be used
            // afterwards.
            throw rethrow$(t);
        }
    }

    /**
     * Decodes one-, two- and three-byte sequences: C3 A9 gives ((0xC3 & 0x1F) << 6) | (0xA9 &
     * 0x3F) = 233. Bytes 0x80 to 0xBF pass through as chars, and a three-byte lead with fewer than
     * two bytes after it is dropped.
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

    private static String a(int n, long k) {
        try {
            int key = n ^ (int)(k & 0x7FFF) ^ 0x383b;
            String result = c[key];
            if (result == null) {
                Object[] os;
                try {
                    // one cipher set per thread
                    Long threadId = Thread.currentThread().getId();
                    os = (Object[])d.get(threadId);
                    if (os == null) {
                        os = new Object[]{
                                /* 0 */ Cipher.getInstance("DES/CBC/PKCS5Padding"),
                                /* 1 */ SecretKeyFactory.getInstance("DES"),
                                /* 2 */ new IvParameterSpec(new byte[8]),
                        };
                        d.put(threadId, os);
                    }
                } catch (Exception e) {
                    throw new RuntimeException("", e);
                }

                // DES key bytes, most significant byte first
                byte[] kb = {
                        /* 0 */ (byte) (k >>> 56),
                        /* 1 */ (byte) (k << 8 >>> 56),
                        /* 2 */ (byte) (k << 16 >>> 56),
                        /* 3 */ (byte) (k << 24 >>> 56),
                        /* 4 */ (byte) (k << 32 >>> 56),
                        /* 5 */ (byte) (k << 40 >>> 56),
                        /* 6 */ (byte) (k << 48 >>> 56),
                        /* 7 */ (byte) (k << 56 >>> 56),
                };
                DESKeySpec keySpec = new DESKeySpec(kb);
                SecretKey secretKey = ((SecretKeyFactory) os[1]).generateSecret(keySpec);
                ((Cipher)os[0]).init(Cipher.DECRYPT_MODE, secretKey, (IvParameterSpec)os[2]);
                // ISO-8859-1 maps each char 0 to 255 back to the one byte it stands for.
                byte[] bytes = b[key].getBytes("ISO-8859-1");
                c[key] = result = a(((Cipher)os[0]).doFinal(bytes));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the return type only lets
        // callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
