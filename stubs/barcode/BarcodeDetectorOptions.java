// Stand-in for the barcode detector's options; the stand-in detector looks for every format.
package barcode;

public final class BarcodeDetectorOptions {
}
