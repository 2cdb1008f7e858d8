package com.lanralix.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanralix.fragments.ParagraphFragment;
import com.lanralix.fragments.RulesOfStretchFragment;
import com.lanralix.fragments.StretchListFragment;
import com.lanralix.init.StretchFitness;
import com.lanralix.stretchfitness.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The guide tab: lists the introduction, the timing of stretches, the rules and each body area.
 * A tap opens that topic's fragment in this fragment's place, and Back returns to the topics.
 */
public class GuideHandlerFragment extends Fragment {

    private ListView list;
    private ArrayList<String> topics;

    /**
     * Create a new instance with the index of the tab that shows it
     */
    public static GuideHandlerFragment newInstance(int position) {
        GuideHandlerFragment fragment = new GuideHandlerFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_screen, container, false);

        // The first three topics are texts; the body areas follow, as the pob column stores them.
        topics = new ArrayList<>(Arrays.asList(getString(R.string.info_title_one),
                getString(R.string.info_title_two), getString(R.string.info_title_three)));
        topics.addAll(Arrays.asList(getResources().getStringArray(R.array.body_areas)));

        list = view.findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, topics));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                openTopic(position);
            }
        });

        return view;
    }

    private void openTopic(int position) {
        Fragment fragment;
        Bundle b = new Bundle();
        if (position < 2) {
            fragment = new ParagraphFragment();
            b.putString("TEXT_TYPE", topics.get(position));
        } else if (position == 2) {
            fragment = new RulesOfStretchFragment();
        } else {
            fragment = new StretchListFragment();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            b.putString("MUSCLE", topics.get(position));
            b.putInt("WIDTH", metrics.widthPixels);
            b.putInt("HEIGHT", metrics.heightPixels);
        }
        fragment.setArguments(b);

        // Added to the back stack, so Back brings the topics back.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in_screen, R.anim.fade_out_screen, R.anim.fade_in_screen, R.anim.fade_out_screen)
                .replace(getId(), fragment).addToBackStack(null).commit();
        StretchFitness.getInstance().sendPageHit("Guide - " + topics.get(position));
    }
}
