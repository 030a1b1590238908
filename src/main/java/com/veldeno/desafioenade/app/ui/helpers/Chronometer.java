package com.veldeno.desafioenade.app.ui.helpers;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

/**
 * The answer screen's chronometer. Stopping pauses it and starting again resumes from the time
 * shown, so the time that a dialog stays open is not counted.
 */
public class Chronometer extends android.widget.Chronometer {

    private long _elapsedWhenStopped = 0;
    private boolean _running = false;

    public Chronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void start() {
        if (!_running) {
            setBase(SystemClock.elapsedRealtime() - _elapsedWhenStopped);
            _running = true;
        }
        super.start();
    }

    @Override
    public void stop() {
        _elapsedWhenStopped = getTimeElapsed();
        _running = false;
        super.stop();
    }

    /**
     * Milliseconds counted so far.
     */
    public long getTimeElapsed() {
        return _running ? SystemClock.elapsedRealtime() - getBase() : _elapsedWhenStopped;
    }
}
