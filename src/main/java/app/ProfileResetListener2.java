package app;

import android.content.DialogInterface;

import com.galvetor.beblast.Profile;

public class ProfileResetListener2 implements DialogInterface.OnClickListener {
    public final Profile profile;

    public ProfileResetListener2(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        profile.checkInternet();
    }
}
