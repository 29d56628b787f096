/*
 * Shows the fifth and last pager page and sends poem indices 8 and 9 to the host activity when its
 * two buttons are tapped. The callback is the host itself, stored in onAttach before onCreateView
 * inflates fragment_page_e and sets the listeners. PoemScreen uses the index with
 * DataSource.dataHolder.get, so 8 gives BABA BLACK SHEEP and 9 gives INCY WINCY.
 */
package fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.soldalia.kidsrhymes.R;

import interfaces.OnPoemSelection;

/** Fifth Page layout*/
public class Fragment_Page_E extends Fragment{
    ImageButton btnI,btnJ;
    View rootView;
    OnPoemSelection mCallBack;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // A null container returns no view and leaves the buttons unset.
        if(container==null){
            return null;
        }

        rootView=inflater.inflate(R.layout.fragment_page_e, container, false);
        btnI=rootView.findViewById(R.id.btnItemI);
        btnJ=rootView.findViewById(R.id.btnItemJ);

        btnI.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mCallBack.onPoemSelected(8);
                                    }
                                }
        );

        btnJ.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Index 9 is the last valid position in the ten-entry list
                                        // from MainActivity.getData. A new button index has to
                                        // stay below the list's size, because PoemScreen reads
                                        // dataHolder.get(id).
                                        mCallBack.onPoemSelected(9);
                                    }
                                }
        );
        return  rootView;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallBack = (OnPoemSelection) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnPoemSelection");
        }
    }

}
