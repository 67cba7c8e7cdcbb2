/*
 * Turns a flat list of GameDayOneStyleAdEntity rows into a list that mixes three kinds of section
 * headers with three kinds of task rows, chosen per row by its layout type number. getItemViewType
 * maps that number to one of six view types, and getView inflates or reuses the matching row
 * layout through a holder kept in the view's tag. Task rows show a shared play time and a coin
 * amount derived from the adapter-wide coin value. Each row's button reports its list position to
 * one of three listener interfaces, one per task kind, which the owner registers through the
 * setters.
 */
package com.tencent.tmsecure.dksdk.ad.gameday;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tmsecure.dksdk.Bean.GameDayOneStyleAdEntity;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.util.GlideLoadUtils;
import com.tencent.tmsecure.dksdk.util.ToolUtil;

import java.util.List;

public class GameListDayFragmentAdp extends BaseAdapter {
    /**
     * Seconds shown on every task row; it is the same for all rows.
     */
    public int time;
    /**
     * The six type constants run from 0 to 5 without gaps, since the framework needs each view
     * type to be below getViewTypeCount.
     */
    public static final int TYPE_ONE_HEAD = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE_HEAD = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_SEVEN_HEAD = 4;
    public static final int TYPE_SEVEN = 5;
    public static final String TAG = "GameListDaysFragment";
    public Context context;


    public List<GameDayOneStyleAdEntity> data;
    /**
     * Whole reward amount; each task row shows a fifth of it, and a value of 0 hides the amount
     * label.
     */
    public float mCoinNum;
    public String mCoinName;

    public GameListDayFragmentAdp( Context context, List<GameDayOneStyleAdEntity> data, int time, float coinNum, String coinName) {
        this.context = context;
        this.data = data;
        this.mCoinNum = coinNum;
        this.mCoinName = coinName;
        this.time = time;
    }


    @Override
    public int getCount() {
        // The row count comes straight from data; an empty list shows no rows.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // This adapter reads its rows from data by position itself and does not use getItem or the
        // item ids.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (six). Recycled views
        // are then only handed back for the same type, and that is what keeps the holder casts in
        // getView valid.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout type 0 maps to TYPE_ONE_HEAD, 2 to TYPE_THREE_HEAD, 3 to TYPE_THREE, 4 to
        // TYPE_SEVEN_HEAD and 5 to TYPE_SEVEN. Type 1 and any other value, such as 6 or -1, fall
        // through to TYPE_ONE.
        if (data.get(position).getmLayoutType() == 0)
            return TYPE_ONE_HEAD;

        if (data.get(position).getmLayoutType() == 2)
            return TYPE_THREE_HEAD;

        if (data.get(position).getmLayoutType() == 3)
            return TYPE_THREE;

        if (data.get(position).getmLayoutType() == 4)
            return TYPE_SEVEN_HEAD;

        if (data.get(position).getmLayoutType() == 5)
            return TYPE_SEVEN;

        return TYPE_ONE;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GameDayOneStyleAdEntity oneStyles = data.get(position);
        final OneHeadViewHolder oneHeadholder;
        final OneViewHolder oneholder;
        final ThreeHeadViewHolder threeHeadViewHolder;
        final ThreeViewHolder threeViewHolder;
        final SevenViewHolder sevenViewHolder;
        // 获取当前布局类型
        int type = getItemViewType(position);
        // A non-null convertView was built for this same type, so each case either reuses the
        // holder from its tag or inflates a new layout and stores a new holder.
        View view = convertView ;

        switch (type) {
            case TYPE_ONE_HEAD:
                if (view == null) {
                    oneHeadholder = new OneHeadViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.list_fg_gamelist_one_head_layout, null);
                    oneHeadholder.one_head_tx = (TextView) view.findViewById(R.id.one_time);
                    view.setTag(oneHeadholder);
                } else {
                    oneHeadholder = (OneHeadViewHolder) view.getTag();
                }
                    // The header text is the row's getmTime value, rebound on every call so a
                    // recycled header shows the current row.
                    oneHeadholder.one_head_tx.setText(oneStyles.getmTime());
                break;
            case TYPE_ONE:
                if (view == null) {
                    oneholder = new OneViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.list_fg_gamelist_one_layout, null);
                    oneholder.one_lay = (LinearLayout) view.findViewById(R.id.one_newbtn);
                    oneholder.one_empty = (TextView) view.findViewById(R.id.one_empty_img);
                    oneholder.game_one_list_gold = (TextView) view.findViewById(R.id.game_one_list_gold);
                    oneholder.game_one_appIcon = (ImageView) view.findViewById(R.id.one_img);
                    oneholder.game_one_appName = (TextView) view.findViewById(R.id.game_one_list_tx1);
                    oneholder.game_one_list_time = (TextView) view.findViewById(R.id.game_one_list_time);
                    oneholder.game_one_list_message = (TextView) view.findViewById(R.id.game_one_list_message);
                    oneholder.one_mbtn = (TextView) view.findViewById(R.id.game_one_btn);
                    view.setTag(oneholder);
                } else {
                    oneholder = (OneViewHolder) view.getTag();
                }
                // The position is stored on the button tag on every bind, because a recycled view
                // still carries the tag of the row it showed before. The click listener reads the
                // position back from the tag instead of capturing it.
                oneholder.one_mbtn.setTag(position);
                // The string "0" collapses the task layout and shows the empty placeholder; any
                // other value shows the task and hides the placeholder.
                if (oneStyles.getmOneGone().equals("0")) {
                    oneholder.one_lay.setVisibility(View.GONE);
                    oneholder.one_empty.setVisibility(View.VISIBLE);
                } else {
                    oneholder.one_lay.setVisibility(View.VISIBLE);
                    oneholder.one_empty.setVisibility(View.GONE);
                }
                // The icon is loaded only when a URL is present; with a null URL the ImageView is
                // left as it was.
                if (oneStyles.getmIconUrl() != null) {
                    GlideLoadUtils.getInstance().glideLoad(context, oneStyles.getmIconUrl(), oneholder.game_one_appIcon);
                }
                oneholder.game_one_appName.setText(oneStyles.getmSubTitle());
                oneholder.game_one_list_message.setText(oneStyles.getmMainTitle());
                oneholder.game_one_list_time.setText(time + "秒");
                // This is a float comparison with 0, so any non-zero value shows the label. For
                // example, an mCoinNum of 10 gives 10 / 5 = 2.0, which is passed to
                // ToolUtil.getFoalt and followed by mCoinName.
                if (mCoinNum == 0) {
                    oneholder.game_one_list_gold.setVisibility(View.INVISIBLE);
                } else {
                    oneholder.game_one_list_gold.setVisibility(View.VISIBLE);
                    oneholder.game_one_list_gold.setText(ToolUtil.getFoalt(mCoinNum / 5) + mCoinName);
                }
                // A new listener replaces the old one on each bind. The onItemOnClickListenter
                // field is read at click time, so setOnItemOnClickListenter must have been called
                // before the user taps.
                oneholder.one_mbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position= (int) v.getTag();
                        onItemOnClickListenter.OnClickListenters(position);
                    }
                });


                break;
            case TYPE_SEVEN_HEAD:
                // This header always inflates a new view, ignores convertView and sets no tag, so
                // no holder is involved.
                view = LayoutInflater.from(context).inflate(R.layout.list_fg_gamelist_seven_head_layout, null);

                TextView    seven_head_tx = (TextView) view.findViewById(R.id.seven_time);
                seven_head_tx.setText(oneStyles.getmSevenTime());
                break;
            case TYPE_THREE_HEAD:
                if (view == null) {
                    threeHeadViewHolder = new ThreeHeadViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.list_fg_gamelist_three_head_layout, null);
                    threeHeadViewHolder.three_head_tx = (TextView) view.findViewById(R.id.three_time);

                    view.setTag(threeHeadViewHolder);
                } else {
                    threeHeadViewHolder = (ThreeHeadViewHolder) view.getTag();
                }
                    // The header text comes from getmThreeTime and is rebound on every call.
                    threeHeadViewHolder.three_head_tx.setText(oneStyles.getmThreeTime());
                break;
            case TYPE_THREE:
                if (view == null) {
                    threeViewHolder = new ThreeViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.list_fg_gamelist_three_layout, null);
                    threeViewHolder.three_lay = (LinearLayout) view.findViewById(R.id.three_newbtn);
                    threeViewHolder.three_empty_img = (TextView) view.findViewById(R.id.three_empty_img);
                    threeViewHolder.game_three_list_gold = (TextView) view.findViewById(R.id.game_three_list_gold);
                    threeViewHolder.game_three_appIcon = (ImageView) view.findViewById(R.id.three_img);
                    threeViewHolder.game_three_appName = (TextView) view.findViewById(R.id.game_three_list_tx1);
                    threeViewHolder.game_three_list_time = (TextView) view.findViewById(R.id.game_three_list_time);
                    threeViewHolder.game_three_list_message = (TextView) view.findViewById(R.id.game_three_list_message);
                    threeViewHolder.three_mbtn = (TextView) view.findViewById(R.id.game_three_btn);
                    view.setTag(threeViewHolder);
                } else {
                    threeViewHolder = (ThreeViewHolder) view.getTag();

                }
                Log.i(TAG,"position = " + position);
                // The position is tagged on every bind, as for TYPE_ONE rows, but the visibility,
                // icon and titles here come from the getmThree getters.
                threeViewHolder.three_mbtn.setTag(position);
                if (oneStyles.getmThreeGone().equals("0")) {
                    threeViewHolder.three_lay.setVisibility(View.GONE);
                    threeViewHolder.three_empty_img.setVisibility(View.VISIBLE);
                } else {
                    threeViewHolder.three_lay.setVisibility(View.VISIBLE);
                    threeViewHolder.three_empty_img.setVisibility(View.GONE);
                }
                if (oneStyles.getmThreeIconUrl() != null)
                    GlideLoadUtils.getInstance().glideLoad(context, oneStyles.getmThreeIconUrl(), threeViewHolder.game_three_appIcon);
                threeViewHolder.game_three_appName.setText(oneStyles.getmThreeSubTitle());
                threeViewHolder.game_three_list_message.setText(oneStyles.getmThreeMainTitle());
                threeViewHolder.game_three_list_time.setText(time + "秒");


                // Same rule as the TYPE_ONE rows: zero hides the label, otherwise a fifth of
                // mCoinNum is shown with mCoinName.
                if (mCoinNum == 0) {
                    threeViewHolder.game_three_list_gold.setVisibility(View.INVISIBLE);
                } else {
                    threeViewHolder.game_three_list_gold.setVisibility(View.VISIBLE);
                    threeViewHolder.game_three_list_gold.setText(ToolUtil.getFoalt(mCoinNum / 5) + mCoinName);
                }



                // Clicks report to onItemThreeOnClickListenter, which is registered through
                // setThreeOnItemOnClickListenter.
                threeViewHolder.three_mbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position= (int) v.getTag();
                        Log.i(TAG,"position = (Integer) =" + position);
                        onItemThreeOnClickListenter.OnThreeClickListenters(position);
                    }
                });

                break;
            case TYPE_SEVEN:
                if (view == null) {
                    sevenViewHolder = new SevenViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.list_fg_gamelist_seven_layout, null);
                    sevenViewHolder.seven_empty = (TextView) view.findViewById(R.id.seven_empty_img);
                    sevenViewHolder.seven_lay = (LinearLayout) view.findViewById(R.id.seven_newbtn);
                    sevenViewHolder.game_seven_list_gold = (TextView) view.findViewById(R.id.game_seven_list_gold);
                    sevenViewHolder.game_seven_appIcon = (ImageView) view.findViewById(R.id.seven_img);
                    sevenViewHolder.game_seven_appName = (TextView) view.findViewById(R.id.game_seven_list_tx1);
                    sevenViewHolder.game_seven_list_time = (TextView) view.findViewById(R.id.game_seven_list_time);
                    sevenViewHolder.game_seven_list_message = (TextView) view.findViewById(R.id.game_seven_list_message);
                    sevenViewHolder.seven_mbtn = (TextView) view.findViewById(R.id.game_seven_btn);
                    view.setTag(sevenViewHolder);
                } else {
                    sevenViewHolder = (SevenViewHolder) view.getTag();
                }
                    // The icon is loaded before the visibility switch here; each step touches only
                    // its own views, so the order does not change the result.
                    sevenViewHolder.seven_mbtn.setTag(position);
                    if (oneStyles.getmSevenIconUrl()!=null)
                        GlideLoadUtils.getInstance().glideLoad(context, oneStyles.getmSevenIconUrl(), sevenViewHolder.game_seven_appIcon);
                    if (oneStyles.getmSevenGone().equals("0")) {
                        sevenViewHolder.seven_lay.setVisibility(View.GONE);
                        sevenViewHolder.seven_empty.setVisibility(View.VISIBLE);
                    } else {
                        sevenViewHolder.seven_lay.setVisibility(View.VISIBLE);
                        sevenViewHolder.seven_empty.setVisibility(View.GONE);
                    }
                    sevenViewHolder.game_seven_appName.setText(oneStyles.getmSevenSubTitle());
                    sevenViewHolder.game_seven_list_message.setText(oneStyles.getmSevenMainTitle());
                    sevenViewHolder.game_seven_list_time.setText(time + "秒");
                    if (mCoinNum == 0) {
                        sevenViewHolder.game_seven_list_gold.setVisibility(View.INVISIBLE);
                    } else {
                        sevenViewHolder.game_seven_list_gold.setVisibility(View.VISIBLE);
                        sevenViewHolder.game_seven_list_gold.setText(ToolUtil.getFoalt(mCoinNum / 5) + mCoinName);
                    }
                    // Clicks report to onItemSevenOnClickListenter, which is registered through
                    // setSevenOnItemOnClickListenter.
                    sevenViewHolder.seven_mbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position= (int) v.getTag();
                            onItemSevenOnClickListenter.OnSevenClickListenters(position);
                        }
                    });

                break;
        }

        return view;
    }

    /**
     * Each listener field stays null until its setter is called, and the click handlers in getView
     * call it without checking.
     */
    public OnItemOnClickListenter onItemOnClickListenter;
    public OnItemSevenOnClickListenter onItemSevenOnClickListenter;
    public OnItemThreeOnClickListenter onItemThreeOnClickListenter;
    public void setOnItemOnClickListenter(OnItemOnClickListenter onItemOnClickListenters) {
        this.onItemOnClickListenter=onItemOnClickListenters;
    }

    public void setSevenOnItemOnClickListenter(OnItemSevenOnClickListenter onItemSevenOnClickListenters) {
        this.onItemSevenOnClickListenter=onItemSevenOnClickListenters;
    }


    public void setThreeOnItemOnClickListenter(OnItemThreeOnClickListenter onItemThreeOnClickListenters) {
        this.onItemThreeOnClickListenter=onItemThreeOnClickListenters;
    }

    /**
     * Receives the list position of the tapped TYPE_ONE row's button, so the implementer can look
     * the row up in the same data list.
     */
    public interface OnItemOnClickListenter {
        public void OnClickListenters(int position);
    }

    /**
     * Receives the position of the tapped TYPE_SEVEN row's button.
     */
    public interface OnItemSevenOnClickListenter {
        public void OnSevenClickListenters(int position);
    }

    /**
     * Receives the position of the tapped TYPE_THREE row's button.
     */
    public interface OnItemThreeOnClickListenter {
        public void OnThreeClickListenters(int position);
    }


    /**
     * 1d布局容器
     */
    public class OneViewHolder {
        /**
         * 布局
         */
        public LinearLayout one_lay;
        /**
         * 没有广告的图片
         */
        public TextView one_empty;
        /**
         * 金币数量
         */
        public TextView game_one_list_gold;
        /**
         * 头像
         */
        public ImageView  game_one_appIcon;
        /**
         * 名称
         */
        public TextView game_one_appName;
        /**
         * 时长
         */
        public TextView game_one_list_time;
        /**
         * 标题
         */
        public TextView game_one_list_message;
        /**
         * 按钮
         */
        public TextView one_mbtn;

    }

    /**
     * 1d布局容器
     */
    public class OneHeadViewHolder {

        /**
         * 标题
         */
        public TextView one_head_tx;

    }

    /**
     * 3d布局容器
     */
    public class ThreeHeadViewHolder {

        /**
         * 标题
         */
        public TextView three_head_tx;

    }

    /**
     * 3d布局容器
     */
    public class ThreeViewHolder {
        /**
         * 3d布局
         */
        public LinearLayout three_lay;
        /**
         * 没有广告的图片
         */
        public TextView three_empty_img;
        /**
         * 金币数量
         */
        public TextView game_three_list_gold;
        /**
         * 头像
         */
        public ImageView  game_three_appIcon;
        /**
         * 名称
         */
        public TextView game_three_appName;
        /**
         * 时长
         */
        public TextView game_three_list_time;
        /**
         * 标题
         */
        public TextView game_three_list_message;
        /**
         * 按钮
         */
        public TextView three_mbtn;

    }

    /**
     * 7d布局容器
     */
    public class SevenViewHolder {
        /**
         * 7d布局A
         */
        public LinearLayout seven_lay;
        /**
         * 没有广告的图片
         */
        public TextView seven_empty;
        /**
         * 金币数量
         */
        public TextView game_seven_list_gold;
        /**
         * 头像
         */
        public ImageView  game_seven_appIcon;
        /**
         * 名称
         */
        public TextView game_seven_appName;
        /**
         * 时长
         */
        public TextView game_seven_list_time;
        /**
         * 标题
         */
        public TextView game_seven_list_message;
        /**
         * 按钮
         */
        public TextView seven_mbtn;

    }
}
