/*
 * Percent-encodes and decodes URL text over a sub-range of a string. Each entry point first scans
 * for a character that needs work and, if it finds none, returns the plain substring. Otherwise it
 * copies the clean prefix into a ByteQueue and rewrites the rest one code point at a time.
 * percentEncode$default turns a bitmask of omitted arguments into defaults, and isPercentEncodedAt
 * decides whether an existing '%' already starts an escape.
 */
package app.url;

import app.io.ByteQueue;

import app.util.Hex;

import app.text.TextSearch;

public abstract class PercentCodec {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    // Bits of the mask select the defaults for arguments that were left out.
    public static String percentEncode$default(String value, int pos, int limit, String canonicalChars, int mask) {
        if ((mask & 1) != 0) {
            pos = 0;
        }

        if((mask & 2) != 0) {
            limit = value.length();
        }

        // A clear bit means true here, so mask 3 with the higher bits clear resolves pos to 0,
        // limit to the length and every flag to true.
        boolean upperCase = (mask & 8) == 0;
        boolean partialSequence = (mask & 16) == 0;
        boolean plusIsSpace = (mask & 32) == 0;
        boolean useUtf8 = (mask & 64) == 0;
        // 128 sets none of the bits that percentEncode tests, so the values resolved here reach it
        // unchanged.
        return percentEncode(value, pos, limit, canonicalChars, upperCase, partialSequence, plusIsSpace, useUtf8, 128);
    }

    public static String percentEncode(String value, int pos, int limit, String canonicalChars,
                                       boolean upperCase, boolean partialSequence, boolean plusIsSpace,
                                       boolean useUtf8, int defaultHostFlags) {
        if((defaultHostFlags & 1) != 0) {
            pos = 0;
        }

        if((defaultHostFlags & 2) != 0) {
            limit = value.length();
        }

        if((defaultHostFlags & 8) != 0) {
            upperCase = false;
        }

        if((defaultHostFlags & 16) != 0) {
            partialSequence = false;
        }

        if((defaultHostFlags & 64) != 0) {
            useUtf8 = false;
        }

        int index = pos;

        while(index < limit) {
            int codePoint = value.codePointAt(index);

            // A code point passes through as is when it is printable, is ASCII or allowed
            // non-ASCII, is not in canonicalChars, is a '%' the flags permit, and is not a '+'
            // that must be escaped.
            if(codePoint >= 32 && codePoint != 127 && (codePoint < 128 || useUtf8) &&
                    !TextSearch.contains(canonicalChars, (char)codePoint) && (codePoint != 37 || upperCase &&
                    (!partialSequence || isPercentEncodedAt(value, index, limit))) &&
                    (codePoint != 43 || !plusIsSpace)) {
                index += Character.charCount(codePoint);
                continue;
            }

            ByteQueue out = new ByteQueue();
            out.writeRange(value, pos, index);
            ByteQueue utf8 = null;
            int current;
            for(; index < limit; index += Character.charCount(current)) {
                current = value.codePointAt(index);

                // With upperCase set, tab, line feed, form feed and carriage return are dropped
                // and write nothing.
                if(!upperCase || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // Identity comparison with the shared encode-set literal.
                    if(current == 32 && canonicalChars == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeString("+");
                    }
                    else if(current == 43 && plusIsSpace) {
                        if(!upperCase) {
                            // With upperCase set, the '+' stays literal; otherwise it becomes %2B.
                            plus = "%2B";
                        }

                        out.writeString(plus);
                    }
                    else if(current >= 32 && current != 127 && (current < 128 || useUtf8) && !TextSearch.contains(canonicalChars, (char)current) && (current != 37 || upperCase && (!partialSequence || isPercentEncodedAt(value, index, limit)))) {
                        out.writeCodePoint(current);
                    }
                    else {
                        // Created once, then drained for each escaped code point, so the loop
                        // reuses it.
                        if(utf8 == null) {
                            utf8 = new ByteQueue();
                        }

                        utf8.writeCodePoint(current);

                        while(!utf8.isExhausted()) {
                            byte b = utf8.readByte();
                            out.writeByte(37);
                            char[] charArray = PercentCodec.HEX_DIGITS;
                            // Masking with 0xff first stops a negative byte from sign-extending:
                            // byte 0xC3 is -61, becomes 195, and 195 >> 4 = 12 gives 'C', while
                            // -61 & 15 = 3 gives '3', so the escape is %C3.
                            out.writeByte(charArray[(b & 0xff) >> 4 & 15]);
                            out.writeByte(charArray[b & 15]);
                        }
                    }
                }
            }

            return out.readString();
        }

        return value.substring(pos, limit);
    }

    public static final boolean isPercentEncodedAt(String value, int pos, int limit) {
        // Both hex digits must lie strictly before limit: "%41" with limit 3 passes because 2 < 3,
        // while "%4" with limit 2 fails.
        int end = pos + 2;
        return end < limit && value.charAt(pos) == '%' && Hex.digitValue(value.charAt(pos + 1)) != -1 && Hex.digitValue(value.charAt(end)) != -1;
    }

    public static String percentDecode(String value, int pos, int limit, int defaultPort) {
        int plusIsSpace = 0;
        if((defaultPort & 1) != 0) {
            pos = 0;
        }

        if((defaultPort & 2) != 0) {
            limit = value.length();
        }

        // A clear bit 4 means '+' decodes to a space.
        if((defaultPort & 4) == 0) {
            plusIsSpace = 1;
        }

        int index = pos;
        while(index < limit) {
            char c = value.charAt(index);
            if(c != '%' && (c != '+' || plusIsSpace == 0)) {
                ++index;
                continue;
            }

            ByteQueue out = new ByteQueue();
            out.writeRange(value, pos, index);

            while(index < limit) {
                int codePoint = value.codePointAt(index);
                int lowIndex;
                // An escape needs two characters after '%' within limit; a short or non-hex one
                // such as "%zz" is written through as a literal '%', and scanning resumes at the
                // next character.
                if(codePoint == 37 && (lowIndex = index + 2) < limit) {
                    int high = Hex.digitValue(value.charAt(index + 1));
                    int low = Hex.digitValue(value.charAt(lowIndex));
                    if(high != -1 && low != -1) {
                        // Each escape becomes one raw byte, for example %41 gives 4 * 16 + 1 = 65,
                        // and consecutive escapes build up as bytes until the queue is read back
                        // as a string.
                        out.writeByte((high << 4) + low);
                        index = Character.charCount(codePoint) + lowIndex;
                        continue;
                    }
                } else if(codePoint == 43 && plusIsSpace != 0) {
                    out.writeByte(32);
                    ++index;
                    continue;
                }

                out.writeCodePoint(codePoint);
                index += Character.charCount(codePoint);
            }

            return out.readString();
        }

        return value.substring(pos, limit);
    }
}
