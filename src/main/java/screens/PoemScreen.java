package screens;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soldalia.kidsrhymes.R;

import data.DataSource;

import utilis.AdvertisingHelper;

/**This activity is for the specific selected poem,
 * when a poem is selected it shows the data according to the content
 * and screen has a play button which plays the sound for the selected poem
 */
public class PoemScreen extends Activity implements View.OnClickListener {
    /**
     * These resource IDs are copied from the selected DataModel by initData.
     */
    int _poemImageBG;
    int _poemImageID;
    int _poemSound;
    RelativeLayout pBg;

    ImageView poemImage;
    ImageButton btnPlay,btnStop;


    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_screen);
        // initData must run before initViews, because initViews uses the resource IDs that
        // initData stores.
        initData();
        initViews();

        AdvertisingHelper.attachAdViewOnRelative(this,findViewById(R.id.adHolder),false);
    }

    /**Collecting Data from previous screen*/
    private void initData(){
        //Initialize Global variables in order to use it in switch cases or any where further
        Intent i=getIntent();
        // If the intent has no extras this throws. An id outside 0 to dataHolder.size()-1 throws
        // IndexOutOfBoundsException.
        int id=i.getExtras().getInt("ID");
        // When the system restores this screen in a new process, MainActivity has not filled the
        // holder yet.
        if (DataSource.dataHolder.isEmpty()) {
            DataSource.dataHolder = MainActivity.getData();
        }
        _poemImageID=DataSource.dataHolder.get(id).get_poemImage();//Receive ID in a variable so you can set poem according to that
        _poemImageBG=DataSource.dataHolder.get(id).get_poemBg();
        _poemSound=DataSource.dataHolder.get(id).get_poemSoundID();
        Log.e("POEM SCREEN",DataSource.dataHolder.get(id).get_poemName());
    }

    private void initViews(){
        btnPlay=findViewById(R.id.btnPlay);
        btnStop=findViewById(R.id.btnStop);
        //Control the event of button play and stop
        btnPlay.setOnClickListener(this);
        btnStop.setOnClickListener(this);

        //SETTING POEM_IMAGE
        poemImage=findViewById(R.id.imgPoems);
        poemImage.setImageResource(_poemImageID);

        //SETTING POEM_BG
        pBg=findViewById(R.id.poemHolder);
        pBg.setBackgroundResource(_poemImageBG);
    }

    //Common method to perform play/stop action on buttons
    @Override
    public void onClick(View target) {
        // Play disables itself until stop or completion, so a second tap cannot create a second
        // player while one still exists.
        if(target==btnPlay){//Manipulate buttons according to play event
            playSound();
            //PLAY BUTTON EVENTS
            btnPlay.setEnabled(false);
            btnPlay.setImageResource(R.drawable.play_btn_disabled);
            //STOP BUTTON EVENTS
            btnStop.setEnabled(true);
            btnStop.setImageResource(R.drawable.stop_btn_up);
        }
        else if(target==btnStop){//Manipulate buttons according to stop event
            // Stop disables itself and re-enables play, leaving the buttons in their starting
            // state.
            stopSound();
            //PLAY BUTTON EVENTS
            btnPlay.setEnabled(true);
            btnPlay.setImageResource(R.drawable.play_btn_up);
            //STOP BUTTON EVENTS
            btnStop.setEnabled(false);
            btnStop.setImageResource(R.drawable.stop_btn_disabled);
        }
    }

    //Play the sound from the given resources
    public void playSound(){
        try {
            Uri path= Uri.parse("android.resource://" +getPackageName()+"/"+_poemSound);
            // MediaPlayer.create returns null when the resource cannot be prepared. start() then
            // throws, and the catch below only prints the stack trace.
            mediaPlayer=MediaPlayer.create(getApplicationContext(),path);
            mediaPlayer.start();

            // On completion both buttons are enabled and the player is released, so the next play
            // creates a fresh player.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    btnPlay.setEnabled(true);
                    btnPlay.setImageResource(R.drawable.play_btn_up);
                    btnStop.setEnabled(true);
                    btnStop.setImageResource(R.drawable.stop_btn_up);
                    // stopSound may already have released the player and set it to null.
                    if (mediaPlayer != null) {
                        if(mediaPlayer.isPlaying()){
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                        }
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //Stops the sound playing in background
    public void stopSound(){
        // Does nothing when there is no player. release always runs, but stop and reset run only
        // while playing.
        if (mediaPlayer != null) {
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        AdvertisingHelper.adControl(this, AdvertisingHelper.RESUME);
    }
    @Override
    public void onPause(){
        AdvertisingHelper.adControl(this, AdvertisingHelper.PAUSE);
        super.onPause();
    }
    @Override
    public void onDestroy(){
        AdvertisingHelper.adControl(this, AdvertisingHelper.DESTROY);
        // Frees any player that neither completion nor stop has released yet.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        finish();
        super.onDestroy();
    }
}
