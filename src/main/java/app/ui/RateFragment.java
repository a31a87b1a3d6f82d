/*
 * Shows a rate button. T first passes the package manager, a component for
 * PlayCoreDialogWrapperActivity and the enabled state to Z0, then builds reviewManager from the
 * application context. A click builds a task. When the review service's b is null, the task is a
 * fresh one given an e_2 error; otherwise an f_2 holding a new task source is passed to b.a, and
 * the source's task is used. In both cases, a g wrapping a fixed executor and a RateAppListener
 * goes to task.b.a, and then task.c() is called.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.galvetor.beblast.R;

import java.util.concurrent.Executor;

public class RateFragment extends b.l.b.m {

   public c.d.b.e.a.f.c_2 reviewManager;
   public static final int DEFAULT_FLAG = 0;

    public RateFragment() {
        // Required empty public constructor
    }

	@Override
	public void Q(Bundle savedInstanceState) {
		super.Q(savedInstanceState);

	}

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate, container, false);

        // review manager
        Context context = j();
        c.d.b.d.a_2.Z0(
		    context.getPackageManager(),
		    new ComponentName(
				    context.getPackageName(),
				    PlayCoreDialogWrapperActivity.class.getName()
		    ),
		    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        );
        // Falls back to the fragment's own context when getApplicationContext returns null.
        Context contextReviewManager = context.getApplicationContext();
        if (contextReviewManager == null) {
            contextReviewManager = context;
        }
        this.reviewManager = new c.d.b.e.a.f.c_2(new c.d.b.e.a.f.h(contextReviewManager));

        //xml
        Button rateButton = view.findViewById(R.id.rate_btn);
        //rate button listener
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.d.b.e.a.f.h reviewService = reviewManager.a;
                c.d.b.e.a.d.f_2 logger = c.d.b.e.a.f.h.a;
                logger.b(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.c_4});
                c.d.b.e.a.h.r task;
                if (reviewService.b == null) {
                    // no official Play Store: the task fails right away
                    logger.b(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
                    c.d.b.e.a.f.e_2 error = new c.d.b.e.a.f.e_2();
                    task = new c.d.b.e.a.h.r<>();
                    task.b(error);
                } else {
                    // The same task source is passed to f_2 twice, and its a field is the task
                    // used below.
                    c.d.b.e.a.h.n taskSource = new c.d.b.e.a.h.n<>();
                    reviewService.b.a(new c.d.b.e.a.f.f_2(reviewService, taskSource, taskSource));
                    task = taskSource.a;
                }
                // Both branches meet here, so the setup below applies to whichever task was built.
                RateAppListener listener = new RateAppListener(RateFragment.this);
                Executor executor = c.d.b.e.a.h.e_2.a;
                task.b.a(new c.d.b.e.a.h.g<>(executor, listener));
                task.c();
            }
        });

        return view;
    }
}
