/*
 * Counts the seconds since a start time and publishes the formatted count as a StateFlow<String>.
 * The constructor seeds the count from the wall clock and starts a Timer whose background thread
 * adds one second per tick. Each change reformats the text through DateTime, and invalidate must
 * be called to stop the timer thread.
 */
package pl.pridaria.app.common.utils;

import java.util.Timer;
import java.util.TimerTask;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ElapsedTime {
    private final MutableStateFlow<String> _displayText = StateFlowKt.MutableStateFlow("");
    /**
     * Read-only view of _displayText for collectors, since only this class writes the value.
     */
    private final StateFlow<String> displayText = FlowKt.asStateFlow(_displayText);
    private final Timer timer = new Timer();

    private long elapsedSeconds;

    /**
     * startSeconds is in epoch seconds. For example, a start 65 seconds before now gives 65, and
     * the first tick, which runs with no delay, moves it to 66.
     */
    public ElapsedTime(long startSeconds) {
        setElapsedSeconds(getCurrentTimeSeconds() - startSeconds);
        startTimer();
    }

    private long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private void setElapsedSeconds(long seconds) {
        elapsedSeconds = seconds;
        updateText();
    }

    private void startTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                setElapsedSeconds(elapsedSeconds + 1);
            }
        }, 0, 1000);
    }

    private void updateText() {
        try {
            MutableStateFlow<String> state = _displayText;
            String current;
            // Retry until the formatted text is stored without a concurrent overwrite
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, DateTime.INSTANCE.elapsedTimeFromSeconds(0, elapsedSeconds)));
        } catch (Exception ex) {
        }
    }

    public StateFlow<String> getDisplayText() {
        return this.displayText;
    }

    public void invalidate() {
        timer.cancel();
    }
}
