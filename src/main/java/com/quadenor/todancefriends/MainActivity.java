/*
 * Switches five tab fragments inside fl_content by hiding and showing them, and feeds the device
 * location into the shared Constants fields. mFragments holds the tabs by index; initData fills it
 * from the fragment manager or builds new ones, and showTab keeps currentIndex in step with the
 * radio group. startLocation checks permission first and hands each result to onLocation on the
 * main thread. onLocation stores the coordinates, resolves a city name on an io thread and then
 * lets refreshFriends post a single refresh event. The permission and settings callbacks call
 * startLocation again, so locating begins as soon as access exists.
 */
package com.quadenor.todancefriends;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivityMainBinding;
import com.quadenor.todancefriends.module.block.BlockFragment;
import com.quadenor.todancefriends.module.friends.FriendsFragment;
import com.quadenor.todancefriends.module.my.MyFragment;
import com.quadenor.todancefriends.module.news.NewsFragment;
import com.quadenor.todancefriends.module.radio.RadioFragment;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.LocationUtils;

import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 主页：五个tab（交友、板块、电台、消息、我的），用show/hide切换，所以各fragment的onHiddenChanged会执行。
 * FriendsFragment向这里申请定位权限(1002)和打开定位设置(10080)，定位结果写入Constants后通知交友页刷新。
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * Only this code restarts location after a permission result; any other code goes no further
     * than super.
     */
    private static final int REQUEST_LOCATION = 1002;
    /**
     * Any result for this code restarts location whatever resultCode says, because startLocation
     * checks permission itself.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 10080;
    /**
     * Each tag is this prefix plus the index, e.g. main_tab_3 for the news tab, which is how
     * initData finds restored fragments.
     */
    private static final String TAG_TAB = "main_tab_";

    /**
     * Index order must match indexOf: 0 friends, 1 block, 2 radio, 3 news, 4 my.
     */
    private final Fragment[] mFragments = new Fragment[5];
    /**
     * Starts at -1 so the first showTab call never returns early, even for index 0.
     */
    private int currentIndex = -1;
    /**
     * Created by the first startLocation that has permission and reused after that; stopped in
     * onDestroy.
     */
    private LocationUtils locationUtils;
    /**
     * Geocoding job for the newest location; an older job is disposed so only the latest city is
     * applied.
     */
    private Disposable cityDisposable;
    /** 第一次定位后交友页还没刷新；一次定位可能由多个提供者各送一次。 */
    private boolean friendsPending;

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < mFragments.length; i++) {
            // After a restart the fragment manager has already put the tabs back.
            mFragments[i] = manager.findFragmentByTag(TAG_TAB + i);
        }
        // Only tabs the manager did not restore are built, so a recreated activity does not add a
        // second copy beside a restored one.
        if (mFragments[0] == null) mFragments[0] = new FriendsFragment();
        if (mFragments[1] == null) mFragments[1] = new BlockFragment();
        if (mFragments[2] == null) mFragments[2] = new RadioFragment();
        if (mFragments[3] == null) mFragments[3] = new NewsFragment();
        if (mFragments[4] == null) mFragments[4] = new MyFragment();
        // Shows the tab of whichever button is checked; indexOf turns an unlisted id, or -1 when
        // none is checked, into tab 0.
        showTab(indexOf(mBinding.rgTab.getCheckedRadioButtonId()));
        // Begins locating at once only if access was already granted; otherwise the permission
        // callback starts it later.
        startLocation();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every check change goes through showTab, which ignores a re-check of the current tab.
        mBinding.rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(indexOf(checkedId)));
    }

    /**
     * Maps a radio button id to its mFragments index; any id not listed falls to 0, the friends
     * tab.
     */
    private int indexOf(int checkedId) {
        if (checkedId == R.id.rb_block) return 1;
        if (checkedId == R.id.rb_radio) return 2;
        if (checkedId == R.id.rb_news) return 3;
        if (checkedId == R.id.rb_my) return 4;
        return 0;
    }

    private void showTab(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every other tab that is added and visible; after a restart this also hides
        // restored tabs the manager left visible.
        for (int i = 0; i < mFragments.length; i++) {
            if (i != index && mFragments[i].isAdded() && !mFragments[i].isHidden()) {
                transaction.hide(mFragments[i]);
            }
        }
        Fragment fragment = mFragments[index];
        // A tab is added with its tag on its first visit only; later visits just show it, which
        // keeps its view and state.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment, TAG_TAB + index);
        }
        // commitAllowingStateLoss lets a switch made after onSaveInstanceState go through instead
        // of throwing, at the cost that this change may not be restored.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    private boolean hasLocationPermission() {
        // Either fine or coarse access is enough to locate.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 开始定位；没有权限时什么也不做，权限由交友页申请。
     */
    private void startLocation() {
        if (!hasLocationPermission()) {
            return;
        }
        // The callback is registered once; later calls only ask for a new location.
        if (locationUtils == null) {
            locationUtils = new LocationUtils();
            locationUtils.setLocationResult(this, new LocationUtils.LocationResult() {
                @Override
                public void gotLocation(Location location) {
                    // onLocation reads and writes friendsPending and cityDisposable, so each
                    // result is moved to the main thread first.
                    runOnUiThread(() -> onLocation(location));
                }
            });
        }
        locationUtils.getLocation();
    }

    private void onLocation(Location location) {
        // A null location or a finishing activity changes nothing, not even the pending flag.
        if (location == null || isFinishing()) {
            return;
        }
        // A stored latitude of 0 counts as no earlier fix. Example: the first fix arrives with
        // latitude 0, so pending becomes true. If a second provider reports before the city lookup
        // ends, |= keeps it true and the newer lookup does the refresh. A report after the refresh
        // finds latitude set and leaves pending false, so the friends page refreshes once.
        friendsPending |= Constants.latitude == 0;
        Constants.latitude = location.getLatitude();
        Constants.longitude = location.getLongitude();
        // Dropping the older lookup stops a stale city from overwriting a newer one.
        if (cityDisposable != null) {
            cityDisposable.dispose();
        }
        // 地址解析可能走网络，放到io线程
        cityDisposable = Observable.fromCallable(() -> getCity(location))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(city -> {
                    // An empty result keeps the previously stored city.
                    if (!TextUtils.isEmpty(city)) {
                        Constants.city = city;
                    }
                    // Success and failure both refresh, so the friends page is not left waiting
                    // when geocoding fails.
                    refreshFriends();
                }, throwable -> refreshFriends());
    }

    /**
     * Posts REFRESH_DELAY_FRIENDS_CODE at most once per pending fix, clearing the flag first.
     */
    private void refreshFriends() {
        if (friendsPending) {
            friendsPending = false;
            postEvent(Constants.REFRESH_DELAY_FRIENDS_CODE);
        }
    }

    /**
     * Never returns null, which fromCallable would reject. It tries the locality, then the admin
     * area, then an empty string; a missing geocoder or any exception also gives an empty string.
     * Locale.CHINA sets the language of the names.
     */
    private String getCity(Location location) {
        try {
            if (Geocoder.isPresent()) {
                List<Address> addresses = new Geocoder(getApplicationContext(), Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    String city = address.getLocality();
                    return TextUtils.isEmpty(city) ? (address.getAdminArea() == null ? "" : address.getAdminArea()) : city;
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Restarts only when this code returns and a location permission is now held; a denial
        // does nothing.
        if (requestCode == REQUEST_LOCATION && hasLocationPermission()) {
            startLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // stop is called only if locating ever started; disposing the lookup before super means
        // its result no longer reaches refreshFriends.
        if (locationUtils != null) {
            locationUtils.stop();
        }
        if (cityDisposable != null) {
            cityDisposable.dispose();
        }
        super.onDestroy();
    }
}
