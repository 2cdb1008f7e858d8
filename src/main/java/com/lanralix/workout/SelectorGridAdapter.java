/*
 * Feeds a GridView with one cell per Stretch in the list given to the constructor, showing its
 * title, its getPOB text and a thumbnail, all in a light typeface loaded once from assets. getView
 * inflates selector_grid_item only when no recycled view is offered, keeping the cell's ViewHolder
 * in the view's tag so later calls reuse the bound views. getItem and getItemId return null and 0
 * for every position, so callers read items from their own copy of the list.
 */
package com.lanralix.workout;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanralix.actor.Stretch;
import com.lanralix.common.Constants;
import com.lanralix.stretchfitness.R;

import java.util.List;

/**
 * this is a grid outside workout class
 */

public class SelectorGridAdapter extends BaseAdapter {

    Typeface light;

    List<Stretch> poseList;
    private Context mContext;

    public SelectorGridAdapter(Context c, List<Stretch> poseList) {

        mContext = c;
        this.poseList = poseList;
        // Created once here and shared by every cell, instead of being read from assets on each
        // getView call.
        light = Typeface.createFromAsset(c.getAssets(), Constants.MONT_LIGHT);
    }

    @Override
    public int getCount() {

        // The list is kept by reference, so the count follows its current size.
        return poseList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A recycled view already carries the holder tagged when it was first inflated, so no
            // view lookups are repeated.
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.selector_grid_item, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.title.setTypeface(light);
        holder.muscleText.setTypeface(light);

        holder.title.setText(poseList.get(position).getTitle());
        holder.muscleText.setText(poseList.get(position).getPOB());
        // getImageName must hold a decimal integer, or parseInt throws NumberFormatException; for
        // "12" the number 12 goes to Constants.selectWorkoutThumb, whose result is set as the
        // drawable resource.
        holder.im.setImageResource(Constants.selectWorkoutThumb(Integer.parseInt(poseList.get(position).getImageName())));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.grid_title)
        TextView title;
        @BindView(R.id.grid_muscle)
        TextView muscleText;
        @BindView(R.id.grid_image)
        ImageView im;

        public ViewHolder(View view) {
            // Fills the three annotated fields from the inflated cell view.
            ButterKnife.bind(this, view);
        }
    }
}
