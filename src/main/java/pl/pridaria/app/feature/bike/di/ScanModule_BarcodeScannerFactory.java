/*
 * Exposes a ScanModule as a Dagger factory. get and the static barcodeScanner both ask the module
 * for a QRCodeReader, check that it is not null, and return it. The result is always a new reader,
 * because the final ScanModule builds one per call.
 */
package pl.pridaria.app.feature.bike.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.zxing.qrcode.QRCodeReader;

public final class ScanModule_BarcodeScannerFactory implements Factory {
    private final ScanModule module;

    public ScanModule_BarcodeScannerFactory(ScanModule module) {
        this.module = module;
    }

    public static QRCodeReader barcodeScanner(ScanModule module) {
        QRCodeReader scanner = module.barcodeScanner();
        // The module must not hand out a null scanner
        Preconditions.checkNotNullFromProvides(scanner);
        return scanner;
    }

    public static ScanModule_BarcodeScannerFactory create(ScanModule module) {
        return new ScanModule_BarcodeScannerFactory(module);
    }

    @Override
    public QRCodeReader get() {
        return barcodeScanner(this.module);
    }
}
