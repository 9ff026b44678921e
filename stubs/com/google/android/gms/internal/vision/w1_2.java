// Stand-in for the barcode detector's options; the stand-in detector looks for every format.
package com.google.android.gms.internal.vision;

public final class w1_2 {
}
