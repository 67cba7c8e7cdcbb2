package com.tencent.tmsecure.dksdk.ad.gameday;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tencent.tmsecure.dksdk.Bean.StyleAdEntityList;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.ad.TxRedActivity;

import java.util.ArrayList;

/**
 * Stand-in for the DK ad SDK's trial-task page of GameDayActivity: lists the "list" rows; a row's button opens
 * TxRedActivity with the row's ad.
 */
public class GameListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ArrayList<StyleAdEntityList> list = (ArrayList<StyleAdEntityList>) getArguments().getSerializable("list");
        GameListFragmentAdp adapter = new GameListFragmentAdp(getContext(), R.layout.list_fg_gamelist_layout, list,
                getArguments().getString("mShowCoin", "0.0"), ((GameDayActivity) getActivity()).coinName,
                getArguments().getInt("mSwtime"));
        adapter.setOnItemOnClickListenter(new GameListFragmentAdp.OnItemOnClickListenter() {
            @Override
            public void OnClickListenters(int position) {
                openTask(GameListFragment.this, list.get(position));
            }
        });
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        return listView;
    }

    /** Opens the ad's task screen with the launch Bundle TxRedActivity reads. */
    static void openTask(Fragment fragment, StyleAdEntityList ad) {
        Intent intent = new Intent(fragment.getContext(), TxRedActivity.class);
        intent.putExtras(fragment.getArguments());
        intent.putExtra("setInfo", ((GameDayActivity) fragment.getActivity()).setInfo);
        intent.putExtra("MyAdEntity", ad);
        fragment.startActivity(intent);
    }
}
