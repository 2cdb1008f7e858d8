/*
 * Shows one paragraph of text, choosing between the app introduction and the stretch-timing text
 * by the TEXT_TYPE string the host passes in the arguments.
 */
package com.lanralix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanralix.stretchfitness.R;

public class ParagraphFragment extends Fragment {

    private TextView content_tv;
    private String stringType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create layout for the fragment
        View view = inflater.inflate(R.layout.single_paragraph_screen, container, false);

        // getting arguments from activity
        Bundle b = getArguments();
        // Without arguments stringType is never set.
        if (b != null) {
            // getting passed string values
            stringType = b.getString("TEXT_TYPE");
        }

        content_tv = view.findViewById(R.id.paragraph_content);

        // The match ignores case, and any TEXT_TYPE other than the info_title_one string falls
        // through to the timing text.
        if (stringType.equalsIgnoreCase(getString(R.string.info_title_one))) {
            content_tv.setText(getResources().getString(R.string.app_introduction_string));
        } else {
            content_tv.setText(getResources().getString(R.string.timing_of_stretches_string));
        }

        return view;
    }
}
