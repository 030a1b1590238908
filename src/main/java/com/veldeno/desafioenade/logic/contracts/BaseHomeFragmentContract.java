/*
 * Lets home fragments reach the hosting home View through getActivityView.
 */
package com.veldeno.desafioenade.logic.contracts;

public interface BaseHomeFragmentContract {
    interface View {
        HomeContract.View getActivityView();
    }
}
