/*
 * Inflates the about screen and gives its two option rows click handlers that each open a fixed
 * web address with a view intent passed to D0.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvetor.beblast.R;

public class AboutFragment extends b.l.b.m {

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View aboutView = inflater.inflate(R.layout.fragment_about,container,false);

        videoOption = aboutView.findViewById(R.id.video_option);
        whatsappOption = aboutView.findViewById(R.id.whatsapp_option);

        videoOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The string action is the same value as Intent.ACTION_VIEW, so any installed app
                // that handles the address may open it.
                D0(new Intent("android.intent.action.VIEW", Uri.parse("https://video.example/channel/sample-channel")));
            }
        });

        whatsappOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                D0(new Intent("android.intent.action.VIEW", Uri.parse("https://chat.example/message/sample-message")));
            }
        });

        return aboutView;

    }

    /**
     * Kept as fields, but they are only set and wired inside T.
     */
    public LinearLayout whatsappOption,videoOption;
}
