/*
 * Turns an item click into a selection change on a home view holder. It pairs the clicked row with
 * a position that is fixed when this listener is built.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters;

public final class ViewHolderClickListener implements listeners.ItemClickListener {

    public final AdapterHome.HomeViewHolder holder;
    public final int position;

    public ViewHolderClickListener(AdapterHome.HomeViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onItemClick(int rowPosition) {
        // The row position comes from the caller, while the second argument is the captured
        // position, which later rebinding does not update.
        this.holder.getClickListener().onSelectionChanged(rowPosition, position);
    }
}
