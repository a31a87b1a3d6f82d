/*
 * Handles the result of a review-info request for RateFragment. On success it launches the Play
 * Core dialog activity with the review's confirmation intent, the window's UI visibility flags and
 * a result receiver, then registers RateCompleteListener on the completion task. On failure it
 * builds a rate prompt from string resources with three buttons, each tied to a shared listener,
 * plus a dismiss listener.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.galvetor.beblast.R;

import java.util.concurrent.Executor;

public final class RateAppListener implements c.d.b.e.a.h.a_2 {
    @Override
    public final void a(c.d.b.e.a.h.r task) {
        if (task.e()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            c.d.b.e.a.f.c_2 reviewManager = this.owner.reviewManager;
            // The fragment must be attached here, because the activity's window and startActivity
            // are both used below.
            Activity activity = this.owner.j();

            // Starts the in-app review flow through the Play Core dialog activity
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            c.d.b.e.a.h.n completion = new c.d.b.e.a.h.n<>();
            intent.putExtra("result_receiver", new c.d.b.e.a.f.b_2(reviewManager.b, completion));
            activity.startActivity(intent);

            c.d.b.e.a.h.r visualTask = completion.a;
            Executor executor = c.d.b.e.a.h.e_2.a;
            // RateCompleteListener ignores the outcome, so nothing happens after the flow ends.
            visualTask.b.a(new c.d.b.e.a.h.g<>(executor, RateCompleteListener.INSTANCE));

            visualTask.c();

            }
        else
        {

            // The failure path still asks for a rating, through the app's own prompt built from
            // string resources.
            b.b.c.g.a_2 builder = new c.d.b.d.p.b_2(owner.j());
            builder.a.e = builder.a.a.getText(R.string.rate_app_title);
            builder.a.g = builder.a.a.getText(R.string.rate_app_message);
            builder.a.h = builder.a.a.getText(R.string.rate_btn_pos);
            builder.a.i = RatePositiveClickListener.INSTANCE;
            builder.a.j = builder.a.a.getText(R.string.rate_btn_neg);
            builder.a.k = NeverAskClickListener.INSTANCE;
            builder.a.l = builder.a.a.getText(R.string.rate_btn_nut);
            builder.a.m = RateNeutralClickListener.INSTANCE;
            builder.a.o = RateDismissListener.INSTANCE;
            builder.b();

        }

    }

    public RateAppListener(RateFragment owner) {
        this.owner = owner;
    }

    /**
     * RateFragment whose review manager and activity drive the flow.
     */
    public final RateFragment owner;
}
