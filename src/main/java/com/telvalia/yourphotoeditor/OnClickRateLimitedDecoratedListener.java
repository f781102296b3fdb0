package com.telvalia.yourphotoeditor;

import android.view.View;

/**
 * Forwards a click to the wrapped listener and keeps the view unclickable for the given delay.
 */
public class OnClickRateLimitedDecoratedListener implements View.OnClickListener {

    private View.OnClickListener delegate;
    private int delayMillis;

    public OnClickRateLimitedDecoratedListener(View.OnClickListener delegate, int delayMillis) {
        this.delegate = delegate;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onClick(final View view) {
        // The view is made unclickable before the delegate runs, so taps during the delegate and
        // for the next delayMillis are ignored (1000 ms at every call site).
        view.setClickable(false);
        delegate.onClick(view);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, delayMillis);
    }
}
