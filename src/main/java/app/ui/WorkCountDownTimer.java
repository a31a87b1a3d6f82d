/*
 * Counts down for WorkLimitDialog, writing the remaining millis, progress and label on each tick.
 * At the end it closes the dialog, clears the saved timer prefs and marks the timer stopped.
 */
package app.ui;

import android.os.CountDownTimer;

public class WorkCountDownTimer extends CountDownTimer {


    public WorkCountDownTimer(WorkLimitDialog owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {

        owner.r0.dismiss();

        this.owner.timerRunning = false;

        owner.prefs.edit().clear().apply();

        this.owner.timer.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.owner.millisLeft = millisUntilFinished;
        // Progress is in millis to match the bar's max of totalTimeMillis, so the bar shrinks as
        // time runs out.
        this.owner.progressBar.setProgress((int) millisUntilFinished);
        this.owner.updateTimerText();
    }

    public final WorkLimitDialog owner;
}
