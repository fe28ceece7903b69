package listener;

/** Called with the index of the item that stops in the middle of a LoopView. */
public interface OnLoopSelectListener {
    /**
     * Only an index is passed, so telling several LoopViews apart needs one listener each.
     */
    void onItemSelected(int index);
}
