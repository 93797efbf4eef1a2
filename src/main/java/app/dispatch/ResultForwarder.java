package app.dispatch;

import app.scan.Result;
import app.scan.ResultCallback;

public final class ResultForwarder implements ResultCallback {

    /**
     * This stays null until assigned, and results that arrive before then are dropped.
     */
    public ResultCollector collector;

    /**
     * Passes the result on to the collector, if one is set.
     */
    @Override
    public final void onResult(Result result) {
        ResultCollector resultCollector = collector;
        if (resultCollector != null) {
            resultCollector.onResult(result);
        }
    }
}
