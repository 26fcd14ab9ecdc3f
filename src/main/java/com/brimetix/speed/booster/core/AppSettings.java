/*
 * Stores the app's user settings and one-time flags in one private SharedPreferences file, read
 * and written only through getPrefs and getEditor. Static methods take a Context and fall back to
 * App.getContext() when it is null. The instance methods of the lazily built singleton use a
 * context fetched once in its constructor. Nested static classes group related flags and lists
 * behind the same two helpers. Only the notification-clean switch and the clean-apps set are
 * mirrored into LiveData: the constructor seeds both from storage and their setters push each new
 * value, so observers and stored values stay in step.
 */
package com.brimetix.speed.booster.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.util.AnalyticsLogger;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AppSettings {

    private static final String PREFS_NAME = "com.brimetix.speed.booster";

    private static final String KEY_TEMP_TYPE = "setting_temp_type";

    private static final String KEY_NOTIFICATION_TOGGLE = "setting_notification_toggle";
    private static final String KEY_VIP_TYPE = "KEY_VIP_TYPE";

    /**
     * Set once in the constructor and used by every instance method, whereas the static methods
     * take their context as a parameter.
     */
    private Context appContext;

    /**
     * Callers can only observe through its getters; AppSettings changes the values directly, since
     * an enclosing class can reach the private MutableLiveData fields of its inner class.
     */
    public final SettingsObservables observables = new SettingsObservables();

    /**
     * Private so the only instance comes from SingletonHolder. syncObservables must run here
     * because setCleanSwitchOn compares against the LiveData value, which has to hold a Boolean
     * before that comparison unboxes it.
     */
    private AppSettings() {
        appContext = App.getContext();
        syncObservables();
    }

    /**
     * The holder class is initialised on the first call, so the instance is built lazily and once,
     * and JVM class initialisation makes it visible to every thread. Because the constructor calls
     * LiveData.setValue, that first call has to come from the main thread.
     */
    public static AppSettings getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Picks a unit only the first time: Fahrenheit when the default locale country is the US,
     * Celsius for every other country. The first time also starts the days of the install prompt.
     */
    public static void initDefaults(Context context) {
        // UNSET (-1) is what getInt returns when the key was never written, so this branch runs
        // only until a unit has been stored.
        if (getTempType(context) == TempType.UNSET) {
            AppPrefs.setInstallCleanTime(true);
            String currentCountry = Locale.getDefault().getCountry();
            if (currentCountry.equals(Locale.US.getCountry())) {
                setTempType(context, TempType.FAHRENHEIT);
            } else {
                setTempType(context, TempType.CELSIUS);
            }
        }
    }

    @TempType
    public static int getTempType(Context context) {
        return getPrefs(context).getInt(KEY_TEMP_TYPE, TempType.UNSET);
    }

    public static void setTempType(Context context, @TempType int type) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getTempType already sees the new value.
        getEditor(context).putInt(KEY_TEMP_TYPE, type).apply();
    }

    public static boolean isNotificationToggleOn(Context context) {
        return getPrefs(context).getBoolean(KEY_NOTIFICATION_TOGGLE, false);
    }

    /**
     * 翻转通知栏开关，并返回新值
     */
    public static boolean toggleNotification(Context context) {
        // Reads, logs and writes in that order, and returns the value just stored; turning the
        // toggle off also sets the closed flag through setNotificationToggle.
        boolean oldValue = isNotificationToggleOn(context);
        AnalyticsLogger.logEventWithParam("通知栏", "通知栏开关", !oldValue);
        setNotificationToggle(context, !oldValue);
        return !oldValue;
    }

    /**
     * 获取VIP状态
     *
     * @return 非{@link com.brimetix.speed.booster.core.VipType#NOT_VIP}则为VIP
     */
    @VipType
    public static int getVipType(Context context) {
        // Defaults to NOT_VIP when nothing is stored, so a fresh install is not VIP.
        return getPrefs(context).getInt(KEY_VIP_TYPE, VipType.NOT_VIP);
    }

    /**
     * 设置VIP状态
     *
     * @param vipType VIP类型
     */
    public static void setVipType(Context context, @VipType int vipType) {
        getEditor(context).putInt(KEY_VIP_TYPE, vipType).apply();
    }

    public static boolean isVip(Context context) {
        // Any stored level other than NOT_VIP counts, so VIP_LEVEL_1 and VIP_LEVEL_2 both return
        // true.
        return getVipType(context) != VipType.NOT_VIP;
    }

    /**
     * Each call returns a new editor, and every caller commits a single put with apply().
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        if (context == null) {
            context = App.getContext();
        }
        return getPrefs(context).edit();
    }

    /**
     * A null context is replaced by App.getContext(), so static callers may pass null; every key
     * lives in the one file named by PREFS_NAME.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            context = App.getContext();
        }
        return context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * 是否应该显示通知栏
     * (在用户没有打开过，也没有关闭过的前提下才显示)
     */
    public static boolean shouldShowNotification(Context context) {
        // Example: on a fresh install toggle and closed are both false, so this is true; after
        // toggling on it is false, and after toggling off the closed flag is set, so it stays
        // false from then on.
        return !isNotificationToggleOn(context)
                && !isNotificationClosed(context);
    }

    /**
     * 是否主动关闭了通知栏
     */
    public static boolean isNotificationClosed(Context context) {
        // Only markNotificationClosed writes this key, and nothing here resets it to false.
        return getPrefs(context).getBoolean(NOTIFICATION_CLOSED_KEY, false);
    }

    private static void markNotificationClosed(Context context) {
        getEditor(context).putBoolean(NOTIFICATION_CLOSED_KEY, true).apply();
    }

    /**
     * 设置通知栏状态
     *
     * @param open {@code true} 打开， {@code false}关闭
     */
    public static void setNotificationToggle(Context context, boolean open) {
        getEditor(context).putBoolean(KEY_NOTIFICATION_TOGGLE, open).apply();
        if (!open) {// 主动关闭通知栏
            markNotificationClosed(context);
        }
    }

    /**
     * Declared after their first use, which Java allows for static fields; each string is a
     * storage key, so changing one would leave already stored values unread.
     */
    private static final String NOTIFICATION_CLOSED_KEY = "KEY_NOTIFICATION_CLOSED";
    private static final String NOTIFICATION_CLEAN_SWITCH_KEY = "KEY_NOTIFICATON_CLEAN_SWITCH";
    private static final String CLEANED_NOTIFICATION_KEY = "KEY_CLEANED_NOTIFICATION";
    private static final String DONT_ASK_REMOVE_NOTIFICATIONS_KEY = "KEY_DONT_ASK_REMOVE_NOTIFICATIONS";
    private static final String NOTIFICATION_CLEAN_APPS_KEY = "KEY_NOTIFICATION_CLEAN_APPS";


    public boolean isCleanSwitchOn() {
        return getPrefs(appContext).getBoolean(NOTIFICATION_CLEAN_SWITCH_KEY, false);
    }

    public void setCleanSwitchOn(boolean open) {
        getEditor(appContext).putBoolean(NOTIFICATION_CLEAN_SWITCH_KEY, open).apply();

        // Pushes only when the value changed, so observers are not told twice; setValue must run
        // on the main thread, unlike setCleanApps, which uses postValue.
        if (open != observables.cleanSwitchLiveData.getValue()) {
            observables.cleanSwitchLiveData.setValue(open);
        }

    }

    public boolean toggleCleanSwitch() {
        // Example: stored false, so true is written, the LiveData updates and true is returned.
        boolean oldValue = isCleanSwitchOn();
        setCleanSwitchOn(!oldValue);
        return !oldValue;
	}

	public void markCleanedNotification() {
		getEditor(appContext).putBoolean(CLEANED_NOTIFICATION_KEY, true).apply();
	}

	public boolean shouldAskRemoveNotifications() {
		// Inverted: the stored key records "don't ask", so a missing key means asking is still
		// wanted.
		return !getPrefs(appContext).getBoolean(DONT_ASK_REMOVE_NOTIFICATIONS_KEY, false);
	}

	public void disableAskRemoveNotifications() {
		getEditor(appContext).putBoolean(DONT_ASK_REMOVE_NOTIFICATIONS_KEY, true).apply();
	}

	public boolean hasCleanedNotification() {
		return getPrefs(appContext).getBoolean(CLEANED_NOTIFICATION_KEY, false);
	}

	/**
	 * Holder idiom: INSTANCE is created when this class is first loaded, which happens only inside
	 * getInstance. The lint warning is suppressed because the instance keeps a Context in a static
	 * field.
	 */
	private static class SingletonHolder {
		@SuppressLint("StaticFieldLeak")
		private static final AppSettings INSTANCE = new AppSettings();
	}


	/**
	 * One-way flag: markShown sets it and no method here clears it.
	 */
	public static class UpgradeShownTracker {

		private static final String UPGRADE_SHOWN_KEY = "KEY_HAD_SHOW_UPGRADE";

		public static void markShown(Context context) {
			getEditor(context).putBoolean(UPGRADE_SHOWN_KEY , true).apply();
		}

		public static boolean hasShownUpgrade(Context context) {
			return getPrefs(context).getBoolean(UPGRADE_SHOWN_KEY, false);
		}
	}

	/**
	 * Three independent one-way flags sharing the outer getPrefs and getEditor helpers; none can
	 * be cleared from here.
	 */
	public static class RateState {
		private static final String RATE_ME_KEY = "KEY_RATE_ME";
		private static final String FIVE_STAR_KEY = "KEY_RATE_FIVE_START";
		private static final String FEEDBACK_KEY = "KEY_RATE_FEEDBACK";

		public static void markRated(Context context) {
			getEditor(context).putBoolean(RATE_ME_KEY, true).apply();
		}

		public static boolean isRated(Context context) {
			return getPrefs(context).getBoolean(RATE_ME_KEY, false);
		}

		public static void markFiveStarRated(Context context) {
			getEditor(context).putBoolean(FIVE_STAR_KEY, true).apply();
		}

		public static boolean isFiveStarRated(Context context) {
			return getPrefs(context).getBoolean(FIVE_STAR_KEY, false);
		}

		public static void markFeedbackGiven(Context context) {
            getEditor(context).putBoolean(FEEDBACK_KEY, true).apply();
        }

        public static boolean isFeedbackGiven(Context context) {
            return getPrefs(context).getBoolean(FEEDBACK_KEY, false);
        }
    }

    public static class LaunchCounter {

        private static final String LAUNCH_COUNT_KEY = "KEY_MAIN_LAUNCHER_COUNT";

        /**
         * 启动次数+1
         */
        public static void increment(Context context) {
            // Read, add one, write: a missing key reads as 0, so the first call stores 1.
            int count = getCount(context);

            getEditor(context).putInt(LAUNCH_COUNT_KEY, ++count).apply();

        }

        public static int getCount(Context context) {
            return getPrefs(context).getInt(LAUNCH_COUNT_KEY, 0);
        }

    }

    /**
     * Through addToBoostList and addToRemoveList the two package-name sets never share an entry:
     * adding a package to one removes it from the other, and a package may also be in neither.
     */
    public static class GameBoostStore {

        private static final String BOOST_ADD_LIST_KEY = "KEY_GAME_BOOST_ADD_LIST";
        private static final String BOOST_REMOVE_LIST_KEY = "KEY_GAME_BOOST_REMOVE_LIST";

        private static final String LATEST_ADDED_KEY = "KEY_GAME_LASTEST_ADDED";
        private static final String LATEST_LAUNCHER_KEY = "KEY_GAME_LASTEST_LAUNCHER";

        public static void addToBoostList(Context context, String packageName) {

            // Sets from SharedPreferences must not be changed in place: each is copied first.
            Set<String> addSet = new HashSet<>(getBoostAddList(context));
            // Writes only when the set actually changed; the same check guards the removal below.
            if (addSet.add(packageName)) {
                setBoostAddList(context, addSet);
            }

            Set<String> removeSet = new HashSet<>(getBoostRemoveList(context));
            if (removeSet.remove(packageName)) {
                setBoostRemoveList(context, removeSet);
            }

        }

        public static void addToRemoveList(Context context, String packageName) {
            Set<String> set = new HashSet<>(getBoostRemoveList(context));
            if (set.add(packageName)) {
                setBoostRemoveList(context, set);
            }

            Set<String> addSet = new HashSet<>(getBoostAddList(context));
            if (addSet.remove(packageName)) {
                setBoostAddList(context, addSet);
            }
        }

        /**
         * Returns the set held by SharedPreferences, which callers must not modify, or a new empty
         * HashSet when nothing is stored.
         */
        public static Set<String> getBoostAddList(Context context) {
            return getPrefs(context).getStringSet(BOOST_ADD_LIST_KEY, new HashSet<String>());
        }

        public static void setBoostAddList(Context context, Set<String> set) {
            getEditor(context).putStringSet(BOOST_ADD_LIST_KEY, set).apply();
        }

        public static Set<String> getBoostRemoveList(Context context) {
            return getPrefs(context).getStringSet(BOOST_REMOVE_LIST_KEY, new HashSet<String>());
        }

        public static void setBoostRemoveList(Context context, Set<String> set) {
            getEditor(context).putStringSet(BOOST_REMOVE_LIST_KEY, set).apply();
        }

        public static String getLatestAdded(Context context) {
            // Null until setLatestAdded has stored a name.
            return getPrefs(context).getString(LATEST_ADDED_KEY, null);
        }

        public static void setLatestAdded(Context context, String pkgName) {
            getEditor(context).putString(LATEST_ADDED_KEY, pkgName).apply();
        }

        public static void setLatestLauncher(Context context, String pkgName) {
            getEditor(context).putString(LATEST_LAUNCHER_KEY, pkgName).apply();
        }

        public static String getLatestLauncher(Context context) {
            return getPrefs(context).getString(LATEST_LAUNCHER_KEY, null);
        }
    }

    /**
     * 同步数据 这个函数只在构造函数中调用，并且只执行一次
     */
    private void syncObservables() {
        // Runs inside the constructor, so these setValue calls need the main thread; getCleanApps
        // may supply null when no set was ever saved.
        observables.cleanSwitchLiveData.setValue(isCleanSwitchOn());
        observables.cleanAppsLiveData.setValue(getCleanApps());
	}


	/**************  Set Observables ****************/

	public Set<String> getCleanApps() {
		// Unlike the boost lists this defaults to null rather than an empty set, so callers must
		// handle null.
		return getPrefs(appContext).getStringSet(NOTIFICATION_CLEAN_APPS_KEY, null);
	}

	public void setCleanApps(Set<String> set) {
		getEditor(appContext).putStringSet(NOTIFICATION_CLEAN_APPS_KEY, set).apply();
		// postValue lets this run off the main thread; observers receive the set later on the main
		// thread, and if several posts come before then only the last is delivered.
		observables.cleanAppsLiveData.postValue(set);
	}

	public void addCleanApp(String packageName) {
		// The stored set is copied before adding, since sets returned by SharedPreferences must
		// not be changed; null becomes a new empty set.
		Set<String> set = getCleanApps();
		if (set == null) {
			set = new HashSet<>();
		} else {
			set = new HashSet<>(set);
		}
		set.add(packageName);
		setCleanApps(set);
	}

	public void removeCleanApp(String packageName) {
		Set<String> set = getCleanApps();
		// Nothing stored means nothing to remove, so there is no write and no LiveData update.
		if (set == null) return;
		set = new HashSet<>(set);
		set.remove(packageName);
		setCleanApps(set);
	}

	/**
	 * Stores the time of the last close so that closing can be judged recent for one day.
	 */
	public static class RecommendCloseTracker {

		private static final String RECOMMEND_CLOSE_TIME_KEY = "KEY_LAST_CLOSE_RECOMMEND_TIME";

		//标记为已关闭
		public static void markClosed(Context context) {
			getEditor(context).putLong(RECOMMEND_CLOSE_TIME_KEY, System.currentTimeMillis()).apply();
		}

		/**
		 * 最近是否已关闭过
		 * @return true:最近关闭过 false:从来没用关闭过或已超过一天
		 */
		public static boolean wasClosedRecently(Context context) {
			// A missing key reads as 0, so the difference is the whole current time and the result
			// is false. Example: closed 3 hours ago gives 10,800,000 ms, below the 86,400,000 ms
			// of a day, so true.
			long lastCloseTime = getPrefs(context).getLong(RECOMMEND_CLOSE_TIME_KEY, 0);
			return System.currentTimeMillis() - lastCloseTime < TimeUnit.DAYS.toMillis(1);
		}
	}

	/**
	 * Non-static, so it belongs to the singleton instance; it hands out read-only LiveData while
	 * AppSettings writes through the private mutable fields.
	 */
	public class SettingsObservables {

		private final MutableLiveData<Boolean> cleanSwitchLiveData = new MutableLiveData<>();
		private final MutableLiveData<Set<String>> cleanAppsLiveData = new MutableLiveData<>();


		public LiveData<Boolean> getCleanSwitchLiveData() {
			return cleanSwitchLiveData;
		}

		public LiveData<Set<String>> getCleanAppsLiveData() {
			return cleanAppsLiveData;
		}
	}
}
