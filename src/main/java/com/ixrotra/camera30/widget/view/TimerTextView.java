/*
 * Shows elapsed seconds as a main-thread timer. startTimer resets the count, shows 00:00 and posts
 * the tick runnable, which adds a second, redraws and posts itself again one second later.
 * stopTimer or detaching the view removes the pending tick, which ends the chain.
 */
package com.ixrotra.camera30.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the recording time as mm:ss: startTimer starts at 00:00 and ticks each second until
 * stopTimer.
 */
public class TimerTextView extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            // The runnable posts itself again, so the count goes on only while this callback stays
            // queued.
            handler.postDelayed(this, 1000);
        }
    };

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Removing the queued tick first keeps a second startTimer from running two chains that
        // would each add a second.
        handler.removeCallbacks(tick);
        seconds = 0;
        showTime();
        handler.postDelayed(tick, 1000);
    }

    /** Stops the ticking; the text keeps the last time shown. */
    public void stopTimer() {
        handler.removeCallbacks(tick);
    }

    private void showTime() {
        // For example, 125 seconds shows as 02:05; past 99 minutes the minute field simply grows
        // wider.
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain when the view leaves the window, so the main handler no longer keeps
        // this view and its tick running.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
