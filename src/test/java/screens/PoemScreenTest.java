/*
 * Opens PoemScreen with the intent made by tapping a real MainActivity button, then reads its
 * public fields directly to check the picture, the background, the play and stop buttons and the
 * media player. Playback runs on Robolectric's ShadowMediaPlayer, which can only prepare sounds
 * registered through addSound before the screen plays. The lifecycle test steps both activities
 * through the order of opening a poem and going back, and checks that each screen's banner is
 * paused, resumed or destroyed on its own.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.soldalia.kidsrhymes.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PoemScreenTest {
    /** JOHNY, the second button on the third page. */
    private static final int JOHNY = 5;

    /**
     * Goes through MainActivity so the intent carries the same "ID" extra and component that a
     * real tap produces.
     */
    private static PoemScreen open(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return Robolectric.buildActivity(PoemScreen.class, MainActivityTest.tapPoem(main, position))
                .setup().get();
    }

    /** Tells the host's audio stand-in about the sound, one second long. */
    private static void addSound(int rawId) {
        // The URI is the package name followed by the raw resource id. It is registered here so
        // the screen's player can resolve it.
        Uri uri = Uri.parse("android.resource://com.soldalia.kidsrhymes/" + rawId);
        // In MediaInfo, the 0 is the preparation delay, so prepare completes without advancing the
        // clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static AdView bannerOf(android.app.Activity activity) {
        // Takes the first child of adHolder, which is where the banner is expected to be attached.
        return (AdView) ((RelativeLayout) activity.findViewById(R.id.adHolder)).getChildAt(0);
    }

    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsPoemPictureOnItsBackgroundWithBanner() {
        PoemScreen screen = open(JOHNY);

        assertEquals(R.drawable.poem_johny, imageOf(screen.poemImage));
        // The screen's pBg view takes the poem's own background drawable. For JOHNY, this is
        // poem_johny_bg.
        assertEquals(R.drawable.poem_johny_bg, shadowOf(screen.pBg.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.play_btn_up, imageOf(screen.btnPlay));
        // Before anything plays, stop shows its disabled picture.
        assertEquals(R.drawable.stop_btn_disabled, imageOf(screen.btnStop));
        assertTrue(bannerOf(screen) instanceof AdView);
    }

    @Test
    public void backFromPoemResumesMainBannerAndDestroysOnlyPoemBanner() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = MainActivityTest.tapPoem(main.get(), JOHNY);
        // Steps follow real navigation: main pauses, the poem screen is created and resumed, and
        // only then does main stop.
        main.pause();
        ActivityController<PoemScreen> poem = Robolectric.buildActivity(PoemScreen.class, intent).setup();
        main.stop();

        // Going back: the poem pauses, main restarts and resumes, and only then is the poem
        // stopped and destroyed.
        poem.pause();
        main.restart().start().resume();
        poem.stop().destroy();
        // Destroying the poem's banner must leave main's banner resumed, so each activity controls
        // only its own banner.
        assertFalse(bannerOf(main.get()).isPaused());
        assertTrue(bannerOf(poem.get()).isDestroyed());
        main.pause().stop().destroy();
        assertTrue(bannerOf(main.get()).isDestroyed());
    }

    @Test
    public void restoredWithoutMainScreenStillShowsPoem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = MainActivityTest.tapPoem(main, JOHNY);
        // The fully qualified name is needed because org.robolectric.shadows.util.DataSource is
        // imported. Emptying the app's static list mimics a restored process in which MainActivity
        // never filled it, so the picture must not depend on that list.
        data.DataSource.dataHolder = new ArrayList<>();

        PoemScreen screen = Robolectric.buildActivity(PoemScreen.class, intent).setup().get();
        assertEquals(R.drawable.poem_johny, imageOf(screen.poemImage));
    }

    @Test
    public void playStartsSoundAndCompletionReleasesPlayer() {
        addSound(R.raw.johny);
        PoemScreen screen = open(JOHNY);

        screen.btnPlay.performClick();
        // The player is kept before completion because the screen sets its field to null once the
        // sound ends.
        MediaPlayer player = screen.mediaPlayer;
        assertTrue(player.isPlaying());
        assertFalse(screen.btnPlay.isEnabled());
        assertEquals(R.drawable.play_btn_disabled, imageOf(screen.btnPlay));
        assertTrue(screen.btnStop.isEnabled());
        assertEquals(R.drawable.stop_btn_up, imageOf(screen.btnStop));

        // Advancing two seconds passes the one-second sound, so the completion listener runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.btnPlay.isEnabled());
        assertEquals(R.drawable.play_btn_up, imageOf(screen.btnPlay));
        assertTrue(screen.btnStop.isEnabled());
        assertNull(screen.mediaPlayer);
        // END is the shadow player's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void stopEndsAndReleasesPlayerAndResetsButtons() {
        addSound(R.raw.johny);
        PoemScreen screen = open(JOHNY);

        // Pressing stop before any play must not fail; the player simply stays null.
        screen.btnStop.performClick();
        assertNull(screen.mediaPlayer);

        screen.btnPlay.performClick();
        MediaPlayer player = screen.mediaPlayer;
        screen.btnStop.performClick();
        assertNull(screen.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(screen.btnPlay.isEnabled());
        assertEquals(R.drawable.play_btn_up, imageOf(screen.btnPlay));
        assertFalse(screen.btnStop.isEnabled());
        assertEquals(R.drawable.stop_btn_disabled, imageOf(screen.btnStop));
    }

    @Test
    public void soundThatCannotBePreparedIsCaught() {
        // No sound is registered, so preparing fails. The screen must catch this, keep running and
        // leave no player.
        PoemScreen screen = open(JOHNY);

        screen.btnPlay.performClick();
        assertNull(screen.mediaPlayer);
        assertTrue(screen.btnStop.isEnabled());
        assertFalse(screen.isFinishing());
    }
}
