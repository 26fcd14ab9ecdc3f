/*
 * Keeps the selected tab as LiveData backed by the VIP type saved in AppSettings: the constructor
 * seeds the LiveData from the stored value, and selectTab writes both the setting and the LiveData
 * only when the type actually changes. adShown is a separate flag that only markAdShown sets.
 */
package com.brimetix.speed.booster.ui.main;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.core.VipType;
import com.brimetix.speed.booster.util.ObjectUtils;

import javax.inject.Inject;

public class HomeViewModel extends AndroidViewModel {

    private MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    private MutableLiveData<Boolean> adShown = new MutableLiveData<>();

    @Inject
    HomeViewModel(App app, AppSettings settings) {
        super(app);
        selectedTab.setValue(AppSettings.getVipType(app));
    }

    public void selectTab(@VipType int type) {
        // Because the constructor seeds the value, it is not null here; picking the type already
        // selected writes nothing and does not notify observers.
        if (!ObjectUtils.areEqual(selectedTab.getValue(), type)) {
            AppSettings.setVipType(getApplication(), type);
            selectedTab.setValue(type);
        }
    }

    public LiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    public void markAdShown() {
        adShown.setValue(true);
    }

    public LiveData<Boolean> getAdShown() {
        return adShown;
    }
}
