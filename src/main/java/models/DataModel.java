/*
 * Holds one poem's record: its number, its display name, and three Android resource IDs for its
 * image, background and sound. The constructor stores every value through the setters, and each
 * field stays mutable through its setter afterwards. PoemScreen reads the image, background, sound
 * and name of the entry picked by list position.
 */
package models;

/**Declare variables according to your poem needs
 */
public class DataModel {
    private int _poemID;
    private String _poemName;
    /**
     * This and the next two fields are R resource IDs, such as R.drawable.poem_abcd, not loaded
     * content.
     */
    private int _poemImage;
    private int _poemBg;
    /**
     * PoemScreen puts this number into an android.resource URI to play the sound.
     */
    private int _poemSoundID;

    //DataModel constructor
    public DataModel(int poemID,String poemName,int poemImage,int poemBg,int poemSoundID) {
        set_poemID(poemID);
        set_poemName(poemName);
        set_poemImage(poemImage);
        set_poemBg(poemBg);
        set_poemSoundID(poemSoundID);
    }

    public int get_poemID() {
        return _poemID;
    }

    public void set_poemID(int _poemID) {
        this._poemID = _poemID;
    }

    public String get_poemName() {
        return _poemName;
    }

    public void set_poemName(String _poemName) {
        this._poemName = _poemName;
    }

    public int get_poemImage() {
        return _poemImage;
    }

    public void set_poemImage(int _poemImage) {
        this._poemImage = _poemImage;
    }

    public int get_poemBg() {
        return _poemBg;
    }

    public void set_poemBg(int _poemBg) {
        this._poemBg = _poemBg;
    }

    public int get_poemSoundID() {
        return _poemSoundID;
    }

    public void set_poemSoundID(int _poemSoundID) {
        this._poemSoundID = _poemSoundID;
    }
}
