package quabeza.base.enums;

import android.support.annotation.Keep;

@Keep
public enum OnSwitchAction {

    /**
     * Don't finish ANY activity on being switched
     */
    DONT_FINISH_CURRENT,

    /**
     * Will finish just the current activity on being switched
     */
    FINISH_CURRENT,

    /**
     * Will clear the whole current task on being switched
     */
    FINISH_ALL,
}
