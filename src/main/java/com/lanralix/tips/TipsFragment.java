/*
 * Fetches health tips as a JSON array over HTTP and shows them in a list, with a progress bar
 * while waiting and an error text on failure. onCreateView shows the progress bar, builds the
 * adapter and queues one request on a Volley queue. The success callback rebuilds tipArray from
 * the response and only then attaches the adapter, while the error callback swaps the progress bar
 * for the error text. The queue is stopped in onDestroyView.
 */
package com.lanralix.tips;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanralix.actor.HealthTip;
import com.lanralix.common.Common;
import com.lanralix.stretchfitness.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TipsFragment extends Fragment {
    @BindView(R.id.workout_list)
    ListView list;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_text)
    TextView errorTxt;
    @BindView(R.id.adView)
    AdView mAdview;
    /**
     * Set only by addPaddingIfConnected.
     */
    private ConnectivityManager conMgr;
    private RequestQueue que;

    /**
     * Only the response callback fills this list, anew on each answer; the adapter reads it
     * directly.
     */
    private ArrayList<HealthTip> tipArray = new ArrayList<>();
    private ListAdapter adapter;

    /**
     * Returns a new instance of this fragment.
     */
    public static TipsFragment newInstance() {
        TipsFragment fragment = new TipsFragment();
        return fragment;
    }

    public TipsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.general_list_screen, container, false);

        ButterKnife.bind(this, rootView);

        // Loading state: the spinner shows and the error text hides until one of the two callbacks
        // below replaces them.
        progress.setVisibility(View.VISIBLE);
        errorTxt.setVisibility(View.GONE);

        adapter = new ListAdapter(getActivity());

        if (Common.IS_LITE_VERSION) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdview.loadAd(adRequest);
        }

        ViewCompat.setNestedScrollingEnabled(list, true);

        getActivity().setProgressBarIndeterminate(true);

        que = Volley.newRequestQueue(getActivity());
        JsonArrayRequest myReq = new JsonArrayRequest("http://www.tips-host.example/php_scripts/tips_json.php",
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray jsonArray) {
                        try {
                            // Clearing first keeps a repeated response from appending duplicate
                            // tips.
                            tipArray.clear();
                            // Walks the array from its last element back to the first, so the last
                            // tip in the response appears at the top; titles keep the one-based
                            // index from the response, so with three tips the rows read "Tip # 3",
                            // "Tip # 2", "Tip # 1".
                            for(int i = (jsonArray.length() - 1); i >= 0; i--) {
                                JSONObject json_data = jsonArray.getJSONObject(i);
                                tipArray.add(new HealthTip("Tip # " + (i + 1),
                                        json_data.getString("tip")));
                            }

                            progress.setVisibility(View.GONE);
                            errorTxt.setVisibility(View.GONE);
                            list.setVisibility(View.VISIBLE);

                            // The adapter is attached only after a successful parse, so the list
                            // has no adapter until a response has been read.
                            list.setAdapter(adapter);
                            getActivity().setProgressBarIndeterminate(false);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or server failure hides the spinner and the list and shows the
                        // error text; no retry is made here.
                        error.printStackTrace();
                        progress.setVisibility(View.GONE);
                        errorTxt.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }

                }
        );

        que.add(myReq);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view starts its own queue; its dispatcher threads end with the view.
        que.stop();
    }

    /**
     * Adds 80 pixels of bottom padding to the list when either the mobile or the Wi-Fi network
     * reports CONNECTED; otherwise the padding is unchanged.
     */
    public void addPaddingIfConnected() {
        try {
            conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                    || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                list.setPadding(0, 0, 0, 80);
            }
        } catch(Exception e) {
            // If the lookup throws, for example when getNetworkInfo returns null for a network
            // type the device lacks, the padding is added anyway.
            list.setPadding(0, 0, 0, 80);
        }
    }

    public class ListAdapter extends BaseAdapter {

        private Activity activity;
        private LayoutInflater inflater = null;

        public ListAdapter(Activity a) {
            activity = a;
            inflater = (LayoutInflater) activity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The count comes straight from tipArray, so it reflects the last parsed response.
            return tipArray.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Reused rows are only refilled; a new row view is inflated when none is passed in.
            if (convertView == null)
                view = inflater.inflate(R.layout.list_row_two_text, null);

            TextView tipTitle = view.findViewById(R.id.row_title);
            TextView tipContent = view.findViewById(R.id.row_content);

            // Titles are upper-cased for display only; the stored HealthTip keeps its text as
            // received.
            tipTitle.setText(tipArray.get(position).getTitle().toUpperCase());
            tipContent.setText(tipArray.get(position).getContent());

            return view;
        }
    }
}
