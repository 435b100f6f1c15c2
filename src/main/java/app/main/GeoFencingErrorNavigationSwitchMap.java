/*
 * Fills a table sized to GeoFencingErrorNavigation's constants, setting slot 0 to 1 and slot 1 to
 * 2 and leaving any further slot at 0.
 */
package app.main;

import com.zenvonor.hr.main.MainViewModel.GeoFencingErrorNavigation;

public abstract class GeoFencingErrorNavigationSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$main$MainViewModel$GeoFencingErrorNavigation;

    static {
        int[] iArr = new int[GeoFencingErrorNavigation.values().length];
        try {
            GeoFencingErrorNavigation navigation = GeoFencingErrorNavigation.WORKZONE_SETTING;
            // These two writes use fixed positions rather than ordinal() calls, so the case
            // numbers depend only on declaration position.
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            GeoFencingErrorNavigation navigation = GeoFencingErrorNavigation.WORKZONE_SETTING;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$main$MainViewModel$GeoFencingErrorNavigation = iArr;
    }
}
