/*
 * Screen that lists other apps and books. onCreate builds a fixed list of four entries, each with
 * a name, a link and an icon, and hands it to PartnerListAdapter. Tapping a row opens that entry's
 * link with a view intent and logs a page hit that names the entry. The up arrow acts as Back.
 */
package com.lanralix.partners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.lanralix.actor.PartnerApp;
import com.lanralix.common.Constants;
import com.lanralix.init.StretchFitness;
import com.lanralix.stretchfitness.R;

import java.util.ArrayList;
import java.util.List;

public class PartnersActivity extends AppCompatActivity {

    @BindView (R.id.list)
    ListView list;

    ActionBar actionBar;
    PartnerListAdapter adapter;
    List<PartnerApp> partnerAppList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_partners);
        // Binding must follow setContentView so that list is found in the inflated layout.
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        SpannableString spannableString = new SpannableString("Our Work");
        actionBar.setTitle(Constants.setActionBarTitleSpanned(getApplicationContext(), spannableString));
        // Row positions equal indices in this list, which listItemClicked uses to look up the
        // tapped entry.
        partnerAppList = new ArrayList<>();
        partnerAppList.add(new PartnerApp("Yoga Fitness", "https://play.google.com/store/apps/details?id=com.lanralix.yogafitness", R.drawable.app_icon));
        partnerAppList.add(new PartnerApp("Dumbell Fitness", "https://play.google.com/store/apps/details?id=com.lanralix.dumbbellfitnesslite", R.drawable.dumbell_icon));
        partnerAppList.add(new PartnerApp ("Fitness for Everyone - Kobo", "https://www.kobo.com/ca/en/ebook/fitness-for-everyone", R.drawable.fitness_trans));
        partnerAppList.add(new PartnerApp ("Fitness for Everyone - Kindle", "https://www.amazon.ca/dp/B01LXKX9FY", R.drawable.fitness_trans));
        adapter = new PartnerListAdapter(this, partnerAppList);
        list.setAdapter(adapter);
        StretchFitness.getInstance().sendPageHit("Partner Activity");

    }
    
    /**
     * ButterKnife wires this method up as the list's item click listener when bind runs in
     * onCreate.
     */
    @OnItemClick(R.id.list)
    public void listItemClicked(AdapterView<?> parent, View v, int position, long id) {
        String url = partnerAppList.get(position).getUri();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
        // The page hit is logged only after the view intent has been started.
        StretchFitness.getInstance().sendPageHit("Partner Click - " + partnerAppList.get(position).getName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item id falls through and still returns true.
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

}
