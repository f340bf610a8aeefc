/*
 * Checks the seven options on the home screen: their texts and icons in order, and the spacing
 * around each cell. For each tap it checks the screen that starts, the Method extra, and whether
 * the live button is requested. The four arrays line up by position with the adapter's rows.
 */
package com.dorsatra.spytheworld.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorsatra.spytheworld.R;
import com.dorsatra.spytheworld.helper.Configs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheSevenOptionsAndOpensTheScreenOfEach() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Spy The World", activity.toolbar.getTitle());

        String[] texts = {"By continent", "By country", "New", "Recent", "Popular", "Random", "Live"};
        int[] icons = {R.drawable.ic_continents, R.drawable.ic_country, R.drawable.ic_new, R.drawable.ic_recent,
                R.drawable.ic_popular, R.drawable.ic_random, R.drawable.ic_live};
        // The first two options open their own list screens; the other five all open
        // WebcamsActivity and differ only in Method.
        Class<?>[] screens = {ContinentsActivity.class, CountriesActivity.class, WebcamsActivity.class, WebcamsActivity.class,
                WebcamsActivity.class, WebcamsActivity.class, WebcamsActivity.class};
        // null here means the intent carries no Method extra at all.
        Configs.METHODS[] methods = {null, null, Configs.METHODS.New, Configs.METHODS.Recent, Configs.METHODS.Popular,
                Configs.METHODS.Random, Configs.METHODS.Live};

        RecyclerView options = activity.searchOptionRecyclerView;
        assertEquals(7, options.getChildCount());
        // Every option cell is spaced 32 pixels on each side.
        assertEquals(32, options.getChildAt(0).getLeft());
        assertEquals(32, options.getChildAt(0).getTop());
        // Between cell 0 and cell 2 lie cell 0's bottom spacing and cell 2's top spacing, so the
        // gap is 32 + 32 = 64.
        assertEquals(32 + 32, options.getChildAt(2).getTop() - options.getChildAt(0).getBottom());
        for (int i = 0; i < 7; i++) {
            // findViewHolderForAdapterPosition reaches each option by its position; this works
            // because all seven are laid out, as the child count above confirms.
            SearchOptionsRecyclerAdapter.ViewHolder option = (SearchOptionsRecyclerAdapter.ViewHolder) options.findViewHolderForAdapterPosition(i);
            assertEquals(texts[i], option.searchOptionItemText.getText().toString());
            assertEquals(icons[i], shadowOf(option.searchOptionItemImageView.getDrawable()).getCreatedFromResId());

            option.searchOptionItemRelativeLayout.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(methods[i], started.getSerializableExtra("Method"));
            // Only the last option, Live, asks for the live button; getBooleanExtra returns its
            // false default when the extra is absent.
            assertEquals(i == 6, started.getBooleanExtra("ShowLiveButton", false));
        }
    }
}
