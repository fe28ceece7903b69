/*
 * Two callbacks, one while scrolling and one on each scroll-state change, both passing the view,
 * the current item and the total scroll offset.
 */
package listener;

import com.gallafen.gpl.loopview.LoopView;

/** Scroll progress of a LoopView. */
public interface OnLoopScrollListener {
    void onItemScrolling(LoopView loopView, int currentPassItem, int scrollState, int totalScrollY);

    void onItemScrollStateChanged(LoopView loopView, int currentPassItem, int oldScrollState, int scrollState, int totalScrollY);
}
