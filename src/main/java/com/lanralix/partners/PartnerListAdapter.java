/*
 * List adapter that shows partner entries as rows, each with an icon and a title in a custom font.
 * getView recycles row views and keeps a ViewHolder in each view's tag, so the child views are
 * looked up only when a row is first inflated.
 */
package com.lanralix.partners;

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

import com.lanralix.actor.PartnerApp;
import com.lanralix.common.Constants;
import com.lanralix.stretchfitness.R;

import java.util.List;

public class PartnerListAdapter extends BaseAdapter {

    Context context;
    List<PartnerApp> partnersList;
    Typeface font;

    public PartnerListAdapter(final Context context, List<PartnerApp> partnerList) {
        super();
        this.context = context;
        partnersList = partnerList;
        // The font is loaded from assets once here and reused for every row.
        this.font = Typeface.createFromAsset(context.getAssets(), Constants.MONT_REG);
    }

    @Override
    public int getCount() {
        return partnersList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view != null) {
            // A recycled view already carries the holder made when it was first inflated.
            holder = (ViewHolder) view.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // parent supplies layout params, but attachToRoot is false because the list view adds
            // the row itself.
            view = inflater.inflate(R.layout.list_item_partner, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Typeface, text and image are set on every call because a recycled row still shows its
        // previous entry.
        holder.title.setTypeface(font);
        holder.title.setText(partnersList.get(position).getName());
        holder.im.setImageResource(partnersList.get(position).getImageDrawable());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.partner_image)
        ImageView im;

        @BindView(R.id.partner_title)
        TextView title;

        public ViewHolder (View v) {
            ButterKnife.bind(this, v);
        }
    }
}
