/*
 * Loads a typeface through the owner's font resolver; immutable results are returned directly,
 * others pass through a new cache stored on the owner.
 */
package app.typeface;

import cache.ResultCache;

import android.graphics.Typeface;

import font.FontFamily;
import font.FontResolver;
import font.FontSlant;
import font.FontStyle;
import font.FontWeight;
import font.Result;

import app.functional.QuaternaryFunction;

import java.util.Objects;

public final class FontLoader implements QuaternaryFunction {
  public final FontState owner;

  @Override public Object apply(Object familyArg, Object styleArg, Object weightArg,
      Object slantArg) {
    // Each cast throws ClassCastException if arguments arrive in another order or type.
    FontFamily family = (FontFamily) familyArg;
    FontStyle style = (FontStyle) styleArg;
    FontWeight weight = (FontWeight) weightArg;
    FontSlant slant = (FontSlant) slantArg;
    Result v =
        ((FontResolver) owner.source).load(family, style, weight.value, slant.value);
    // Immutable results leave the owner's cache untouched.
    if (v instanceof Result.Immutable) {
      return (Typeface) v.value;
    } else {
      // Update the font state.
      owner.cache = new ResultCache(v, owner.cache);
      // A null typeface throws NullPointerException instead of returning null.
      return Objects.requireNonNull((Typeface) owner.cache.typeface);
    }
  }

  public FontLoader(FontState owner) {
    this.owner = owner;
  }
}
