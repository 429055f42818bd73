/*
 * Single-method callback reporting a tap on the item at a list position.
 */
package listeners;

public interface ItemClickListener {
    void onItemClick(int position);
}
