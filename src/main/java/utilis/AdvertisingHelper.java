package utilis;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public final class AdvertisingHelper {

    public static final String PAUSE = "PAUSE";
    public static final String RESUME = "RESUME";
    public static final String DESTROY = "DESTROY";
    private static final String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final Map<Context, AdView> adViews = new HashMap<>();
    private static AdRequest.Builder adRequestBuilder = null;

    /**
     * Bottom gravity pins the banner to the lower edge of the host frame adHolder.
     */
    public static void attachAdViewOnFrame(Context context, FrameLayout adHolder, boolean testMode) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        adHolder.addView(createAdView(context, AD_UNIT_ID, testMode), layoutParams);
    }

    /**
     * No layout rule is added, so RelativeLayout places the banner at its top-left.
     */
    public static void attachAdViewOnRelative(Context context, RelativeLayout adHolder, boolean testMode) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adHolder.addView(createAdView(context, AD_UNIT_ID, testMode), layoutParams);
    }

    /**
     * Builds a fresh banner and files it under its context, so adControl can reach that screen's
     * banner later. When debugMode is true, the request also registers TEST_DEVICE_ID.
     */
    private static AdView createAdView(Context context, String adUnit, boolean debugMode) {
        AdView adView = new AdView(context);
        adViews.put(context, adView);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(adUnit);
        adRequestBuilder = new AdRequest.Builder();
        if (debugMode) {
            adRequestBuilder.addTestDevice(TEST_DEVICE_ID);
        }
        adRequestBuilder.addKeyword("Kids Poems");
        adRequestBuilder.addKeyword("Kids Games");
        adRequestBuilder.addKeyword("Kids Education");
        adRequestBuilder.addKeyword("Kids Rhymes");
        adRequestBuilder.addKeyword("Kids ABC");
        adRequestBuilder.addKeyword("Kids Learning");
        adRequestBuilder.addKeyword("Kids Songs");
        adRequestBuilder.addKeyword("Kids Counting");
        adRequestBuilder.addKeyword("Kids Nursery Rhymes");
        // Both size and unit id are set just above, so the request is sent unless both read back
        // null.
        if (adView.getAdSize() == null && adView.getAdUnitId() == null) {
            Log.e("AD HELPER", "AdSize" + adView.getAdSize() + " & getAdUnitId:" + adView.getAdUnitId());
        } else {
            Log.e("AD HELPER", "Banner Requested");
            adView.loadAd(adRequestBuilder.build());
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("AD HELPER", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                switch (errorCode) {
                    // Error codes other than these four are not logged.
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        Log.e("AD HELPER", "ERROR_CODE_INTERNAL_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        Log.e("AD HELPER", "ERROR_CODE_INVALID_REQUEST");
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        Log.e("AD HELPER", "ERROR_CODE_NETWORK_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        Log.e("AD HELPER", "ERROR_CODE_NO_FILL");
                        break;
                }
            }

            @Override
            public void onAdOpened() {
                Log.e("AD HELPER", "onAdOpened");
            }

            @Override
            public void onAdClosed() {
                Log.e("AD HELPER", "onAdClosed");
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("AD HELPER", "onAdLeftApplication");
            }
        });
        return adView;
    }

    /**
     * Acts on the banner most recently built by createAdView for the given context, so each screen
     * pauses, resumes and destroys its own banner; a destroyed banner is dropped from the map.
     * A null state throws, and matching uses contains, so "ONPAUSE" counts as PAUSE. PAUSE wins
     * over RESUME, which wins over DESTROY.
     */
    public static void adControl(Context context, String state) {
        AdView adView = adViews.get(context);
        if (state.contains(PAUSE)) {
            if (adView != null) {
                adView.pause();
            }
        } else if (state.contains(RESUME)) {
            if (adView != null) {
                adView.resume();
            }
        } else if (state.contains(DESTROY)) {
            if (adView != null) {
                adView.destroy();
                adViews.remove(context);
            }
        }
    }
}
