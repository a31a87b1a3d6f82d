/*
 * Drives a countdown shown on a Button. Each tick writes the whole seconds remaining as the label,
 * and on finish the label becomes Confirm and the button is enabled again.
 */
package app;

import android.os.CountDownTimer;
import android.widget.Button;

import com.galvetor.beblast.Profile;

public class CountdownButton extends CountDownTimer {
    public final Button button;

    public CountdownButton(Profile profile, long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {
        button.setText("Confirm");
        button.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 4500 ms left shows 4 and 999 ms shows 0.
        button.setText(String.valueOf((int) millisUntilFinished / 1000));
    }
}
