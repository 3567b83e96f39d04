/*
 * Shows one guide. It parses the JSON object passed as the "guide" string extra, sets its title as
 * the window title, and shows its content in the screen's only TextView.
 */
package com.ixvinor.bmaarratikin.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class TipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        try {
            JSONObject guide = new JSONObject(getIntent().getStringExtra("guide"));
            // optString gives an empty string for a missing key, so the title is left blank
            // instead of failing.
            setTitle(guide.optString("title"));
            textView.setText(guide.optString("content"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        setContentView(textView);
    }
}
