/*
 * Runs MainActivity under Robolectric and checks the first row's label and the ad label in row 3.
 * It then clicks row 4 and builds the recorded intent into TipActivity to check the guide shown.
 */
package com.ixvinor.bmaarratikin.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Assumes the container's first child is a TextView, as with the list rows and with the
     * content frame holding TipActivity's single TextView.
     */
    private static String text(View parent) {
        return ((TextView) ((ViewGroup) parent).getChildAt(0)).getText().toString();
    }

    @Test
    public void listShowsGuidesWithAdSlotAndOpensTip() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The content frame's first child is the RecyclerView passed to setContentView.
        ViewGroup list = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Basics", text(list.getChildAt(0)));
        assertEquals("Ad", text(list.getChildAt(3)));

        list.getChildAt(4).performClick();
        // Robolectric records started intents instead of launching them, so the test builds the
        // next recorded intent into an activity itself.
        TipActivity tip = Robolectric.buildActivity(TipActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Fighting", tip.getTitle().toString());
        assertEquals("Take the high ground.", text(tip.findViewById(android.R.id.content)));
    }
}
