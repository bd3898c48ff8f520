/*
 * Main screen with four bottom tabs, each backed by a fragment. initView creates all four
 * fragments but adds only the home one. A tab click first calls switchTab to recolor the tab bar
 * and then switchFragment to hide the current fragment and show or add the chosen one. Both
 * compare against currFragment, which only switchFragment updates, so the order matters. The class
 * also implements MainView callbacks that store a version flag and pass a downloaded file path to
 * CommonUtil.install.
 */
package com.ixrazo.huas.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrazo.huas.R;
import com.ixrazo.huas.base.BaseApp;
import com.ixrazo.huas.ui.activity.base.BaseActivity;
import com.ixrazo.huas.ui.fragment.checkFragment;
import com.ixrazo.huas.ui.fragment.homeFragment;
import com.ixrazo.huas.ui.fragment.mineFragment;
import com.ixrazo.huas.ui.fragment.recordFragment;
import com.ixrazo.huas.ui.view.MainView;
import com.ixrazo.huas.utils.CommonUtil;

public class MainActivity extends BaseActivity implements MainView {
    @BindView(R.id.ll_tab_home)
    LinearLayout llTabHome;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.ll_tab_check)
    LinearLayout llTabCheck;
    @BindView(R.id.iv_tab_check)
    ImageView ivTabCheck;
    @BindView(R.id.tv_tab_check)
    TextView tvTabCheck;
    @BindView(R.id.ll_tab_record)
    LinearLayout llTabRecord;
    @BindView(R.id.iv_tab_record)
    ImageView ivTabRecord;
    @BindView(R.id.tv_tab_record)
    TextView tvTabRecord;
    @BindView(R.id.ll_tab_my)
    LinearLayout llTabMy;
    @BindView(R.id.iv_tab_my)
    ImageView ivTabMy;
    @BindView(R.id.tv_tab_my)
    TextView tvTabMy;
    /**
     * Set by queryVersionSuccess and stays true until that callback reports otherwise.
     */
    private boolean isNewest=true;
    private Fragment homeFragment;
    private Fragment checkFragment;
    private Fragment recordFragment;
    private Fragment mineFragment;
    /**
     * The fragment now visible. It starts as homeFragment and only switchFragment changes it.
     */
    private Fragment currFragment;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initView() {
            homeFragment = new homeFragment();
        checkFragment= new checkFragment();
        recordFragment = new recordFragment();
        mineFragment = new mineFragment();
        // Only home is added up front; each of the other three is added the first time its tab is
        // chosen.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, homeFragment).commit();
        currFragment = homeFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_tab_home, R.id.ll_tab_check, R.id.ll_tab_record, R.id.ll_tab_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // switchTab must come before switchFragment, because once switchFragment sets
            // currFragment to the target, switchTab would see no change and leave the icons as
            // they were.
            case R.id.ll_tab_home:
                switchTab(homeFragment);
                switchFragment(homeFragment);
                break;
            case R.id.ll_tab_check:
                switchTab(checkFragment);
                switchFragment(checkFragment);

                break;
            case R.id.ll_tab_record:
                switchTab(recordFragment);
                switchFragment(recordFragment);
                break;
            case R.id.ll_tab_my:
                switchTab(mineFragment);
                switchFragment(mineFragment);
                break;
        }

    }

    /**
     * Clicking the current tab again does nothing. Fragments are hidden rather than removed, so
     * each keeps its view and state while another tab is showing.
     */
    private void switchFragment(Fragment to) {
        if (to != currFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // For example, the first click on the check tab adds checkFragment to
            // fl_main_container and hides home, while a later return to check only shows it again.
            if (to.isAdded()) {
                ft.hide(currFragment).show(to).commit();
            } else {
                ft.hide(currFragment).add(R.id.fl_main_container, to).commit();
            }
            currFragment = to;
        }
    }

    /**
     * Each branch sets all four tabs: the chosen tab gets its selected icon and homeBlue text, and
     * the other three get their plain icon and homeGray text. The result therefore does not depend
     * on which tab was showing before.
     */
    private void switchTab(Fragment to) {
        if (to != currFragment) {
            // 切换tab时的图标与文字颜色变化
            if (to == homeFragment) {
                ivTabHome.setImageResource(R.mipmap.homepaged2x);
                tvTabHome.setTextColor(getResources().getColor(R.color.homeBlue));
                ivTabCheck.setImageResource(R.mipmap.check);
                tvTabCheck.setTextColor(getResources().getColor(R.color.homeGray));
                ivTabRecord.setImageResource(R.mipmap.ivfoun);
                tvTabRecord.setTextColor(getResources().getColor(R.color.homeGray));
                ivTabMy.setImageResource(R.mipmap.my2x);
                tvTabMy.setTextColor(getResources().getColor(R.color.homeGray));
            } else if (to == checkFragment) {
                ivTabHome.setImageResource(R.mipmap.homepage2x);
                tvTabHome.setTextColor(getResources().getColor(R.color.homeGray));
                ivTabCheck.setImageResource(R.mipmap.checked);
                tvTabCheck.setTextColor(getResources().getColor(R.color.homeBlue));
                ivTabRecord.setImageResource(R.mipmap.ivfoun);
                tvTabRecord.setTextColor(getResources().getColor(R.color.homeGray));
                ivTabMy.setImageResource(R.mipmap.my2x);
                tvTabMy.setTextColor(getResources().getColor(R.color.homeGray));
            } else if (to == recordFragment) {
                ivTabHome.setImageResource(R.mipmap.homepage2x);
                tvTabHome.setTextColor(getResources().getColor(R.color.homeGray));
                ivTabCheck.setImageResource(R.mipmap.check);
                tvTabCheck.setTextColor(getResources().getColor(R.color.homeGray));
                ivTabRecord.setImageResource(R.mipmap.ivfounded);
                tvTabRecord.setTextColor(getResources().getColor(R.color.homeBlue));
                ivTabMy.setImageResource(R.mipmap.my2x);
                tvTabMy.setTextColor(getResources().getColor(R.color.homeGray));
            } else if (to == mineFragment) {
                ivTabHome.setImageResource(R.mipmap.homepage2x);
                tvTabHome.setTextColor(getResources().getColor(R.color.homeGray));
                ivTabCheck.setImageResource(R.mipmap.check);
                tvTabCheck.setTextColor(getResources().getColor(R.color.homeGray));
                ivTabRecord.setImageResource(R.mipmap.ivfoun);
                tvTabRecord.setTextColor(getResources().getColor(R.color.homeGray));
                ivTabMy.setImageResource(R.mipmap.myd2x);
                tvTabMy.setTextColor(getResources().getColor(R.color.homeBlue));
            }
        }
    }


    @Override
    public void failure() {

    }

    @Override
    public void queryVersionSuccess(boolean isNewest) {
        this.isNewest = isNewest;
    }

    @Override
    public void downloadSuccess(String path) {
        // Passes the downloaded file's path to CommonUtil.install with the application context
        // rather than this activity.
        CommonUtil.install(BaseApp.getAppContext(), path);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1333) {
            ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
