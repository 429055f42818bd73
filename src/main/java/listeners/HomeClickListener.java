/*
 * Callback for taps on a home category or on one clock within it.
 */
package listeners;

public interface HomeClickListener {
    /** "See more" of the category at position. */
    void onCategoryClick(int position);

    /** The clock at clockIndex of the category at position. */
    void onSelectionChanged(int clockIndex, int position);
}
