/*
 * A fragment with no state or behavior beyond T, which inflates fragment_offer and returns it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvetor.beblast.R;

public class OfferFragment extends b.l.b.m {

    public OfferFragment() {
        // Required empty public constructor
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false leaves attaching to the caller; container only supplies the layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_offer, container, false);

        return view;
    }
}
