package app;

import android.util.Log;

import com.galvetor.beblast.Redeem;

public class RedeemFailureListener implements c.d.b.c.m.d_2 {
    public RedeemFailureListener(Redeem redeem) {
    }

    @Override
    public void c(Exception exception) {
        Log.d("beblast", "Not add data!");
    }
}
