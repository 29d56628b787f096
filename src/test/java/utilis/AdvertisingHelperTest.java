/*
 * Tests AdvertisingHelper's static methods against a plain Robolectric activity. Both attach
 * methods put a smart banner in the given holder with a fixed keyword set; the boolean decides
 * whether one test device is added. adControl reads a command string and acts only on the most
 * recently attached banner.
 */
package utilis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingHelperTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void attachAdViewOnRelativeAddsBannerWithKeywordsAndNoTestDevice() {
        RelativeLayout holder = new RelativeLayout(activity);
        AdvertisingHelper.attachAdViewOnRelative(activity, holder, false);

        AdView banner = (AdView) holder.getChildAt(0);
        assertEquals(AdSize.SMART_BANNER, banner.getAdSize());
        // Set equality ignores order, so only the keyword contents are checked.
        assertEquals(new LinkedHashSet<String>(Arrays.asList("Kids Poems", "Kids Games",
                "Kids Education", "Kids Rhymes", "Kids ABC", "Kids Learning", "Kids Songs",
                "Kids Counting", "Kids Nursery Rhymes")), banner.getAdRequest().getKeywords());
        // Passing false must add no test device.
        assertTrue(banner.getAdRequest().getTestDevices().isEmpty());
    }

    @Test
    public void attachAdViewOnFrameAddsBannerAtBottomWithTestDeviceInTestMode() {
        FrameLayout holder = new FrameLayout(activity);
        AdvertisingHelper.attachAdViewOnFrame(activity, holder, true);

        AdView banner = (AdView) holder.getChildAt(0);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // Passing true adds exactly one test device.
        assertEquals(1, banner.getAdRequest().getTestDevices().size());
    }

    @Test
    public void adControlActsOnLatestBannerByContainedState() {
        RelativeLayout holder = new RelativeLayout(activity);
        AdvertisingHelper.attachAdViewOnRelative(activity, holder, false);
        // Attaching twice puts two banners in the holder. adControl is then expected to affect
        // only the second.
        AdvertisingHelper.attachAdViewOnRelative(activity, holder, false);
        AdView earlier = (AdView) holder.getChildAt(0);
        AdView latest = (AdView) holder.getChildAt(1);

        AdvertisingHelper.adControl(activity, "ONPAUSE");
        assertTrue(latest.isPaused());
        assertFalse(earlier.isPaused());
        AdvertisingHelper.adControl(activity, "RESUME");
        assertFalse(latest.isPaused());
        // A command holding several keywords applies just one of them. PAUSE wins over RESUME and
        // DESTROY, and RESUME wins over DESTROY, as the next steps show.
        AdvertisingHelper.adControl(activity, "PAUSE_RESUME_DESTROY");
        assertTrue(latest.isPaused());
        assertFalse(latest.isDestroyed());
        AdvertisingHelper.adControl(activity, "RESUME_DESTROY");
        assertFalse(latest.isPaused());
        assertFalse(latest.isDestroyed());
        // Only DESTROY on its own destroys the latest banner; the earlier banner stays untouched.
        AdvertisingHelper.adControl(activity, "DESTROY");
        assertTrue(latest.isDestroyed());
        assertFalse(earlier.isDestroyed());
        // A null command is not guarded and ends in a NullPointerException.
        assertThrows(NullPointerException.class, () -> AdvertisingHelper.adControl(activity, null));
    }
}
