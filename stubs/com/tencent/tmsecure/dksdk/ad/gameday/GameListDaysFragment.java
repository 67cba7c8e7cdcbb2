package com.tencent.tmsecure.dksdk.ad.gameday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tencent.tmsecure.dksdk.Bean.GameDayOneStyleAdEntity;
import com.tencent.tmsecure.dksdk.Bean.StyleAdEntityList;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DK ad SDK's retention-task page of GameDayActivity: the "list" rows under a 1-, 3- and 7-day
 * head each; a row's button opens TxRedActivity with the row's ad.
 */
public class GameListDaysFragment extends Fragment implements GameListDayFragmentAdp.OnItemOnClickListenter,
        GameListDayFragmentAdp.OnItemThreeOnClickListenter, GameListDayFragmentAdp.OnItemSevenOnClickListenter {
    private final List<GameDayOneStyleAdEntity> rows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<StyleAdEntityList> list = (ArrayList<StyleAdEntityList>) getArguments().getSerializable("list");
        String[] days = {"1天", "3天", "7天"};
        rows.clear();
        for (int i = 0; i < days.length; i++) {
            rows.add(new GameDayOneStyleAdEntity(2 * i, days[i], null));
            for (StyleAdEntityList ad : list) {
                rows.add(new GameDayOneStyleAdEntity(2 * i + 1, days[i], ad));
            }
        }
        GameListDayFragmentAdp adapter = new GameListDayFragmentAdp(getContext(), rows, getArguments().getInt("mSwtime"),
                Float.parseFloat(getArguments().getString("mShowCoin", "0.0")), ((GameDayActivity) getActivity()).coinName);
        adapter.setOnItemOnClickListenter(this);
        adapter.setThreeOnItemOnClickListenter(this);
        adapter.setSevenOnItemOnClickListenter(this);
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    public void OnClickListenters(int position) {
        GameListFragment.openTask(this, rows.get(position).mAd);
    }

    @Override
    public void OnThreeClickListenters(int position) {
        GameListFragment.openTask(this, rows.get(position).mAd);
    }

    @Override
    public void OnSevenClickListenters(int position) {
        GameListFragment.openTask(this, rows.get(position).mAd);
    }
}
