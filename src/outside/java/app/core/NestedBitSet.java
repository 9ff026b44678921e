/*
 * One object serves several unrelated uses, chosen by which constructor fills mode, child and
 * bits. In the growable bit-set use (mode 4), bits holds indices 0 to 63 and child is another
 * NestedBitSet for index 64 and up, so each index method recurses with i - 64. In the Orientation
 * use it clamps a packed two-float offset against an overscroll threshold. In the stream use it
 * reads header lines and counts bits down as a limit. As a failure listener it copies bits into a
 * holder's atomic counter.
 */
package app.core;

import java.io.EOFException;
import java.util.concurrent.atomic.AtomicLong;

public final class NestedBitSet implements tasks.FailureListener {
    public int mode;
    public Object child;
    public long bits;

    public NestedBitSet(stream.BufferedStream source) {
        this.mode = 1;
        source.getClass();
        this.child = source;
        this.bits = 262144;
    }

    /**
     * Accumulates consumed minus available into bits, then measures the total. Without a child it
     * measures the full length; otherwise it measures the absolute component along the
     * orientation. Once that reaches overscroll, it returns the offset shortened by overscroll:
     * along its own direction when unoriented, or only on the oriented axis.
     */
    public long clampOffset(float overscroll, long consumed, long available) {
        long targetOffset = geometry.OffsetMath.minus(consumed, available);
        bits = geometry.OffsetMath.plus(bits, targetOffset);
        float reminder = (child == null ? geometry.OffsetMath.distance(bits) : Math.abs(readComponent(bits)));
        // 9205357640488583168L is the packed "unspecified" offset
        if (!(reminder >= overscroll)) return 9205357640488583168L;
        if (child == null) {
            long current = bits;
            float distance = geometry.OffsetMath.distance(current);
            // Dividing each half by the length gives a unit vector; for example, an offset of (3,
            // 4) has length 5 and gives (0.6, 0.8).
            long unitX = Float.floatToRawIntBits(
                    Float.intBitsToFloat((int) (current >> 32)) / distance
            );
            long unitY = Float.floatToRawIntBits(
                    Float.intBitsToFloat((int) (current & 0xffffffffL)) / distance
            ) & 0xffffffffL;
            long logicalOverscroll = geometry.OffsetMath.times(overscroll,
                    (unitX << 32 | unitY)
            );
            return geometry.OffsetMath.minus(bits, logicalOverscroll);
        } else {
            // Moves the oriented component toward zero by overscroll, so 10 with overscroll 3
            // becomes 7 and -10 becomes -7.
            float adjustedX = readComponent(bits) - Math.signum(readComponent(bits)) * overscroll;
            float adjustedY = Float.intBitsToFloat((int)
                    ((Orientation) child == Orientation.Horizontal ? bits & 0xffffffff : bits >> 32));
            // Repacks with the oriented component in the high half for Horizontal and in the low
            // half otherwise, matching readComponent.
            if ((Orientation) child == Orientation.Horizontal) {
                return (long) Float.floatToRawIntBits(adjustedX) << 32 | Float.floatToRawIntBits(adjustedY) & 0xffffffffL;
            } else {
                return (long) Float.floatToRawIntBits(adjustedY) << 32 | Float.floatToRawIntBits(adjustedX) & 0xffffffffL;
            }
        }
    }

    public NestedBitSet() {
        this.mode = 4;
        this.bits = 0;
    }

    public NestedBitSet(int mode, long bits, Object child) {
        this.mode = mode;
        this.child = child;
        this.bits = bits;
    }

    public NestedBitSet(Orientation orientation) {
        this(0, 0, orientation);
        this.mode = 0;
    }

    public NestedBitSet(config.ConfigSource source) {
        this.mode = 3;
        checks.Require.notNull(source);
        this.child = source;
    }

    public void clearBit(int i) {
        if (i >= 64) {
            NestedBitSet extendedBits = (NestedBitSet) child;
            if (extendedBits != null) {
                extendedBits.clearBit(i - 64);
            }
        } else {
            bits &= ~(1L << i);
        }
    }

    /**
     * The mask (1L << i) - 1 keeps bits 0 to i-1, so bits 0b1011 with i = 3 counts 2. With i at 64
     * or more, all local bits count plus the child's bits below i - 64.
     */
    public int countBitsBelow(int i) {
        NestedBitSet extendedBits = (NestedBitSet) this.child;
        if (extendedBits == null) {
            return i >= 64 ? Long.bitCount(this.bits) : Long.bitCount(this.bits & ((1L << i) - 1));
        }
        if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        }
        return extendedBits.countBitsBelow(i - 64) + Long.bitCount(this.bits);
    }

    public void ensureChild() {
        NestedBitSet extendedBits = (NestedBitSet) this.child;
        if (extendedBits == null) {
            extendedBits = new NestedBitSet();
            this.child = extendedBits;
        }
    }

    /**
     * A read past index 63 creates a child through ensureChild, so even getBit can lengthen the
     * chain.
     */
    public boolean getBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((NestedBitSet) child).getBit(i - 64);
        } else {
            return (bits & (1L << i)) != 0;
        }
    }

    /**
     * When a child exists or bit 63 was set, the word's old top bit is inserted at the child's
     * index 0. This shifts the child in turn, so the whole chain moves as one sequence.
     */
    public void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureChild();
            ((NestedBitSet) this.child).insertBit(i - 64, z);
        } else {
            long lastBitSet = this.bits & Long.MIN_VALUE;
            // Keeps the bits below i and moves the rest up one place. For example, 0b101 with i =
            // 1 becomes 0b1001, and z is then written at index 1.
            this.bits = (this.bits & ((1L << i) - 1)) | ((this.bits & ~((1L << i) - 1)) << 1);
            if (z) {
                setBit(i);
            } else {
                clearBit(i);
            }
            if (lastBitSet != 0L || this.child != null) {
                ensureChild();
                ((NestedBitSet) this.child).insertBit(0, lastBitSet != 0L);
            }
        }
    }

    public float readComponent(long packed) {
        return Float.intBitsToFloat(
                (int) ((Orientation) child == Orientation.Horizontal ?
                        packed >> 32 : packed & 0xFFFFFFFF
                )
        );
    }

    /**
     * Each line is read with bits as the remaining limit, and its length is subtracted; an empty
     * line ends the block before charAt(0) is reached. A colon found by the search splits the line
     * into name and value. A line starting with ':' gets an empty name and keeps the rest. Any
     * other line is added whole with an empty name.
     */
    public http.HeaderList readHeaders() throws EOFException {
        var result = new builders.HeaderListBuilder(1);
        while (true) {
            var line = ((stream.LineSource) this.child).readLine(this.bits);
            var length = line.length();
            this.bits -= length;
            if (length == 0) {
                break;
            }
            int i = text.TextSearch.indexOf(line, ':', 1, 4);
            if (i != -1) {
                var name = line.substring(0, i);
                var value = line.substring(i + 1);
                support.HeaderParsing.addLenient(result, name, value);
            } else if (line.charAt(0) == ':') {
                support.HeaderParsing.addLenient(result, "", line.substring(1));
            } else {
                support.HeaderParsing.addLenient(result, "", line);
            }
        }
        return result.build();
    }

    /**
     * Returns the old bit at i and shifts the higher bits down. The child's bit 0 is pulled into
     * bit 63, then the child removes its own bit 0 to close the gap along the chain.
     */
    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((NestedBitSet) child).removeBit(i - 64);
        } else {
            var oldBit = (this.bits & (1L << i)) != 0L;
            // Bit i is cleared before the rotate so that, when i is 0, it cannot wrap into bit 63.
            this.bits &= ~(1L << i);
            this.bits = (this.bits & ((1L << i) - 1))
                    | Long.rotateRight((this.bits & ~((1L << i) - 1)), 1);
            NestedBitSet extendedBits = (NestedBitSet) this.child;
            if (extendedBits != null) {
                if (extendedBits.getBit(0)) {
                    setBit(63);
                }
                ((NestedBitSet) this.child).removeBit(0);
            }
            return oldBit;
        }
    }

    public void clearAll() {
        this.bits = 0;
        NestedBitSet extendedBits = (NestedBitSet) this.child;
        if (extendedBits != null) {
            extendedBits.clearAll();
        }
    }

    public void setBit(int i) {
        if (i >= 64) {
            ensureChild();
            ((NestedBitSet) this.child).setBit(i - 64);
        } else {
            this.bits |= 1L << i;
        }
    }

    @Override
    public void storeError(Exception exception) {
        var self = (state.CounterHolder) child;
        ((AtomicLong) self.counter).set(bits);
    }

    /**
     * Only mode 4 prints bits: the child's string first, then "xx", then this word.
     * Long.toBinaryString drops leading zeros, so the segments can differ in width.
     */
    @Override
    public String toString() {
        switch (mode) {
            case 0:
                return super.toString();
            case 4: {
                NestedBitSet extendedBits = (NestedBitSet) child;
                if (extendedBits == null) {
                    return Long.toBinaryString(bits);
                } else {
                    return extendedBits.toString() + "xx" + Long.toBinaryString(bits);
                }
            }
            default:
                return super.toString();
        }
    }
}
