/*
 * Checks MainActivity under Robolectric: its pager serves five pages, each holding two of the ten
 * poem buttons. The data list holds ten poems, and one banner sits in the ad holder. Tapping each
 * button starts PoemScreen carrying the button's position. tapPoem is also used by PoemScreenTest
 * to get a real launch intent, so PoemScreenTest depends on the button-to-page layout assumed
 * here.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.soldalia.kidsrhymes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import data.DataSource;
import fragments.Fragment_Page_A;
import fragments.Fragment_Page_B;
import fragments.Fragment_Page_C;
import fragments.Fragment_Page_D;
import fragments.Fragment_Page_E;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Indexed by poem position, and each page holds two buttons, so position p sits on page p / 2.
     * For example, position 5 is btnItemF on page 2.
     */
    static final int[] BUTTONS = {R.id.btnItemA, R.id.btnItemB, R.id.btnItemC, R.id.btnItemD,
            R.id.btnItemE, R.id.btnItemF, R.id.btnItemG, R.id.btnItemH, R.id.btnItemI, R.id.btnItemJ};

    /** Swipes to the page and returns the view of the fragment that the adapter serves there. */
    private static View showPage(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Passing false jumps without the scroll animation. Idling the main looper then runs the
        // pending fragment work, so the fragment's view exists before getView is read.
        pager.setCurrentItem(page, false);
        ShadowLooper.idleMainLooper();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    /** Swipes to the page that holds the poem's button, taps it and returns the intent it started. */
    static Intent tapPoem(MainActivity activity, int position) {
        showPage(activity, position / 2).findViewById(BUTTONS[position]).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap in a loop reads only
        // the intent that this tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsFivePagesFillsPoemsAndAttachesBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 0; page < 5; page++) {
            // Checks the first button of each page, index 2 * page. Page 4 gives index 8,
            // btnItemI.
            assertNotNull(showPage(activity, page).findViewById(BUTTONS[2 * page]));
        }
        // dataHolder is a static list filled during activity setup. Ten entries match the ten
        // buttons.
        assertEquals(10, DataSource.dataHolder.size());
        RelativeLayout adHolder = activity.findViewById(R.id.adHolder);
        assertEquals(1, adHolder.getChildCount());
        assertTrue(adHolder.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachButtonOpensPoemScreenWithItsPosition() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        for (int position = 0; position < 10; position++) {
            Intent intent = tapPoem(activity, position);
            assertEquals(PoemScreen.class.getName(), intent.getComponent().getClassName());
            // A default of -1 makes a missing "ID" extra fail for every position, including 0.
            assertEquals(position, intent.getIntExtra("ID", -1));
            ImageButton button = activity.findViewById(BUTTONS[position]);
            // The button's picture must come from the same resource id as the data entry at that
            // position.
            assertEquals(DataSource.dataHolder.get(position).get_poemImage(),
                    shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pageGivenNoContainerInflatesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        Fragment[] pages = {new Fragment_Page_A(), new Fragment_Page_B(), new Fragment_Page_C(),
                new Fragment_Page_D(), new Fragment_Page_E()};
        for (Fragment page : pages) {
            // With no container to attach to, each page fragment is expected to return no view
            // instead of inflating its layout.
            assertNull(page.onCreateView(inflater, null, null));
        }
    }
}
