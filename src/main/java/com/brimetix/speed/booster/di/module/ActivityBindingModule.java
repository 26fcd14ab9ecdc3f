/*
 * Registers each activity listed here with dagger-android. For every method annotated with
 * ContributesAndroidInjector, Dagger builds a subcomponent for the returned activity type. It then
 * binds that subcomponent's injector factory into the class-keyed map, which the dispatching
 * injector reads when the activity asks to be injected. The modules named in an annotation are
 * installed in that activity's subcomponent, so the fragments they contribute become its children
 * and can use its bindings. Dagger reads only the return types and annotations of these bodiless
 * methods.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.appmanager.AppManagerActivity;
import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.brimetix.speed.booster.ui.clean.CleanActivity;
import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.brimetix.speed.booster.ui.cleanphoto.PhotoBrowerActivity;
import com.brimetix.speed.booster.ui.cpu.CpuOptizedActivity;
import com.brimetix.speed.booster.ui.gamebox.GameBoosterActivity;
import com.brimetix.speed.booster.ui.gamebox.GameBoxActivity;
import com.brimetix.speed.booster.ui.main.HomeActivity;
import com.brimetix.speed.booster.ui.main.OneTapBoostActivity;
import com.brimetix.speed.booster.ui.memory.CleanMemoryActivity;
import com.brimetix.speed.booster.ui.network.NetworkStatsActivity;
import com.brimetix.speed.booster.ui.notificationclean.NotificationAppsActivity;
import com.brimetix.speed.booster.ui.notificationclean.NotificationCleanActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBindingModule {

    /**
     * The returned activity class is the map key, so one component can hold only one injector per
     * activity. A second method, or a hand-written binding for the same class, is rejected as a
     * duplicate key.
     */
    @ContributesAndroidInjector(modules = CleanMemoryActivityModule.class)
    abstract CleanMemoryActivity contributeCleanMemoryActivity();

    @ContributesAndroidInjector(modules = CleanActivityModule.class)
    abstract CleanActivity contributeCleanActivity();

    @ContributesAndroidInjector(modules = CpuOptimizeActivityModule.class)
    abstract CpuOptizedActivity contributeCpuOptimizedActivity();

    @ContributesAndroidInjector(modules = BatteryAnalyzeActivityModule.class)
    abstract BatteryAnalyzeActivity contributeBatteryAnalyzeActivity();

    /**
     * HomeActivity is the only entry with two modules, so the fragments from both lists sit side
     * by side under the one HomeActivity subcomponent.
     */
    @ContributesAndroidInjector(modules = {HomeActivityModule.class, HomeTabsModule.class})
    abstract HomeActivity contributeHomeActivity();

    @ContributesAndroidInjector(modules = BoostFragmentContributorModule.class)
    abstract OneTapBoostActivity contributeOneTapBoostActivity();

    @ContributesAndroidInjector(modules = AppManagerContributorModule.class)
    abstract AppManagerActivity contributeAppManagerActivity();

    @ContributesAndroidInjector(modules = NetworkStatsActivityModule.class)
    abstract NetworkStatsActivity contributeNetworkStatsActivity();

    @ContributesAndroidInjector(modules = CleanPhotoActivityModule.class)
    abstract CleanPhotoActivity contributeCleanPhotoActivity();

    @ContributesAndroidInjector(modules = CleanPhotoContributorModule.class)
    abstract PhotoBrowerActivity contributePhotoBrowserActivity();

    @ContributesAndroidInjector(modules = NotificationCleanActivityModule.class)
    abstract NotificationCleanActivity contributeNotificationCleanActivity();

    @ContributesAndroidInjector(modules = NotificationAppsActivityModule.class)
    abstract NotificationAppsActivity contributeNotificationAppsActivity();

    @ContributesAndroidInjector(modules = GameBoosterActivityModule.class)
    abstract GameBoosterActivity contributeGameBoosterActivity();

    @ContributesAndroidInjector(modules = GameBoxActivityModule.class)
    abstract GameBoxActivity contributeGameBoxActivity();

}
