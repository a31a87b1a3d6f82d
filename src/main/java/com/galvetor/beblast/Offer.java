/*
 * Opens the offer wall in two stages. onCreate disables the button and connects Tapjoy, and
 * OfferConnectListener receives the outcome. A later click shows a loading dialog and requests the
 * "Offerwall" placement, whose response goes to OfferPlacementListener. The fields are public so
 * that those listeners can reach the button, the progress bar and the dialog.
 */
package com.galvetor.beblast;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.OfferConnectListener;
import app.OfferPlacementListener;

import com.tapjoy.TJPlacement;

/**
 * Offer wall: Tapjoy connects and enables the button, which requests the placement and shows its
 * content when ready.
 */
public class Offer extends AppCompatActivity {

    public Button offerButton;
    public ProgressBar progressBar;
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        offerButton = findViewById(R.id.offer_btn);
        progressBar = findViewById(R.id.offer_progress);
        // The button stays disabled until the connect listener enables it, so no placement can be
        // requested before Tapjoy is connected.
        offerButton.setEnabled(false);

        c.h.y.connect(this, "TAPJOY_SDK_KEY", new OfferConnectListener(this));

        offerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog = new ProgressDialog(Offer.this);
                loadingDialog.setMessage("Loading offers…");
                loadingDialog.show();
                new TJPlacement(Offer.this, "Offerwall", new OfferPlacementListener(Offer.this)).requestContent();
            }
        });
    }
}
