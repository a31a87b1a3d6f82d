/*
 * Runs the same way whatever the task result, since task is never read. It closes limitDialog,
 * clears every entry in extraPrefs and re-enables startButton.
 */
package app;

import com.galvetor.beblast.Profile;

public class ProfileResetListener implements c.d.b.c.m.c_2<Void> {
    public final Profile profile;

    public ProfileResetListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void a(c.d.b.c.m.h<Void> task) {
        this.profile.limitDialog.dismiss();
        this.profile.extraPrefs.edit().clear().apply();
        this.profile.startButton.setEnabled(true);
    }
}
