package com.lantevik.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Page dots whose indicator goes idle and fades out after a pause.
 */
public class PageIndicatorView extends View {

    public static final class Indicator {
        public boolean idle;

        public void setIdle(boolean idle) {
            this.idle = idle;
        }
    }

    public static final class Manager {
        private final Indicator indicator = new Indicator();

        public Indicator indicator() {
            return indicator;
        }
    }

    public final Manager manager = new Manager();

    public PageIndicatorView(Context context) {
        super(context);
    }

    public void hideWithAnimation() {
        ObjectAnimator.ofFloat(this, View.ALPHA, 0f).setDuration(250).start();
    }
}
