package ui.scroll;

import android.view.View;

public interface ScrollListener {
    // Called with the new and previous scroll offsets of the view.
    public void onScrollChange(View view, int left , int top ,int oldLeft, int oldTop);
    /**
     * Receives only the view, so current offsets must be read from it.
     */
    public void onScrollStop(View view);
}
