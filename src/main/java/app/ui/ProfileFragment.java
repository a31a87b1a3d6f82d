/*
 * Shows a user's email, points, bonus, limit and total withdrawal. T inflates fragment_profile,
 * and when FirebaseAuth's f field is non-null, it takes that value's u() as userId. It then passes
 * a ProfileDataListener to the reference built from "users_all" and that id, keeping the returned
 * Runnable in registration for V to run. The listener writes into the view and count fields
 * declared here.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.galvetor.beblast.R;

public class ProfileFragment extends b.l.b.m {
    //variables
    public TextView emailView, pointsView, limitView, bonusView, withdrawView;
    public ProgressBar pointsProgress,limitProgress, bonusProgress;
    /**
     * Latest counts from the listener, used both in the labels and as progress values.
     */
    public int points = 0, limit = 0, bonus=0;
    public String userId;
    /**
     * Removes the listener that follows userId; V runs it when the view goes.
     */
    public Runnable registration;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);

    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // firebase auth
        FirebaseAuth auth = FirebaseAuth.getInstance();
        c.d.d.p.p mFirebaseUser;
        // When auth.f is null, no listener is registered and registration stays null.
        if (auth.f != null){
            mFirebaseUser = FirebaseAuth.getInstance().f;
            if (mFirebaseUser != null) {
                userId = mFirebaseUser.u();
                registration = FirebaseFirestore.c().a("users_all").c(userId).a(new ProfileDataListener(this));
            }
        }

        emailView = view.findViewById(R.id.dash_email);
        pointsView = view.findViewById(R.id.dash_points);
        limitView = view.findViewById(R.id.dash_limit);
        bonusView = view.findViewById(R.id.dash_bonus);
        withdrawView = view.findViewById(R.id.dash_withdraw);
        pointsProgress = view.findViewById(R.id.progress_points);
        bonusProgress = view.findViewById(R.id.progress_bonus);
        limitProgress = view.findViewById(R.id.progress_limit);

        // Points fill their bar at 1000, and bonus and limit fill theirs at 20. The listener's
        // setProgress values are measured against these maximums.
        pointsProgress.setMax(1000);
        bonusProgress.setMax(20);
        limitProgress.setMax(20);

        return view;
    }

    @Override
    public void V() {
        super.V();
        // registration is null when T found no value in auth.f, so nothing runs in that case.
        if (registration != null) {
            registration.run();
        }
    }
}
