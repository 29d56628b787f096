package screens;

import adapters.PageAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.soldalia.kidsrhymes.R;

import data.DataSource;

import fragments.Fragment_Page_A;
import fragments.Fragment_Page_B;
import fragments.Fragment_Page_C;
import fragments.Fragment_Page_D;
import fragments.Fragment_Page_E;

import interfaces.OnPoemSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import models.DataModel;

import utilis.AdvertisingHelper;

/**
 * Hosts the five poem pages, receives every page's selection and opens PoemScreen with it.
 */
public class MainActivity extends FragmentActivity implements OnPoemSelection {
    private PageAdapter mPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_layout);

        // The pager only needs its fragments here. dataHolder is filled right after and is read
        // once a poem is tapped and PoemScreen opens; PoemScreen fills it too when it is restored
        // before this screen.
        initPager();

        //Get the poems data saved in a global pool
        DataSource.dataHolder = getData();

        AdvertisingHelper.attachAdViewOnRelative(this,findViewById(R.id.adHolder),false);
    }

    /**Data for poems items*/
    static ArrayList<DataModel> getData() {
        // Each entry's position must equal the number its page button sends, from 0 for button A
        // to 9 for button J. Reordering or removing entries opens the wrong poem or throws in
        // PoemScreen.
        ArrayList<DataModel> dataList = new ArrayList<>();
        //Feed your data in list(arraylist)
        dataList.add(new DataModel(0,"ABCD",R.drawable.poem_abcd,R.drawable.poem_abcd_bg,R.raw.abc));
        dataList.add(new DataModel(1,"DING DONG",R.drawable.poem_dingdong,R.drawable.poem_dingdong_bg,R.raw.ding_dong));
        dataList.add(new DataModel(2,"DOCTOR",R.drawable.poem_doctor,R.drawable.poem_doctor_bg,R.raw.doctor_foster));
        dataList.add(new DataModel(3,"HORSY",R.drawable.poem_horsy,R.drawable.poem_horsy_bg,R.raw.horsey));
        dataList.add(new DataModel(4,"HUMPTY DUMPTY",R.drawable.poem_humpty,R.drawable.poem_humpty_bg,R.raw.humpty_dumpty));
        dataList.add(new DataModel(5,"JOHNY",R.drawable.poem_johny,R.drawable.poem_johny_bg,R.raw.johny));
        dataList.add(new DataModel(6,"Marry",R.drawable.poem_mary,R.drawable.poem_mary_bg,R.raw.mary));
        dataList.add(new DataModel(7,"5 LITTLE MONKEYS",R.drawable.poem_fivelittle_monkeys,R.drawable.poem_fivelittle_bg,R.raw.five_monkeys));
        dataList.add(new DataModel(8,"BABA BLACK SHEEP",R.drawable.poem_sheep,R.drawable.poem_sheep_bg,R.raw.baa_baa_black_sheep));
        dataList.add(new DataModel(9,"INCY WINCY",R.drawable.poem_incy,R.drawable.poem_incy_bg,R.raw.incy_wincy));

        return dataList;
    }

    /**Method to init the pager*/
    private void initPager(){
        //Put Fragments in a List
        List<Fragment>fragments = new Vector<Fragment>();
        // The order of adds sets the swipe order of the pages. Poem positions come from each
        // page's buttons, not from this order.
        fragments.add(Fragment.instantiate(this, Fragment_Page_A.class.getName()));
        fragments.add(Fragment.instantiate(this, Fragment_Page_B.class.getName()));
        fragments.add(Fragment.instantiate(this, Fragment_Page_C.class.getName()));
        fragments.add(Fragment.instantiate(this, Fragment_Page_D.class.getName()));
        fragments.add(Fragment.instantiate(this, Fragment_Page_E.class.getName()));

        // Set the Pager Adapter which will tell the ViewPager what it has to display
        mPagerAdapter  = new PageAdapter(getSupportFragmentManager(), fragments);

        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(mPagerAdapter);
    }

    /**Method to get poem ID according to poems and give it to details screen
     * @param id index of the selected poem
     * */
    @Override
    public void onPoemSelected(int id) {
        // The "ID" key must match the key PoemScreen reads.
        Intent i=new Intent(getApplicationContext(),PoemScreen.class);
        i.putExtra("ID",id);
        startActivity(i);
    }

    @Override
    public void onResume(){
        super.onResume();
        AdvertisingHelper.adControl(this, AdvertisingHelper.RESUME);
    }
    @Override
    public void onPause(){
        // Ads are paused before super.onPause and destroyed before super.onDestroy, while the
        // activity is still fully alive.
        AdvertisingHelper.adControl(this, AdvertisingHelper.PAUSE);
        super.onPause();
    }
    @Override
    public void onDestroy(){
        AdvertisingHelper.adControl(this, AdvertisingHelper.DESTROY);
        super.onDestroy();
    }

}
