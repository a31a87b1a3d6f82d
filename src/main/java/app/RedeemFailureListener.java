/*
 * Failure handler for the withdraw write on Redeem. It logs the exception and shows a retry toast,
 * and unlike RedeemSuccessListener it neither runs the balance transactions nor finishes the
 * screen.
 */
package app;

import android.util.Log;
import android.widget.Toast;

import com.galvetor.beblast.Redeem;

public class RedeemFailureListener implements c.d.b.c.m.d_2 {
    public final Redeem redeem;

    public RedeemFailureListener(Redeem redeem) {
        this.redeem = redeem;
    }

    @Override
    public void c(Exception exception) {
        Log.d("beblast", "Not add data!", exception);
        // nothing was withdrawn; the form stays filled in to be sent again
        Toast.makeText(this.redeem.getApplicationContext(), "Withdraw failed, please try again", Toast.LENGTH_SHORT).show();
    }
}
