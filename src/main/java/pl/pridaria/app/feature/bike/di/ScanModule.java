/*
 * Supplies a new ZXing QRCodeReader each time barcodeScanner is called.
 */
package pl.pridaria.app.feature.bike.di;

import com.google.zxing.qrcode.QRCodeReader;

public final class ScanModule {

    public final QRCodeReader barcodeScanner() {
        return new QRCodeReader();
    }
}
