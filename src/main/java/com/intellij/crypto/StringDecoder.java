/*
 * At class load, two packed strings of length-prefixed chunks are DES-decrypted into the strings
 * table, whose entries are themselves ciphertext. select XORs the class key with the caller's mask
 * and a per-case constant to form a 64-bit per-entry key. decryptString derives a table slot from
 * that key's low 15 bits and its int argument, and decrypts that entry with the same key on first
 * use. It then caches the plaintext in decodedCache. The slot and key both depend on mask, so a
 * different mask selects a different slot or key.
 */
package com.intellij.crypto;

import com.intellij.ide.checksum.BitHash;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringDecoder {
  private static final long key
      = BitHash.intern(2783490215480076593L, -6246232142196529119L, null).next(178066822588238L);
  private static final String[] strings;
  private static final String[] decodedCache;
  // one cipher set per thread, keyed by thread id
  private static final Map ciphersByThread = new HashMap(13);

  static {
    try {
      long keyPart = key ^ 0x503b43eb3d58L;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      // big-endian bytes of the derived key form the DES key
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)((int)(keyPart >>> 56));

      for(int keyIndex = 1; keyIndex < 8; ++keyIndex) {
        keyBytes[keyIndex] = (byte)((int)(keyPart << keyIndex * 8 >>> 56));
      }

      DESKeySpec keySpec = new DESKeySpec(keyBytes);
      SecretKey secretKey = keyFactory.generateSecret(keySpec);
      cipher.init(2, secretKey, new IvParameterSpec(new byte[8]));
      // Holds nine entries, the same size as decodedCache; i keeps counting across both parsing
      // loops.
      String[] decodedStrings = new String[9];
      int i = 0;
      String string = "";
      int stringLength = ""
          .length();
      // each chunk's length is stored in the char that precedes the next chunk
      char chunkLength = ' ';
      int frameIndex = -1;

      while (true) {
        frameIndex++;
        String chunk = string.substring(frameIndex, frameIndex + chunkLength);
        byte[] keyPartBytes = cipher.doFinal(chunk.getBytes("ISO-8859-1"));
        String decoded = decodeUtf8(keyPartBytes).intern();
        decodedStrings[i++] = decoded;
        // frameIndex now sits just past the chunk; parsing stops once it reaches or passes the
        // end.
        if ((frameIndex += chunkLength) >= stringLength) {
          break;
        }

        chunkLength = string.charAt(frameIndex);
      }

      // The second packed string is parsed the same way, and its entries are appended after the
      // first string's.
      string = "";
      stringLength = ""
          .length();
      chunkLength = ' ';
      frameIndex = -1;

      while (true) {
        frameIndex++;
        String chunk = string.substring(frameIndex, frameIndex + chunkLength);
        byte[] keyPartBytes = cipher.doFinal(chunk.getBytes("ISO-8859-1"));
        String decoded = decodeUtf8(keyPartBytes).intern();
        decodedStrings[i++] = decoded;
        if ((frameIndex += chunkLength) >= stringLength) {
          break;
        }

        chunkLength = string.charAt(frameIndex);
      }

      strings = decodedStrings;
      decodedCache = new String[9];
    }
    catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public static String select(int i, long mask) {
    long key_ = key;
    long temp = key_ ^ mask;
    // Each case pairs a fixed int with a fixed constant; the default case builds its message from
    // a decrypted entry followed by the rejected index.
    switch(i) {
    case 0:
      return decryptString(22389, 0x3520eadc2ed27526L ^ temp);
    case 1:
      return decryptString(15052, 0x6c24d9330216989cL ^ temp);
    case 2:
      return decryptString(22128, 0x504c91ef5290f427L ^ temp);
    case 3:
      return decryptString(26877, 0xe91639ebec24aafL ^ temp);
    case 4:
      return decryptString(24772, 0x759c5822038dc292L ^ temp);
    case 5:
      return decryptString(32200, 0x79705ef83372df99L ^ temp);
    case 6:
      return decryptString(7434, 0x54355bb5534bf5fL ^ temp);
    case 7:
      return decryptString(30101, 0x782a74fd2271d7c1L ^ temp);
    default:
      throw new IllegalArgumentException(decryptString(29957, 0x4c281152b8a5575eL ^ temp) + i);
    }
  }

  private static String decodeUtf8(byte[] encoded) {
    char[] chars = new char[encoded.length];
    int val;
    int i = 0;

    for(int j = 0; j < chars.length; ++j) {
      val = 255 & encoded[j];
      if (val < 192) {
        chars[i++] = (char)val;
      } else if (val < 224) {
        char nextChar = (char)(val & 31);
        nextChar = (char)(nextChar << 6 | (char)(encoded[++j] & 63));
        chars[i++] = nextChar;
      } else if (j < chars.length - 2) {
        char nextChar = (char)(val & 15);
        nextChar = (char)(nextChar << 6 | (char)(encoded[++j] & 63));
        nextChar = (char)(nextChar << 6 | (char)(encoded[++j] & 63));
        chars[i++] = nextChar;
      }
    }
    return new String(chars, 0, i);
  }

  // decrypts the string at the derived slot once and caches it
  private static String decryptString(int i, long key_) {
    try {
      // (1 << 15) - 1 = 32767 keeps the low 15 bits; the resulting slot must fall in 0 to 8, or
      // the array access throws, and that exception is rethrown.
      int i_ = i ^ (int)(key_ & (1 << 15) - 1) ^ 6551;
      if (decodedCache[i_] == null) {
        Object[] cipherData;
        try {
          // A Cipher holds state between init and doFinal, so each thread gets its own cipher, key
          // factory and IV triple, created once and then reused.
          Long threadId = Thread.currentThread().getId();
          cipherData = (Object[])ciphersByThread.get(threadId);
          if (cipherData == null) {
            cipherData = new Object[] {
                Cipher.getInstance("DES/CBC/PKCS5Padding"),
                SecretKeyFactory.getInstance("DES"),
                new IvParameterSpec(new byte[8])
            };
            ciphersByThread.put(threadId, cipherData);
          }
        }
        catch (Exception keyHandler) {
          throw new RuntimeException("com/intellij/K/K/o", keyHandler);
        }
        // The key bytes are built big-endian from key_, the same way as in the static initializer.
        byte[] keyHandler = new byte[8];
        keyHandler[0] = (byte)((int)(key_ >>> 56));

        for(int j = 1; j < 8; ++j) {
          keyHandler[j] = (byte)((int)(key_ << j * 8 >>> 56));
        }

        DESKeySpec desKeySpec = new DESKeySpec(keyHandler);
        SecretKey secretKey = ((SecretKeyFactory)cipherData[1]).generateSecret(desKeySpec);
        ((Cipher)cipherData[0]).init(2, secretKey, (IvParameterSpec)cipherData[2]);
        byte[] bytes = strings[i_].getBytes("ISO-8859-1");
        // Only the plaintext is cached, so later calls for this slot skip decryption and the
        // cipher entirely.
        decodedCache[i_] = decodeUtf8(((Cipher)cipherData[0]).doFinal(bytes));
      }

      return decodedCache[i_];
    }
    catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
