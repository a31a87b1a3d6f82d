package app;

import com.galvetor.beblast.Profile;

public class ProfileRewardListener implements c.d.b.c.a.p {
    public final Profile profile;

    public ProfileRewardListener(Profile profile) {
        this.profile = profile;
    }

}
