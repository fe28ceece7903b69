/*
 * Declares listener hooks for when a swipe starts and for each movement update.
 */
package app.callback;

public interface SwipeCallback {

    public void onSwipeStart();

    public void onSwipeMove(int direction, float distance, float speed);

}
