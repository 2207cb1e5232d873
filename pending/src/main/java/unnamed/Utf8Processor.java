/*
 * Encodes Java strings into UTF-8 bytes in a caller-supplied array and decodes UTF-8 byte ranges
 * back into strings, rejecting malformed input. The mode picks one of two paths: mode 0 uses plain
 * array indices with explicit bounds checks, while any other mode writes through UnsafeUtil and
 * decodes with the JDK charset decoder plus a round-trip check. Both encode paths copy a leading
 * ASCII run first, then handle one- to four-byte forms.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;
import kotlin.text.Charsets;

public final class Utf8Processor extends ByteCodec {
    /**
     * Zero selects the index-checked array path in encode and decode; every other value selects
     * the UnsafeUtil and JDK-decoder path.
     */
    public final int mode;

    public Utf8Processor(int modeInt) {
        super();
        this.mode = modeInt;
    }

    /**
     * Writes input starting at buffer[offset], using at most length bytes, and returns the
     * absolute index just past the last byte written, not a byte count. For example, "aé" at
     * offset 0 writes 0x61, 0xC3, 0xA9 and returns 3.
     */
    @Override
    public final int encode(String input, byte[] buffer, int offset, int length) {
        switch (this.mode) {
            case 0: {
                int utf16Length = input.length();
                int limit = length + offset;
                int i;
                // Leading ASCII chars are copied byte for byte
                for (i = 0; i < utf16Length; i++) {
                    int pos = i + offset;
                    if (pos >= limit) {
                        break;
                    }
                    char c = input.charAt(i);
                    if (c >= '\u0080') {
                        break;
                    }
                    buffer[pos] = (byte) c;
                }
                int pos;
                if (i == utf16Length) {
                    pos = offset + utf16Length;
                } else {
                    pos = offset + i;
                    for (; i < utf16Length; i++) {
                        char c = input.charAt(i);
                        if (c < '\u0080' && pos < limit) {
                            buffer[pos] = (byte) c;
                            pos++;
                        } else if (c < '\u0800' && pos <= limit - 2) {
                            // Two-byte form for U+0080..U+07FF: 0x3C0 | (c >>> 6) leaves 110xxxxx
                            // in the low byte once cast. For 'é' (0xE9) this gives 0xC3, then
                            // 0xA9.
                            buffer[pos] = (byte) (c >>> 6 | 0x3c0);
                            buffer[pos + 1] = (byte) (c & 0x3f | 0x80);
                            pos += 2;
                        } else {
                            // Reached for chars of U+0800 and above, or when a shorter form did
                            // not fit. A surrogate, or a lack of room for three bytes, is handled
                            // here, and anything else falls through to the three-byte form.
                            if (c >= '\ud800' && '\udfff' >= c || pos > limit - 3) {
                                // With four bytes free, a high surrogate followed by its low
                                // surrogate becomes one four-byte sequence and both chars are
                                // consumed. Any other surrogate throws UnpairedSurrogateException.
                                if (pos <= limit - 4) {
                                    int next = i + 1;
                                    if (next != input.length()) {
                                        char low = input.charAt(next);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            buffer[pos] = (byte) (codePoint >>> 18 | 0xf0);
                                            buffer[pos + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                            buffer[pos + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                            buffer[pos + 3] = (byte) (codePoint & 0x3f | 0x80);
                                            pos += 4;
                                            i = next;
                                            continue;
                                        }
                                        i = next;
                                    }
                                    // The pre-decrement reports the surrogate's own index when a
                                    // non-matching char followed it, and the index before it when
                                    // the string ended.
                                    throw new UnpairedSurrogateException(--i, utf16Length);
                                }
                                // Out of room: an unpaired surrogate is still reported as such
                                // first, and only a well-formed char that does not fit gives
                                // ArrayIndexOutOfBoundsException.
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int next = i + 1;
                                    if (next == input.length() || !Character.isSurrogatePair(c, input.charAt(next))) {
                                        throw new UnpairedSurrogateException(i, utf16Length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + pos);
                            }
                            // Three-byte form 1110xxxx 10xxxxxx 10xxxxxx; for example '€' (U+20AC)
                            // becomes 0xE2 0x82 0xAC.
                            buffer[pos] = (byte) (c >>> 12 | 0x1e0);
                            buffer[pos + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                            buffer[pos + 2] = (byte) (c & 0x3f | 0x80);
                            pos += 3;
                        }
                    }
                }
                return pos;
            }

            default: {
                long pos = offset;
                long limit = length + pos;
                int utf16Length = input.length();
                // Each char needs at least one byte, so more chars than length, or a range past
                // the array end, is rejected here with the last char in the message. This up-front
                // check is why the ASCII loop below writes without checking bounds.
                if (utf16Length > length || buffer.length - length < offset) {
                    char last = input.charAt(utf16Length - 1);
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + last + " at index " + (offset + length));
                }
                int i = 0;
                // Leading ASCII chars are copied byte for byte
                while (i < utf16Length) {
                    char c = input.charAt(i);
                    if (c >= '\u0080') {
                        break;
                    }
                    UnsafeUtil.putByte(buffer, pos, (byte) c);
                    i++;
                    pos += 1L;
                }
                if (i != utf16Length) {
                    for (; i < utf16Length; i++) {
                        char c = input.charAt(i);
                        if (c < '\u0080' && pos < limit) {
                            UnsafeUtil.putByte(buffer, pos, (byte) c);
                            pos += 1L;
                        } else if (c < '\u0800' && pos <= limit - 2L) {
                            UnsafeUtil.putByte(buffer, pos, (byte) (c >>> 6 | 0x3c0));
                            UnsafeUtil.putByte(buffer, pos + 1L, (byte) (c & 0x3f | 0x80));
                            pos += 2L;
                        } else {
                            if (c >= '\ud800' && '\udfff' >= c || pos > limit - 3L) {
                                // current keeps the surrogate's index. On success i already points
                                // at the low surrogate, so the loop's increment moves past it.
                                int current = i;
                                if (pos <= limit - 4L) {
                                    i = current + 1;
                                    if (i != utf16Length) {
                                        char low = input.charAt(i);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            UnsafeUtil.putByte(buffer, pos, (byte) (codePoint >>> 18 | 0xf0));
                                            UnsafeUtil.putByte(buffer, pos + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                            UnsafeUtil.putByte(buffer, pos + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                            UnsafeUtil.putByte(buffer, pos + 3L, (byte) (codePoint & 0x3f | 0x80));
                                            pos += 4L;
                                            continue;
                                        }
                                    } else {
                                        i = current;
                                    }
                                    throw new UnpairedSurrogateException(--i, utf16Length);
                                }
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int next = current + 1;
                                    if (next == utf16Length || !Character.isSurrogatePair(c, input.charAt(next))) {
                                        throw new UnpairedSurrogateException(current, utf16Length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + pos);
                            }
                            UnsafeUtil.putByte(buffer, pos, (byte) (c >>> 12 | 0x1e0));
                            UnsafeUtil.putByte(buffer, pos + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                            UnsafeUtil.putByte(buffer, pos + 2L, (byte) (c & 0x3f | 0x80));
                            pos += 3L;
                        }
                    }
                }
                return (int) pos;
            }
        }
    }

    /**
     * Decodes length bytes starting at index into a String, throwing
     * InvalidProtocolBufferException for truncated or malformed UTF-8.
     */
    @Override
    public final String decode(int index, int length, byte[] buffer) throws InvalidProtocolBufferException {
        switch (this.mode) {
            case 0: {
                // OR-ing the three values is negative exactly when one of them is, so a negative
                // index, a negative length or a range past the end all fail. For example, buffer
                // length 10, index 8 and size 5 give 10 - 8 - 5 = -3.
                if ((index | length | buffer.length - index - length) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                            Integer.valueOf(buffer.length), Integer.valueOf(index), Integer.valueOf(length)));
                }
                int offset = index;
                int limit = index + length;
                // length chars always suffice: each byte yields at most one char, and a four-byte
                // sequence yields only two.
                char[] resultArr = new char[length];
                int resultPos = 0;
                // Leading ASCII bytes map straight to chars
                while (offset < limit) {
                    byte b = buffer[offset];
                    if (b < 0) {
                        break;
                    }
                    offset++;
                    resultArr[resultPos] = (char) b;
                    resultPos++;
                }
                while (offset < limit) {
                    int next = offset + 1;
                    byte byte1 = buffer[offset];
                    if (byte1 >= 0) {
                        resultArr[resultPos] = (char) byte1;
                        resultPos++;
                        while (next < limit) {
                            byte b = buffer[next];
                            if (b < 0) {
                                break;
                            }
                            next++;
                            resultArr[resultPos] = (char) b;
                            resultPos++;
                        }
                        offset = next;
                        continue;
                    }
                    // Signed bytes below -32 are 0x80..0xDF. The later byte1 < -62 test rejects
                    // continuation bytes used as a lead and the overlong leads 0xC0 and 0xC1.
                    if (byte1 < -32) {
                        // two-byte sequence
                        if (next >= limit) {
                            throw InvalidProtocolBufferException.a();
                        }
                        offset += 2;
                        byte byte2 = buffer[next];
                        if (byte1 < -62 || Utf8Utils.isMalformedByte(byte2)) {
                            throw InvalidProtocolBufferException.a();
                        }
                        resultArr[resultPos] = (char) (byte2 & 0x3f | (byte1 & 0x1f) << 6);
                        resultPos++;
                        continue;
                    }
                    if (byte1 < -16) {
                        // three-byte sequence
                        if (next >= limit - 1) {
                            throw InvalidProtocolBufferException.a();
                        }
                        byte byte2 = buffer[next];
                        byte byte3 = buffer[offset + 2];
                        offset += 3;
                        // Besides the continuation checks, lead 0xE0 (-32) with a second byte
                        // under 0xA0 is overlong, and lead 0xED (-19) with a second byte of 0xA0
                        // or more would encode a surrogate, so both are rejected.
                        if (Utf8Utils.isMalformedByte(byte2) || byte1 == -32 && byte2 < -96
                                || byte1 == -19 && byte2 >= -96 || Utf8Utils.isMalformedByte(byte3)) {
                            throw InvalidProtocolBufferException.a();
                        }
                        resultArr[resultPos] = (char) ((byte2 & 0x3f) << 6 | (byte1 & 0xf) << 12 | byte3 & 0x3f);
                        resultPos++;
                        continue;
                    }
                    // four-byte sequence, written as a surrogate pair
                    if (next >= limit - 2) {
                        throw InvalidProtocolBufferException.a();
                    }
                    byte byte2 = buffer[next];
                    byte byte3 = buffer[offset + 2];
                    byte byte4 = buffer[offset + 3];
                    offset += 4;
                    // The arithmetic test is zero only for valid lead/second pairs: after 0xF0 the
                    // second byte must be at least 0x90, after 0xF4 at most 0x8F, and leads 0xF5
                    // and above always fail. For example, 0xF0 then 0x8F gives -113 + 112 + 0 =
                    // -1, and -1 >> 30 is -1.
                    if (Utf8Utils.isMalformedByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0
                            || Utf8Utils.isMalformedByte(byte3) || Utf8Utils.isMalformedByte(byte4)) {
                        throw InvalidProtocolBufferException.a();
                    }
                    int codePoint = (byte2 & 0x3f) << 12 | (byte1 & 7) << 18 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
                    // The code point is split into a UTF-16 pair: 55232 is 0xD800 - 0x40, which
                    // folds in the 0x10000 offset, and 56320 is 0xDC00. U+1F600 gives 0xD83D and
                    // 0xDE00.
                    resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
                    resultArr[resultPos + 1] = (char) ((codePoint & 0x3ff) + 56320);
                    resultPos += 2;
                }
                return new String(resultArr, 0, resultPos);
            }
            default: {
                String str = new String(buffer, index, length, Charsets.UTF_8);
                // The JDK decoder replaces bad input with U+FFFD (65533) instead of failing. When
                // that char appears, the text is re-encoded and compared with the source bytes, so
                // only a genuine U+FFFD in the input is accepted.
                if (str.indexOf(65533) < 0 || Arrays.equals(str.getBytes(Charsets.UTF_8), Arrays.copyOfRange(buffer, index, length + index))) {
                    return str;
                }
                throw InvalidProtocolBufferException.a();
            }
        }
    }
}
