// Stand-in for Play Core's dialog wrapper activity: launches the confirmation PendingIntent and reports back.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    private ResultReceiver receiver;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        receiver = in.getParcelableExtra("result_receiver");
        getWindow().getDecorView().setSystemUiVisibility(in.getIntExtra("window_flags", 0));
        PendingIntent confirm = in.getParcelableExtra("confirmation_intent");
        try {
            startIntentSenderForResult(confirm.getIntentSender(), 0, null, 0, 0, 0);
        } catch (Exception e) {
            report(RESULT_CANCELED);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        report(resultCode);
    }

    private void report(int resultCode) {
        if (receiver != null) receiver.send(resultCode == RESULT_OK ? 1 : 2, new Bundle());
        finish();
    }
}
