/*
 * Click handler that finishes the Profile activity it was created with, whichever view was
 * clicked.
 */
package app;

import android.view.View;

import com.galvetor.beblast.Profile;

public class FinishClickListener implements View.OnClickListener {
    public final Profile profile;

    public FinishClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        profile.finish();
    }
}
