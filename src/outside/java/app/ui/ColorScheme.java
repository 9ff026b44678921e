/*
 * Holds an immutable set of 42 packed colors plus one SelectionColors value in the field shape,
 * all supplied positionally to a single constructor and never changed afterwards. equals and
 * hashCode both walk the 43 fields in declaration order, with shape between color10 and color11,
 * so two schemes compare equal only when every field matches. Adding, removing or reordering a
 * field means changing the field list, the constructor, equals and hashCode together, keeping the
 * same position in each.
 */
package app.ui;

import app.graphics.Color;
import app.hash.HashCodes;
import app.intrinsics.Equality;
import app.selection.SelectionColors;

public final class ColorScheme {

    /**
     * Each colorNN holds a color as a raw long, the form that Color.value carries elsewhere and
     * that Color.valueEquals compares; no range is checked anywhere in this class.
     */
    public final long color01;
    public final long color02;
    public final long color03;
    public final long color04;
    public final long color05;
    public final long color06;
    public final long color07;
    public final long color08;
    public final long color09;
    public final long color10;
    /**
     * The only field that is an object rather than a long: its type is SelectionColors, and it is
     * compared with Equality.areEqual and hashed with its own hashCode.
     */
    public final SelectionColors shape;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;
    public final long color17;
    public final long color18;
    public final long color19;
    public final long color20;
    public final long color21;
    public final long color22;
    public final long color23;
    public final long color24;
    public final long color25;
    public final long color26;
    public final long color27;
    public final long color28;
    public final long color29;
    public final long color30;
    public final long color31;
    public final long color32;
    public final long color33;
    public final long color34;
    public final long color35;
    public final long color36;
    public final long color37;
    public final long color38;
    public final long color39;
    public final long color40;
    public final long color41;
    public final long color42;

    /**
     * Because 42 of the 43 parameters are longs, passing two colors in swapped positions still
     * compiles and silently builds a different scheme; shape is the eleventh argument.
     */
    public ColorScheme(final long color01, final long color02, final long color03, final long color04,
                       final long color05, final long color06, final long color07, final long color08, final long color09,
                       final long color10, final SelectionColors shape, final long color11, final long color12,
                       final long color13, final long color14, final long color15, final long color16,
                       final long color17, final long color18, final long color19, final long color20,
                       final long color21, final long color22, final long color23, final long color24,
                       final long color25, final long color26, final long color27, final long color28,
                       final long color29, final long color30, final long color31, final long color32,
                       final long color33, final long color34, final long color35, final long color36,
                       final long color37, final long color38, final long color39, final long color40,
                       final long color41, final long color42) {
        // Each field takes its parameter one to one; with no validation, any long value, zero
        // included, is stored as given.
        this.color01 = color01;
        this.color02 = color02;
        this.color03 = color03;
        this.color04 = color04;
        this.color05 = color05;
        this.color06 = color06;
        this.color07 = color07;
        this.color08 = color08;
        this.color09 = color09;
        this.color10 = color10;
        this.shape = shape;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
        this.color17 = color17;
        this.color18 = color18;
        this.color19 = color19;
        this.color20 = color20;
        this.color21 = color21;
        this.color22 = color22;
        this.color23 = color23;
        this.color24 = color24;
        this.color25 = color25;
        this.color26 = color26;
        this.color27 = color27;
        this.color28 = color28;
        this.color29 = color29;
        this.color30 = color30;
        this.color31 = color31;
        this.color32 = color32;
        this.color33 = color33;
        this.color34 = color34;
        this.color35 = color35;
        this.color36 = color36;
        this.color37 = color37;
        this.color38 = color38;
        this.color39 = color39;
        this.color40 = color40;
        this.color41 = color41;
        this.color42 = color42;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match returns true without comparing any of the 43 fields.
        if (this == other) return true;
        // The instanceof test also rejects null, and because the class is final no subclass
        // instance can compare equal.
        if (!(other instanceof ColorScheme)) return false;
        final ColorScheme that = (ColorScheme) other;
        // Fields are checked in declaration order and the method returns at the first one that
        // differs, so the cost grows with how many leading fields match.
        if (!Color.valueEquals(this.color01, that.color01)) return false;
        if (!Color.valueEquals(this.color02, that.color02)) return false;
        if (!Color.valueEquals(this.color03, that.color03)) return false;
        if (!Color.valueEquals(this.color04, that.color04)) return false;
        if (!Color.valueEquals(this.color05, that.color05)) return false;
        if (!Color.valueEquals(this.color06, that.color06)) return false;
        if (!Color.valueEquals(this.color07, that.color07)) return false;
        if (!Color.valueEquals(this.color08, that.color08)) return false;
        if (!Color.valueEquals(this.color09, that.color09)) return false;
        if (!Color.valueEquals(this.color10, that.color10)) return false;
        // shape is the one non-color field and is checked in its declared place, between color10
        // and color11.
        if (!Equality.areEqual(this.shape, that.shape)) return false;
        if (!Color.valueEquals(this.color11, that.color11)) return false;
        if (!Color.valueEquals(this.color12, that.color12)) return false;
        if (!Color.valueEquals(this.color13, that.color13)) return false;
        if (!Color.valueEquals(this.color14, that.color14)) return false;
        if (!Color.valueEquals(this.color15, that.color15)) return false;
        if (!Color.valueEquals(this.color16, that.color16)) return false;
        if (!Color.valueEquals(this.color17, that.color17)) return false;
        if (!Color.valueEquals(this.color18, that.color18)) return false;
        if (!Color.valueEquals(this.color19, that.color19)) return false;
        if (!Color.valueEquals(this.color20, that.color20)) return false;
        if (!Color.valueEquals(this.color21, that.color21)) return false;
        if (!Color.valueEquals(this.color22, that.color22)) return false;
        if (!Color.valueEquals(this.color23, that.color23)) return false;
        if (!Color.valueEquals(this.color24, that.color24)) return false;
        if (!Color.valueEquals(this.color25, that.color25)) return false;
        if (!Color.valueEquals(this.color26, that.color26)) return false;
        if (!Color.valueEquals(this.color27, that.color27)) return false;
        if (!Color.valueEquals(this.color28, that.color28)) return false;
        if (!Color.valueEquals(this.color29, that.color29)) return false;
        if (!Color.valueEquals(this.color30, that.color30)) return false;
        if (!Color.valueEquals(this.color31, that.color31)) return false;
        if (!Color.valueEquals(this.color32, that.color32)) return false;
        if (!Color.valueEquals(this.color33, that.color33)) return false;
        if (!Color.valueEquals(this.color34, that.color34)) return false;
        if (!Color.valueEquals(this.color35, that.color35)) return false;
        if (!Color.valueEquals(this.color36, that.color36)) return false;
        if (!Color.valueEquals(this.color37, that.color37)) return false;
        if (!Color.valueEquals(this.color38, that.color38)) return false;
        if (!Color.valueEquals(this.color39, that.color39)) return false;
        if (!Color.valueEquals(this.color40, that.color40)) return false;
        if (!Color.valueEquals(this.color41, that.color41)) return false;
        // Reaching this comparison means the other 42 fields already matched, so its result
        // decides equality.
        return Color.valueEquals(this.color42, that.color42);
    }

    @Override
    public final int hashCode() {
        int stability = Color.STABILITY;
        // The hash starts from color01 alone: Long.hashCode folds the 64 bits as (int)(v ^ (v >>>
        // 32)), so v = 0x0000000100000002L gives 1 ^ 2 = 3, which times 31 is 93.
        int hash = Long.hashCode(this.color01) * 31;
        // Each following color is folded in through HashCodes.combine with multiplier 31, in the
        // same field order that equals checks.
        hash = HashCodes.combine(hash, 31, this.color02);
        hash = HashCodes.combine(hash, 31, this.color03);
        hash = HashCodes.combine(hash, 31, this.color04);
        hash = HashCodes.combine(hash, 31, this.color05);
        hash = HashCodes.combine(hash, 31, this.color06);
        hash = HashCodes.combine(hash, 31, this.color07);
        hash = HashCodes.combine(hash, 31, this.color08);
        hash = HashCodes.combine(hash, 31, this.color09);
        hash = HashCodes.combine(hash, 31, this.color10);
        // shape is folded in by hand: its hashCode is added to the running hash and the sum is
        // multiplied by 31. The direct call throws NullPointerException when shape is null, so
        // hashing needs a non-null shape.
        hash = (shape.hashCode() + hash) * 31;
        hash = HashCodes.combine(hash, 31, this.color11);
        hash = HashCodes.combine(hash, 31, this.color12);
        hash = HashCodes.combine(hash, 31, this.color13);
        hash = HashCodes.combine(hash, 31, this.color14);
        hash = HashCodes.combine(hash, 31, this.color15);
        hash = HashCodes.combine(hash, 31, this.color16);
        hash = HashCodes.combine(hash, 31, this.color17);
        hash = HashCodes.combine(hash, 31, this.color18);
        hash = HashCodes.combine(hash, 31, this.color19);
        hash = HashCodes.combine(hash, 31, this.color20);
        hash = HashCodes.combine(hash, 31, this.color21);
        hash = HashCodes.combine(hash, 31, this.color22);
        hash = HashCodes.combine(hash, 31, this.color23);
        hash = HashCodes.combine(hash, 31, this.color24);
        hash = HashCodes.combine(hash, 31, this.color25);
        hash = HashCodes.combine(hash, 31, this.color26);
        hash = HashCodes.combine(hash, 31, this.color27);
        hash = HashCodes.combine(hash, 31, this.color28);
        hash = HashCodes.combine(hash, 31, this.color29);
        hash = HashCodes.combine(hash, 31, this.color30);
        hash = HashCodes.combine(hash, 31, this.color31);
        hash = HashCodes.combine(hash, 31, this.color32);
        hash = HashCodes.combine(hash, 31, this.color33);
        hash = HashCodes.combine(hash, 31, this.color34);
        hash = HashCodes.combine(hash, 31, this.color35);
        hash = HashCodes.combine(hash, 31, this.color36);
        hash = HashCodes.combine(hash, 31, this.color37);
        hash = HashCodes.combine(hash, 31, this.color38);
        hash = HashCodes.combine(hash, 31, this.color39);
        hash = HashCodes.combine(hash, 31, this.color40);
        hash = HashCodes.combine(hash, 31, this.color41);
        // color42 is added last with no further multiplication by 31, so its Long.hashCode enters
        // unscaled; int overflow in the sums and products simply wraps.
        return Long.hashCode(this.color42) + hash;
    }
}
