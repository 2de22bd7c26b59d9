/*
 * A plain View carrying a Manager, which owns one Indicator with a public idle flag.
 * hideWithAnimation fades the view's alpha to 0 over HIDE_DURATION. Only alpha changes, so the
 * view keeps its layout space and visibility, and showing it again means setting alpha back.
 */
package com.lantevik.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pager's page indicator that hides itself once paging has gone idle: the idle step marks its
 * indicator idle and fades the view out (app.dispatch.DispatchTask kind 27).
 */
public class PageIndicatorView extends View {

    private static final long HIDE_DURATION = 250L;

    public final Manager manager = new Manager();

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideWithAnimation() {
        // With a single target value, ObjectAnimator starts from the current alpha, so a
        // half-faded view fades from where it is.
        ObjectAnimator.ofFloat(this, View.ALPHA, 0f).setDuration(HIDE_DURATION).start();
    }

    public static class Manager {

        /**
         * One indicator per manager, created with it, so indicator() always returns the same
         * object.
         */
        private final Indicator indicator = new Indicator();

        public Indicator indicator() {
            return indicator;
        }
    }

    public static class Indicator {

        public boolean idle;

        public void setIdle(boolean idle) {
            this.idle = idle;
        }
    }
}
