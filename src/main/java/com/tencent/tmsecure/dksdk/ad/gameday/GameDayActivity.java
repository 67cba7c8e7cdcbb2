/*
 * Hosts two task-list fragments in a ViewPager. The user switches between them by swiping or by
 * tapping two text tabs. onCreate first reads the launch extras into fields, then builds both
 * fragments with argument bundles copied from those fields, then wires the tabs. That order
 * matters because the bundles take the field values at the moment the fragments are created. The
 * selected tab is shown in red and the other in black, and this is kept in step from both the tab
 * clicks and the pager's page-selected callback.
 */
package com.tencent.tmsecure.dksdk.ad.gameday;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tencent.tmsecure.dksdk.Bean.SetInfo;
import com.tencent.tmsecure.dksdk.Bean.StyleAdEntityList;
import com.tencent.tmsecure.dksdk.R;

import java.util.ArrayList;
import java.util.List;

public class GameDayActivity extends AppCompatActivity {
     public ViewPager mViewPager;
     public TextView text_btn1,text_btn2;
    /**
     * Has two entries, the same count as the fragments init builds, and is passed to the pager
     * adapter together with them.
     */
    public String[] mTitles = new String[]{"试玩任务", "留存任务"};//fragment的标题数组

    /**
     * These fields are filled by receiveMessage from the launch extras and copied into both
     * fragments' argument bundles in init; they stay null or 0 when the extras are missing.
     */
    public ArrayList<StyleAdEntityList> styleAdEntityList;
    /**
     * Reward amount as text; it is "0.0" when the extra is absent, and receiveMessage treats that
     * value as unset.
     */
    public String coinNum;
    public int time;
    public String userID;
    public String channelStr;
    public String coinName;

    public SetInfo setInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_day);

        // Must run before init, because the fragment bundles are filled from these fields when
        // built, so later changes to the fields would not reach the fragments.
        receiveMessage();
        init();
        inData();
    }



    private void inData() {
        // Page 0 is current after init, so the first tab starts out highlighted.
        text_btn1.setTextColor(Color.RED);
        text_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(0);//点击按钮显示第一个fragment
                text_btn1.setTextColor(Color.RED);
                text_btn2.setTextColor(Color.BLACK);
            }
        });
        text_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_btn1.setTextColor(Color.BLACK);
                text_btn2.setTextColor(Color.RED);
                mViewPager.setCurrentItem(1);//点击按钮显示第二个fragment
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {//页卡滑动时，按钮颜色跟着改变
                // Any position other than 0 highlights the second tab; with two pages that can
                // only be position 1.
                if (position==0){
                    text_btn1.setTextColor(Color.RED);
                    text_btn2.setTextColor(Color.BLACK);
                }else {
                    text_btn1.setTextColor(Color.BLACK);
                    text_btn2.setTextColor(Color.RED);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void init() {
        text_btn1 = (TextView) findViewById(R.id.tx_btn1);//一个页卡的按钮，用TextView代替
        text_btn2 = (TextView) findViewById(R.id.tx_btn2);//一个页卡的按钮，用TextView代替

        mViewPager = (ViewPager) findViewById(R.id.viewpager);//ViewPager页卡，实现屏幕滑动
        // Both fragments get the same values under the same keys (media_id, mSwtime, mShowCoin,
        // channel, list), including the same list reference.
        List<Fragment> fragmentList = new ArrayList<>();
        GameListFragment gameListFragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("media_id",userID);
        bundle.putInt("mSwtime",time);
        bundle.putString("mShowCoin",coinNum);
        bundle.putString("channel",channelStr);
        bundle.putSerializable("list",styleAdEntityList);
        gameListFragment.setArguments(bundle);
        fragmentList.add(gameListFragment);
        GameListDaysFragment gameListDaysFragment = new GameListDaysFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("media_id",userID);
        bundle1.putString("channel",channelStr);
        bundle1.putInt("mSwtime",time);
        bundle1.putString("mShowCoin",coinNum);
        bundle1.putSerializable("list",styleAdEntityList);
        gameListDaysFragment.setArguments(bundle1);
        fragmentList.add(gameListDaysFragment);


        GameDayViewPagAdp adapter = new GameDayViewPagAdp(getSupportFragmentManager(), fragmentList, mTitles);//适配器
        mViewPager.setAdapter(adapter);//给ViewPager设置适配器
        mViewPager.setCurrentItem(0);//设置当前显示标签页为第一页
    }

    private void receiveMessage() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    setInfo = (SetInfo) bundle.getSerializable("setInfo");
                    channelStr = bundle.getString("channel");
                    userID = bundle.getString("media_id");
                    // An absent mShowCoin yields "0.0", the value checked below; an absent mSwtime
                    // yields 0.
                    coinNum = bundle.getString("mShowCoin", "0.0");
                    time = bundle.getInt("mSwtime");
                    Log.e("TMSDK","1110coinNum"+coinNum);
                    Log.e("TMSDK","1110time"+time);
                    // SetInfo only fills gaps: a coin value of exactly "0.0" is replaced by the
                    // point value turned into text by string concatenation, and a time of 0 is
                    // replaced by the play time, while non-default extras are kept.
                    if (setInfo != null) {
                        if (coinNum.equals("0.0")){
                            coinNum=""+setInfo.getPoint();
                        }
                        if (time==0){
                            time=setInfo.getPlayTime();
                        }
                        // coinName is set only here, so it stays null when no SetInfo was passed.
                        coinName=setInfo.getCreditName();
                        Log.e("TMSDK"," setInfo.getPoint()"+setInfo.getPoint());
                        Log.e("TMSDK","setInfo.getPlayTime()"+setInfo.getPlayTime());
                    }
                    styleAdEntityList = (ArrayList<StyleAdEntityList>) bundle.getSerializable("list");
                    Log.e("TMSDK","coinNum"+coinNum);
                    Log.e("TMSDK","time"+time);
                    Log.e("TMSDK","coinName"+coinName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
