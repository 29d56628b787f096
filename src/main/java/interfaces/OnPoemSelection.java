package interfaces;

/**This interface passes the selected poem ID to the host activity
 * */
public interface OnPoemSelection {

    /**
     * id is a position in DataSource.dataHolder, so it lies in the range 0 to 9.
     */
    public void onPoemSelected(int id);
}
