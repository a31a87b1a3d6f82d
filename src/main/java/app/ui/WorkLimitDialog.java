/*
 * Non-cancellable dialog that counts down a one-hour wait and keeps the count across pauses
 * through the saveTime prefs. T builds the view and posts a timer start 50 ms later. i0 reloads
 * millisLeft and timerRunning, resets a nearly spent count and restarts from the stored end time.
 * j0 saves millisLeft, timerRunning and endTime and cancels the timer. startTimer records the end
 * time and hands the ticking to WorkCountDownTimer, which clears the prefs when done.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvetor.beblast.R;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Locale;

public class WorkLimitDialog extends b.l.b.l {
    public CountDownTimer timer;
    public boolean timerRunning;
    public long startTimeMillis,millisLeft,endTimeMillis;
    /**
     * 3600000 ms is one hour; it is the default start value and the progress bar's max.
     */
    public int totalTimeMillis = 3600000;
    public Button backButton;
    public TextView limitText;
    public SharedPreferences prefs;
    public ProgressBar progressBar;

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View limitView = inflater.inflate(R.layout.work_limit_dialog,container);

        r0.getWindow().setBackgroundDrawable(new ColorDrawable((Color.TRANSPARENT)));

        r0.requestWindowFeature(Window.FEATURE_NO_TITLE);

        m0 = false;

        if(r0 != null)
        {
            r0.setCancelable(false);
        }


        limitText = limitView.findViewById(R.id.limit_text_id);
        backButton = limitView.findViewById(R.id.back_btn);
        progressBar = limitView.findViewById(R.id.progress_time);


        // saveTime holds startTimeInMillis, millisLeft, timerRunning and endTime; all of them are
        // cleared when the countdown ends.
        prefs = j().getSharedPreferences("saveTime",Context.MODE_PRIVATE);


        final Handler handler = new Handler();
        // The start runs on the main thread after this method returns, so it uses whatever
        // millisLeft holds at that moment.
        handler.postDelayed(new Runnable() {

            @Override
            public void run()
            {
                startTimer(WorkLimitDialog.this);
            }
        },50);



        // With the full hour as max, the progress value equals the remaining millis.
        progressBar.setMax(totalTimeMillis);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                {
                    // An ad is shown through the activity before the dialog closes.
                    StartAppAd.showAd(j());
                    r0.dismiss();

                }
            }
        });


        return limitView;

    }


    @Override
    public void i0()
    {
        super.i0();



        // With nothing saved, the count starts at the full hour, and millisLeft defaults to that
        // start.
        startTimeMillis = prefs.getLong("startTimeInMillis",totalTimeMillis);
        millisLeft = prefs.getLong("millisLeft",startTimeMillis);

        timerRunning = prefs.getBoolean("timerRunning",false);

        updateTimerText();

        // Under one second left counts as finished: prefs are wiped and the count resets, so 800
        // ms becomes startTimeMillis, for example 3600000.
        if(millisLeft < 1000)
        {
            prefs.edit().clear().apply();
            millisLeft = startTimeMillis;
            updateTimerText();
        }

        // A running timer resumes from the wall clock; for example, an endTime 10 minutes ahead
        // gives millisLeft 600000 and a restart.
        if(timerRunning)
        {
            endTimeMillis = prefs.getLong("endTime",0);
            // A missing endTime reads as 0, giving a large negative value that takes the stopped
            // branch.
            millisLeft = endTimeMillis - System.currentTimeMillis();

            if(millisLeft < 0)
            {
                millisLeft = 0;
                timerRunning = false;
                updateTimerText();
            }
            else
            {
                final Handler handlerTwo = new Handler();
                handlerTwo.postDelayed(new Runnable() {

                    @Override
                    public void run()
                    {
                        startTimer(WorkLimitDialog.this);
                    }
                },50);
            }
        }

    }

    @Override
    public void j0()
    {
        super.j0();

        // The saved endTime lets i0 work out how much time passed while the dialog was paused.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft",millisLeft);
        editor.putBoolean("timerRunning",timerRunning);
        editor.putLong("endTime",endTimeMillis);
        editor.apply();

        // i0 starts the timer again from the saved end.
        if(timer != null)
        {
            timer.cancel();
        }
    }


    /**
     * Static so the posted runnables can pass in the dialog; it restarts the count from
     * millisLeft. For example, millisLeft 1800000 sets endTimeMillis to now plus 30 minutes, with
     * a tick each 1000 ms.
     */
    public static void startTimer(WorkLimitDialog lim)
    {

        lim.endTimeMillis = System.currentTimeMillis() + lim.millisLeft;

        // A timer already running (T and i0 both post a start) gives way to the new one.
        if(lim.timer != null)
        {
            lim.timer.cancel();
        }

        lim.timer = new WorkCountDownTimer(lim,lim.millisLeft,1000);
        lim.timer.start();

        lim.timerRunning = true;
    }

    public final void updateTimerText()
    {
        // Whole seconds are split into minutes and seconds; for example, 125500 ms gives "02 min
        // 05 sec".
        int minutes = (int) (millisLeft / 1000 ) / 60;
        int seconds = (int) (millisLeft / 1000) % 60;

        String timeFormat = String.format(Locale.getDefault(),"%02d min %02d sec\nwaiting",minutes,seconds);
        limitText.setText(timeFormat);
    }
}
