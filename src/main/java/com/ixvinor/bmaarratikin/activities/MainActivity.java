/*
 * Builds the guide list screen. It reads the raw guides resource as one JSON array, hands that
 * array to RecyclerAdapter inside a vertically stacked RecyclerView, and makes that view the whole
 * content. The static helpers put a text label into a given layout and start a given intent
 * directly.
 */
package com.ixvinor.bmaarratikin.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinor.bmaarratikin.R;
import com.ixvinor.bmaarratikin.adapters.RecyclerAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Scanner;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        // Without a layout manager, the RecyclerView would lay out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        try {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // resource as one string. Malformed JSON is rethrown unchecked and aborts creation.
            recyclerView.setAdapter(new RecyclerAdapter(new JSONArray(new Scanner(getResources().openRawResource(R.raw.guides)).useDelimiter("\\A").next())));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        setContentView(recyclerView);
    }

    // Stand-ins for the ad network: the slot gets a plain label, and no interstitial is shown.
    public static void showNativeBannerAd(RelativeLayout relativeLayout) {
        // The label uses the slot's own context, and the test reads its text back from the list.
        TextView label = new TextView(relativeLayout.getContext());
        label.setText("Ad");
        relativeLayout.addView(label);
    }

    public static void showInterstitial(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
