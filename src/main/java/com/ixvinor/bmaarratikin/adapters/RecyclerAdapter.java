/*
 * Shows a list of guides from a JSONArray with ad slots mixed in. The constructor copies the
 * guides into the adapter's own array with a null inserted before every third guide.
 * getItemViewType treats those null slots as ads. onCreateViewHolder fills an ad container through
 * MainActivity or inflates a guide row. Binding sets only the title text. Tapping a row sends that
 * guide's JSON to TipActivity through MainActivity.showInterstitial.
 */
package com.ixvinor.bmaarratikin.adapters;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinor.bmaarratikin.R;
import com.ixvinor.bmaarratikin.activities.MainActivity;
import com.ixvinor.bmaarratikin.activities.TipActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Differs from the 0 that the base getItemViewType returns, so ad slots and guide rows get
     * separate holder types.
     */
    private final int VIEW_ADS = 1;
    private JSONArray guideArray = new JSONArray();

    public RecyclerAdapter(JSONArray guideArray) {
        // With 7 guides, nulls go in at i=3 and i=6, giving g0,g1,g2,ad,g3,g4,g5,ad,g6, so 9 items
        // in all.
        for (int i = 0; i < guideArray.length(); i++) {
            // A null slot before every third guide marks an ad position
            if (i > 0 && i % 3 == 0) {
                this.guideArray.put(null);
            }
            this.guideArray.put(guideArray.optJSONObject(i));
        }
        // The list is fixed after construction, so getItemId can use the position as the id.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        if (guideArray.isNull(position)) {
            return VIEW_ADS;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_ADS) {
            RelativeLayout relativeLayout = new RelativeLayout(parent.getContext());
            relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            relativeLayout.setGravity(Gravity.CENTER);
            // The ad is placed once, when the holder is created, because onBindViewHolder does
            // nothing for ad holders.
            MainActivity.showNativeBannerAd(relativeLayout);

            viewHolder = new AdViewHolder(relativeLayout);
        } else {
            LinearLayout row = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
            viewHolder = new ItemHolder(row);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Only guide positions reach this line, so the slot is a guide object and not a null
            // ad slot.
            JSONObject guide = guideArray.optJSONObject(position);
            itemHolder.textView.setText(guide.optString("title"));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return guideArray.length();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ItemHolder(final LinearLayout itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // getAdapterPosition maps the clicked row back to its own guide in the
                    // interleaved array.
                    MainActivity.showInterstitial(v.getContext(), new Intent(v.getContext(), TipActivity.class)
                            .putExtra("guide", guideArray.optJSONObject(getAdapterPosition()).toString())
                    );
                }
            });
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {

        AdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
