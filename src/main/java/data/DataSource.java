package data;

import java.util.ArrayList;

import models.DataModel;

/**This class is for global storage of infos which can be shared easily within all app*/
public class DataSource {
    /**
     * Indexed by poem position; MainActivity fills it and PoemScreen reads entries by that
     * position.
     */
    public static ArrayList<DataModel> dataHolder=new ArrayList<DataModel>();
}
