/*
 * Cast target for the upgrade-plan fragment's component during injection.
 */
package com.eltetix.app.eltetix.ui.creator.upgradeplan;

public interface UpgradePlanFragment_GeneratedInjector {
    void injectUpgradePlanFragment();
}
