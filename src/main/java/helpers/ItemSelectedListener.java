package helpers;

/**
 * Told which item of a ClickToSelectEditText's list was picked, and at which position.
 */
public interface ItemSelectedListener {
    void onItemSelected(Object item, int position);
}
