/*
 * Runs the farm screen. The presenter's answers fill lands, which holds twelve plots indexed by
 * landIndex, and planList, the seeds. setLand then draws each plot's views through the Bean for
 * that index, and user also triggers a balance request. Plot taps and plot buttons send requests
 * built from the plot's land id. Each answer toasts and then reloads plots and user, so the screen
 * always redraws from the server. The selected field links a tapped empty plot to the seed chosen
 * later in the panel. Per-plot ripening timers and the gift timer are all cancelled in
 * onDestroyView.
 */
package com.renletra.miwifarm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseFragment;
import com.renletra.miwifarm.tool.eneity.BalanceBean;
import com.renletra.miwifarm.tool.eneity.Bean;
import com.renletra.miwifarm.tool.eneity.CountDown;
import com.renletra.miwifarm.tool.eneity.CountDownBean;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.EfurtherBean;
import com.renletra.miwifarm.tool.eneity.IndexBean;
import com.renletra.miwifarm.tool.eneity.LandBean;
import com.renletra.miwifarm.tool.eneity.LandBeans;
import com.renletra.miwifarm.tool.eneity.LevelRedPacketBean;
import com.renletra.miwifarm.tool.eneity.LevelRedPacketIdBean;
import com.renletra.miwifarm.tool.eneity.PlanBean;
import com.renletra.miwifarm.tool.eneity.SdkBean;
import com.renletra.miwifarm.tool.eneity.UserBean;
import com.renletra.miwifarm.ui.activity.farmacvivity.CarryActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.ContributionActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.DonationActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.GoodActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.OrderActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.PlayActivity;
import com.renletra.miwifarm.ui.activity.farmacvivity.WarehouseActivity;
import com.renletra.miwifarm.ui.activity.personalactivity.DataActivity;
import com.renletra.miwifarm.ui.activity.personalactivity.NoticeActivity;
import com.renletra.miwifarm.ui.adapter.FarmPlanAdapter;
import com.renletra.miwifarm.ui.conteract.farmconteract.FarmConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.FarmPresenter;
import com.renletra.miwifarm.utils.CountDownTimerUtil;
import com.renletra.miwifarm.utils.CountDownTimerUtils;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.NumberFormatUtils;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Secret.Secrets;
import com.renletra.miwifarm.utils.SubstringUtil;
import com.renletra.miwifarm.utils.TostUtils;

import java.util.ArrayList;

/**
 * The farm: the user bar, twelve plots and the seed panel. Plots are kept by landIndex (0..11, in
 * the binding's order tua..tul); every plot action toasts the answer and reloads plots and user.
 */
public class FarmFragment extends BaseFragment<FarmPresenter> implements FarmConteract.View {

    public ImageView image;
    public TextView name;
    public TextView grade;
    public ImageView share;
    public ImageView task;
    public ImageView play;
    public ImageView notice;
    public ImageView redPacket;
    public ImageView clole;
    public ImageView shopping;
    public ImageView sow;
    public ImageView warehouse;
    public ImageView collect;
    public TextView reflect;
    public TextView donation;
    public TextView mFarmCoin;
    public TextView mBalance;
    public ConstraintLayout seedPanel;
    public RecyclerView seedList;
    public ConstraintLayout con;
    public TextView textView141;
    public ImageView contribution;
    public ConstraintLayout mGmae;
    public ImageView farmNew;
    public TextView mTime;
    public ConstraintLayout fragmentDown;

    /**
     * Each plot has nine views with the same suffixes. initView groups them into one Bean per
     * plot, and the rest of the class reaches them only through beans.
     */
    public ImageView tuaLand;
    public ImageView tuaSeed;
    public ImageView tuaGuo;
    public ImageView tuaKuo;
    public ImageView tuaAcceleratea;
    public ImageView tuaZai;
    public TextView tuaShi;
    public TextView tuaName;
    public ConstraintLayout tuaJia;
    public ImageView tubLand;
    public ImageView tubSeed;
    public ImageView tubGuo;
    public ImageView tubKuo;
    public ImageView tubAcceleratea;
    public ImageView tubZai;
    public TextView tubShi;
    public TextView tubName;
    public ConstraintLayout tubJia;
    public ImageView tucLand;
    public ImageView tucSeed;
    public ImageView tucGuo;
    public ImageView tucKuo;
    public ImageView tucAcceleratea;
    public ImageView tucZai;
    public TextView tucShi;
    public TextView tucName;
    public ConstraintLayout tucJia;
    public ImageView tudLand;
    public ImageView tudSeed;
    public ImageView tudGuo;
    public ImageView tudKuo;
    public ImageView tudAcceleratea;
    public ImageView tudZai;
    public TextView tudShi;
    public TextView tudName;
    public ConstraintLayout tudJia;
    public ImageView tueLand;
    public ImageView tueSeed;
    public ImageView tueGuo;
    public ImageView tueKuo;
    public ImageView tueAcceleratea;
    public ImageView tueZai;
    public TextView tueShi;
    public TextView tueName;
    public ConstraintLayout tueJia;
    public ImageView tufLand;
    public ImageView tufSeed;
    public ImageView tufGuo;
    public ImageView tufKuo;
    public ImageView tufAcceleratea;
    public ImageView tufZai;
    public TextView tufShi;
    public TextView tufName;
    public ConstraintLayout tufJia;
    public ImageView tugLand;
    public ImageView tugSeed;
    public ImageView tugGuo;
    public ImageView tugKuo;
    public ImageView tugAcceleratea;
    public ImageView tugZai;
    public TextView tugShi;
    public TextView tugName;
    public ConstraintLayout tugJia;
    public ImageView tuhLand;
    public ImageView tuhSeed;
    public ImageView tuhGuo;
    public ImageView tuhKuo;
    public ImageView tuhAcceleratea;
    public ImageView tuhZai;
    public TextView tuhShi;
    public TextView tuhName;
    public ConstraintLayout tuhJia;
    public ImageView tuiLand;
    public ImageView tuiSeed;
    public ImageView tuiGuo;
    public ImageView tuiKuo;
    public ImageView tuiAcceleratea;
    public ImageView tuiZai;
    public TextView tuiShi;
    public TextView tuiName;
    public ConstraintLayout tuiJia;
    public ImageView tujLand;
    public ImageView tujSeed;
    public ImageView tujGuo;
    public ImageView tujKuo;
    public ImageView tujAcceleratea;
    public ImageView tujZai;
    public TextView tujShi;
    public TextView tujName;
    public ConstraintLayout tujJia;
    public ImageView tukLand;
    public ImageView tukSeed;
    public ImageView tukGuo;
    public ImageView tukKuo;
    public ImageView tukAcceleratea;
    public ImageView tukZai;
    public TextView tukShi;
    public TextView tukName;
    public ConstraintLayout tukJia;
    public ImageView tulLand;
    public ImageView tulSeed;
    public ImageView tulGuo;
    public ImageView tulKuo;
    public ImageView tulAcceleratea;
    public ImageView tulZai;
    public TextView tulShi;
    public TextView tulName;
    public ConstraintLayout tulJia;

    /**
     * Set by ButterKnife.bind in initView and released in onDestroyView after super.
     */
    public Unbinder unbinder;
    /**
     * beans.get(i) draws plot i, and lands[i] holds its data; both use the same index.
     */
    public ArrayList<Bean> beans = new ArrayList<>();
    /**
     * A slot stays null while no answer has named that landIndex. Every reader skips null slots.
     */
    public LandBean.DataBean[] lands = new LandBean.DataBean[12];
    /**
     * The adapter shares this same list, so plan refills it in place and a click position maps
     * straight to an entry.
     */
    public ArrayList<PlanBean.DataBean.ListBean> planList = new ArrayList<>();
    public FarmPlanAdapter planAdapter;
    //选中的空地（种植用），-1 为没有
    public int selected = -1;
    //倒计时礼物：可以领取时为 true
    public boolean canGain;
    /**
     * The countdown for the timed gift. getCountDown always cancels any old timer before it may
     * start a new one.
     */
    public CountDownTimerUtils timer;

    public FarmFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_farm;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Binding must run before the Bean objects are built, because the plot view fields are
        // null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);
        beans.add(new Bean(tuaLand, tuaSeed, tuaGuo, tuaKuo, tuaShi, tuaAcceleratea, tuaName, tuaJia, tuaZai));
        beans.add(new Bean(tubLand, tubSeed, tubGuo, tubKuo, tubShi, tubAcceleratea, tubName, tubJia, tubZai));
        beans.add(new Bean(tucLand, tucSeed, tucGuo, tucKuo, tucShi, tucAcceleratea, tucName, tucJia, tucZai));
        beans.add(new Bean(tudLand, tudSeed, tudGuo, tudKuo, tudShi, tudAcceleratea, tudName, tudJia, tudZai));
        beans.add(new Bean(tueLand, tueSeed, tueGuo, tueKuo, tueShi, tueAcceleratea, tueName, tueJia, tueZai));
        beans.add(new Bean(tufLand, tufSeed, tufGuo, tufKuo, tufShi, tufAcceleratea, tufName, tufJia, tufZai));
        beans.add(new Bean(tugLand, tugSeed, tugGuo, tugKuo, tugShi, tugAcceleratea, tugName, tugJia, tugZai));
        beans.add(new Bean(tuhLand, tuhSeed, tuhGuo, tuhKuo, tuhShi, tuhAcceleratea, tuhName, tuhJia, tuhZai));
        beans.add(new Bean(tuiLand, tuiSeed, tuiGuo, tuiKuo, tuiShi, tuiAcceleratea, tuiName, tuiJia, tuiZai));
        beans.add(new Bean(tujLand, tujSeed, tujGuo, tujKuo, tujShi, tujAcceleratea, tujName, tujJia, tujZai));
        beans.add(new Bean(tukLand, tukSeed, tukGuo, tukKuo, tukShi, tukAcceleratea, tukName, tukJia, tukZai));
        beans.add(new Bean(tulLand, tulSeed, tulGuo, tulKuo, tulShi, tulAcceleratea, tulName, tulJia, tulZai));
        // Tapping an empty plot selects it and opens the seed panel.
        for (int i = 0; i < beans.size(); i++) {
            final int index = i;
            beans.get(i).getTu_land().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lands[index] != null && lands[index].getPlantState() == 1) {
                        selected = index;
                        seedPanel.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        seedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        planAdapter = new FarmPlanAdapter(planList, getActivity());
        seedList.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener(new FarmPlanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // selected is -1 when no plot was picked or firstEmpty found none, for example
                // when all twelve plots are locked or planted.
                if (selected == -1) {
                    TostUtils.showToastBottom(getActivity(), "没有空闲的土地");
                    return;
                }
                //种植：土地 id 和种子（等级即作物 id）
                mPresenter.getPlantBean("farm/plant/" + lands[selected].getId() + "/" + planList.get(position).getLevel());
            }
        });
    }

    @Override
    public void loadData() {
        // Starts four independent requests, each answered in its own callback: user, land, plan
        // and getCountDown. The balance is fetched later from inside user.
        mPresenter.getUser("farm/user");
        mPresenter.getLand("farm/land");
        mPresenter.getPlan("farm/seed");
        mPresenter.getCountDown("farm/countDown");
    }

    /**
     * Called after every plot action, so the plots and the user bar both show the server's state
     * after the change.
     */
    public void refresh() {
        mPresenter.getLand("farm/land");
        mPresenter.getUser("farm/user");
    }

    /**
     * Guide step 1: opens the seed panel.
     */
    public void showSeedPanel() {
        // May set -1 when no plot is empty; a seed tap then only toasts.
        selected = firstEmpty();
        seedPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Guide step 2: closes the seed panel again.
     */
    public void hideSeedPanel() {
        seedPanel.setVisibility(View.GONE);
    }

    /**
     * Returns the lowest index whose plot is empty (state 1). It returns -1 before the first land
     * answer or when no plot is empty, for example when plots 0 to 4 are planted and 5 to 11 are
     * locked.
     */
    public int firstEmpty() {
        for (int i = 0; i < lands.length; i++) {
            if (lands[i] != null && lands[i].getPlantState() == 1) {
                return i;
            }
        }
        return -1;
    }

    public void onClick(View view) {
        // Dispatches on the id of the clicked view; ids not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.image:
            case R.id.img_user_icon:
                startActivity(new Intent(getActivity(), DataActivity.class));
                break;
            case R.id.share:
                startActivity(new Intent(getActivity(), GoodActivity.class));
                break;
            case R.id.shopping:
            case R.id.sow:
                // Both buttons open the panel with the first empty plot preselected, so the user
                // can pick a seed without tapping a plot.
                selected = firstEmpty();
                seedPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.clole:
                seedPanel.setVisibility(View.GONE);
                break;
            case R.id.reflect:
                startActivity(new Intent(getActivity(), CarryActivity.class));
                break;
            case R.id.donation:
                startActivity(new Intent(getActivity(), DonationActivity.class));
                break;
            case R.id.warehouse:
                startActivity(new Intent(getActivity(), WarehouseActivity.class));
                break;
            //订单板（服务器路径 farm/taskBar）
            case R.id.task:
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;
            case R.id.play:
                startActivity(new Intent(getActivity(), PlayActivity.class));
                break;
            case R.id.imageView22:
                startActivity(new Intent(getActivity(), ContributionActivity.class));
                break;
            case R.id.notice:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
            //等级红包
            case R.id.reb:
                mPresenter.getlevelRedpacket("farm/levelRedPacket");
                break;
            //倒计时礼物：到时间才能领取
            case R.id.time:
                // Ignored while canGain is false; getCountDown sets canGain from each countdown
                // answer.
                if (canGain) {
                    mPresenter.getCountBean(Secrets.sign("{}"));
                }
                break;
        }
    }

    /**
     * The plot buttons: kuo unlocks, acceleratea speeds up, zai harvests.
     */
    public void onViewClicked(View view) {
        // Compares the clicked view with each plot's unlock, speed-up and harvest buttons by
        // identity. Each button belongs to one plot, so at most one request is sent, and plots
        // with no data are skipped.
        for (int i = 0; i < beans.size(); i++) {
            Bean bean = beans.get(i);
            if (lands[i] == null) {
                continue;
            }
            if (view == bean.getTu_kuo()) {
                mPresenter.getUnlockBean("farm/unlock/" + lands[i].getId());
            } else if (view == bean.getTu_acceleratea()) {
                mPresenter.getAccelerateBean("farm/accelerate/" + lands[i].getId());
            } else if (view == bean.getTu_zai()) {
                mPresenter.getLandId("farm/harvest/" + lands[i].getId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Timers are stopped first, so no tick writes to views and no onFinish starts a land
        // request once the views are unbound.
        for (Bean bean : beans) {
            if (bean.getCountDownTimer() != null) {
                bean.getCountDownTimer().cancel();
            }
        }
        // initView adds twelve Beans each time the view is created. Without this clear, a
        // recreated view would leave 24 entries and the old Beans at indexes 0 to 11.
        beans.clear();
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void error(String message) {
        TostUtils.showToastBottom(getActivity(), JudgeUtils.nullToEmpty(message));
    }

    @Override
    public void user(UserBean userBean) {
        // Needs both a 200 status and data; otherwise the server message is toasted and nothing is
        // redrawn.
        if (userBean.getStatusCode() == 200 && userBean.getData() != null) {
            UserBean.DataBean data = userBean.getData();
            name.setText(JudgeUtils.nullToEmpty(data.getUserName()));
            grade.setText("LV" + data.getLevel());
            mFarmCoin.setText(JudgeUtils.nullToEmpty(data.getFarmCoin()));
            // Saves the coin amount, invitation code and user name under these keys so other
            // screens can read them from SPUtil.
            SPUtil.saveString("NONGCHANG", JudgeUtils.nullToEmpty(data.getFarmCoin()));
            SPUtil.saveString("ma", JudgeUtils.nullToEmpty(data.getInvitationCode()));
            SPUtil.saveString("name", JudgeUtils.nullToEmpty(data.getUserName()));
            // Passes the user's level to the seed adapter and redraws it, so seed rows are drawn
            // against the current level.
            planAdapter.setDengji(data.getLevel());
            planAdapter.notifyDataSetChanged();
            // Chains the balance request here, so the balance is refreshed every time the user is
            // reloaded.
            mPresenter.getBalanceBean("farm/balance");
        } else {
            TostUtils.showToastBottom(getActivity(), userBean.getMessage());
        }
    }

    @Override
    public void land(LandBean landBean) {
        if (landBean.getStatusCode() == 200 && landBean.getData() != null) {
            // A fresh array means plots missing from this answer become null. An entry whose
            // landIndex falls outside 0 to 11 is dropped.
            lands = new LandBean.DataBean[12];
            for (LandBean.DataBean data : landBean.getData()) {
                if (data.getLandIndex() >= 0 && data.getLandIndex() < lands.length) {
                    lands[data.getLandIndex()] = data;
                }
            }
            // The server timestamp is cut at "." and parsed as whole seconds, the same unit as
            // ripeningTime, which the timer multiplies by 1000. Text that is not numeric makes
            // parseLong throw.
            long timeStamp = Long.parseLong(SubstringUtil.subst(landBean.getTimeStamp(), "."));
            // For example, if plots 0 to 5 are open and 6 to 11 are locked, only plot 6 gets the
            // unlock button.
            boolean kuo = false;
            for (int i = 0; i < beans.size(); i++) {
                if (lands[i] == null) {
                    continue;
                }
                // Only the first locked plot offers the unlock button, as in FarmAdapter.
                setLand(beans.get(i), lands[i], lands[i].getPlantState() == 0 && !kuo, timeStamp);
                // The flag is set after setLand, so the first locked plot still sees false when it
                // is drawn.
                if (lands[i].getPlantState() == 0) {
                    kuo = true;
                }
            }
        } else {
            TostUtils.showToastBottom(getActivity(), landBean.getMessage());
        }
    }

    /**
     * Shows one plot: 0 locked, 1 empty, 2 planted (harvest button when mature, else the speed-up
     * part with the ripening countdown).
     */
    public void setLand(final Bean bean, LandBean.DataBean data, boolean kuo, long timeStamp) {
        // Any earlier timer on this plot is cancelled, so a reload does not leave two countdowns
        // writing to the same text.
        if (bean.getCountDownTimer() != null) {
            bean.getCountDownTimer().cancel();
            bean.setCountDownTimer(null);
        }
        // Every part is reset before the state switch, because the same views are redrawn on each
        // reload and would otherwise keep the previous state's buttons.
        bean.getTu_kuo().setVisibility(kuo ? View.VISIBLE : View.GONE);
        bean.getTu_seed().setVisibility(View.GONE);
        bean.getTu_jia().setVisibility(View.GONE);
        bean.getTu_zai().setVisibility(View.GONE);
        bean.getTu_name().setText("");
        bean.getTu_shi().setText("");
        switch (data.getPlantState()) {
            case 0:
                bean.getTu_land().setImageResource(R.mipmap.tudis);
                break;
            case 1:
                bean.getTu_land().setImageResource(R.mipmap.tudi);
                break;
            case 2:
                bean.getTu_land().setImageResource(R.mipmap.tudi);
                bean.getTu_name().setText(JudgeUtils.nullToEmpty(data.getPlantName()));
                bean.getTu_seed().setVisibility(View.VISIBLE);
                // Maturity comes as a string; only "true" shows the harvest button and the crop
                // image, and any other value, null included, is treated as growing.
                if ("true".equals(data.getMature())) {
                    bean.getTu_zai().setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load("http://images.example/system/plant/1_" + data.getPlantId() + ".png").into(bean.getTu_seed());
                } else {
                    bean.getTu_jia().setVisibility(View.VISIBLE);
                    bean.getTu_seed().setImageResource(R.mipmap.farm_ku);
                    // For example, ripeningTime 1000 and timeStamp 940 start a 60000 ms countdown
                    // that updates the text each second. A null or past ripeningTime starts no
                    // timer, and the time text stays empty.
                    if (data.getRipeningTime() != null && data.getRipeningTime() > timeStamp) {
                        CountDownTimerUtil countDownTimer = new CountDownTimerUtil((data.getRipeningTime() - timeStamp) * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                bean.getTu_shi().setText(CountDownTimerUtil.formattime(millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                                //成熟了，重新获取土地
                                mPresenter.getLand("farm/land");
                            }
                        };
                        bean.setCountDownTimer(countDownTimer);
                        countDownTimer.start();
                    }
                }
                break;
        }
    }

    @Override
    public void plan(PlanBean planBean) {
        // The list is only replaced when the status, data and list are all present; otherwise the
        // old seeds stay and the message is toasted.
        if (planBean.getStatusCode() == 200 && planBean.getData() != null && planBean.getData().getList() != null) {
            planList.clear();
            planList.addAll(planBean.getData().getList());
            planAdapter.setList(planList);
            planAdapter.notifyDataSetChanged();
        } else {
            TostUtils.showToastBottom(getActivity(), planBean.getMessage());
        }
    }

    @Override
    public void plant(CurrencyBean currencyBean) {
        TostUtils.showToastBottom(getActivity(), currencyBean.getMessage());
        // Only a successful plant clears the selection and closes the panel. Plots and user are
        // reloaded either way.
        if (currencyBean.getStatusCode() == 200) {
            selected = -1;
            seedPanel.setVisibility(View.GONE);
        }
        refresh();
    }

    @Override
    public void unlock(CurrencyBean currencyBean) {
        TostUtils.showToastBottom(getActivity(), currencyBean.getMessage());
        refresh();
    }

    @Override
    public void accelerateBean(CurrencyBean currencyBean) {
        TostUtils.showToastBottom(getActivity(), currencyBean.getMessage());
        refresh();
    }

    @Override
    public void landId(CurrencyBean currencyBean) {
        TostUtils.showToastBottom(getActivity(), currencyBean.getMessage());
        refresh();
    }

    @Override
    public void getCountDown(CountDown countDown) {
        // Runs before the status check, so even a failed answer stops the old countdown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (countDown.getStatusCode() == 200 && countDown.getData() != null) {
            CountDown.DataBean data = countDown.getData();
            canGain = data.isCanGain();
            // There are three displays: all gifts claimed, ready to claim (tapping time then
            // claims), or a countdown of data.getTime() seconds that asks again when it ends.
            if (data.isOver()) {
                mTime.setText("已领完");
            } else if (canGain) {
                mTime.setText("领取");
            } else {
                // The 1000L makes the product a long. For example, a time of 90 gives 90000 ms.
                timer = new CountDownTimerUtils(data.getTime() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTime.setText(CountDownTimerUtils.formattimes(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        //到时间了，重新获取倒计时
                        mPresenter.getCountDown("farm/countDown");
                    }
                };
                timer.start();
            }
        } else {
            TostUtils.showToastBottom(getActivity(), String.valueOf(countDown.getMessage()));
        }
    }

    @Override
    public void getCountDownBean(CountDownBean countDownBean) {

    }

    @Override
    public void getLogIn(CurrencyBean currencyBean) {

    }

    @Override
    public void landBeans(LandBeans landBeans) {

    }

    @Override
    public void getCountBean(CurrencyBean currencyBean) {
        TostUtils.showToastBottom(getActivity(), currencyBean.getMessage());
        // The user is reloaded only on success, but the countdown is always requested again, so
        // the button shows the next state after any claim attempt.
        if (currencyBean.getStatusCode() == 200) {
            mPresenter.getUser("farm/user");
        }
        mPresenter.getCountDown("farm/countDown");
    }

    @Override
    public void getSystem(CurrencyBean currencyBean) {

    }

    @Override
    public void balance(BalanceBean balanceBean) {
        if (balanceBean.getStatusCode() == 200) {
            // The server amount is formatted by NumberFormatUtils and shown with the currency
            // suffix; a failed answer leaves the last balance showing.
            mBalance.setText(JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(balanceBean.getData())) + "元");
        } else {
            TostUtils.showToastBottom(getActivity(), balanceBean.getMessage());
        }
    }

    @Override
    public void unreadMsg(EfurtherBean efurtherBean) {

    }

    @Override
    public void packer(CurrencyBean currencyBean) {

    }

    @Override
    public void accelerate(CurrencyBean currencyBean) {

    }

    @Override
    public void doubles(CurrencyBean currencyBean) {

    }

    @Override
    public void farmLand(CurrencyBean currencyBean) {

    }

    @Override
    public void landid(CurrencyBean currencyBean) {

    }

    @Override
    public void getSdkBean(SdkBean sdkBean) {

    }

    @Override
    public void index(IndexBean indexBean) {

    }

    @Override
    public void video(CurrencyBean currencyBean) {

    }

    @Override
    public void levelRedpacket(LevelRedPacketBean levelRedPacketBean) {
        // There are two steps: this answer gives the id of the open packet, and a second request
        // claims it. For example, id 8 gives "farm/levelRedPacket/8", and the reply arrives in
        // levelRedpackeId.
        if (levelRedPacketBean.getStatusCode() == 200 && levelRedPacketBean.getData() != null) {
            //领取开着的红包
            mPresenter.getlevelRedpackeId("farm/levelRedPacket/" + levelRedPacketBean.getData().getId());
        } else {
            TostUtils.showToastBottom(getActivity(), levelRedPacketBean.getMessage());
        }
    }

    @Override
    public void levelRedpackeId(LevelRedPacketIdBean levelRedPacketIdBean) {
        if (levelRedPacketIdBean.getStatusCode() == 200) {
            // The answer's data is shown as the coin amount won. The user is then reloaded, so the
            // coin count in the bar updates.
            TostUtils.showToastBottom(getActivity(), "恭喜获得" + levelRedPacketIdBean.getData() + "农场币");
            mPresenter.getUser("farm/user");
        } else {
            TostUtils.showToastBottom(getActivity(), levelRedPacketIdBean.getMessage());
        }
    }
}
