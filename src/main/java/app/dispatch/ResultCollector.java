/*
 * Collects scan results into a list as they arrive, and builds binary bitmaps with a hybrid
 * binarizer alongside the decoder it holds.
 */
package app.dispatch;

import app.binarizer.HybridBinarizer;
import app.scan.BinaryBitmap;
import app.scan.LuminanceSource;
import app.scan.Result;
import app.scan.ResultCallback;
import app.scan.ResultDecoder;

import java.util.ArrayList;

public class ResultCollector implements ResultCallback {

    public final ArrayList<Result> results = new ArrayList<>();
    public final ResultDecoder decoder;

    public ResultCollector(ResultDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void onResult(Result result) {
        this.results.add(result);
    }

    /**
     * Wraps the source in a HybridBinarizer before building the bitmap.
     */
    public BinaryBitmap createBinaryBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
