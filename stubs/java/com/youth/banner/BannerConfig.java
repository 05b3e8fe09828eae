// Stand-in for the youth Banner's BannerConfig: the style and indicator-position values the app passes.
package com.youth.banner;

public final class BannerConfig {
    /** Banner style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator position: centred at the bottom. */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
