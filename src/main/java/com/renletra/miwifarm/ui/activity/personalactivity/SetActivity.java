/*
 * Shows an FAQ screen. A list of categories is requested when the view is built, and each
 * category's entries are fetched only when its group is tapped. groupList and childList are shared
 * with MyExpandableAdapter and kept index-aligned, so childList.get(i) holds the entries of group
 * i. fak fills the groups, and faqkind fills the children of the group recorded in groupPosition.
 */
package com.renletra.miwifarm.ui.activity.personalactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.FakBean;
import com.renletra.miwifarm.tool.eneity.FaqKindBean;
import com.renletra.miwifarm.ui.activity.startacvivity.SignActivity;
import com.renletra.miwifarm.ui.adapter.MyExpandableAdapter;
import com.renletra.miwifarm.ui.conteract.personalconteract.SetConteract;
import com.renletra.miwifarm.ui.presenter.personalpersenter.SetPresenter;

import java.util.ArrayList;

public class SetActivity extends BaseActivity<SetPresenter> implements SetConteract.View {

    public ArrayList<ArrayList<FaqKindBean.DataBean>> childList;
    public ArrayList<FakBean.DataBean> groupList;

    public TextView titles;
    public ImageView buttonBackward;
    public RelativeLayout biaoti;
    public ExpandableListView revc;
    public ArrayList<FakBean.DataBean> objects;
    public MyExpandableAdapter adapter;
    /**
     * Index of the group tapped last. faqkind writes its results there, so a response is filed
     * under whichever group was tapped most recently.
     */
    public int groupPosition;

    @Override
    public int getViewId() {
        return R.layout.activity_problem;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before titles is used, because the bound fields are null until binding fills
        // them.
        ButterKnife.bind(this);
        titles.setText("常见问题");
        groupList = new ArrayList<>();
        childList = new ArrayList<>();
        adapter = new MyExpandableAdapter(SetActivity.this,groupList,childList);
        revc.setAdapter(adapter);
        presenter.getFak("faq/kind/");
        revc.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                SetActivity.this.groupPosition = groupPosition;
                String kindId = groupList.get(groupPosition).getId();
                // Emptied before the request, so reopening a group replaces its entries rather
                // than duplicating them. The get is in range because fak adds one child list per
                // group.
                childList.get(groupPosition).clear();
                presenter.getFaqkind("faq/" + kindId + "/");
                // Returning false lets the list expand or collapse the group as usual.
                return false;
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                finish();
                break;
        }
    }

    @Override
    public void fak(FakBean fakBean) {
        if (fakBean.getStatusCode() == 200) {
            for (int i = 0; i < fakBean.getData().size(); i++) {
                // One empty child list is added per new group, before the groups themselves, so
                // the indices stay aligned. For example, three categories give three empty lists
                // at positions 0 to 2. A repeated call appends to both lists equally.
                childList.add(new ArrayList<>());
            }
            groupList.addAll(fakBean.getData());
            adapter.setList(groupList, childList);
            adapter.notifyDataSetChanged();
        } else if (fakBean.getStatusCode() == 403) {//登录过期
            Intent intent = new Intent(SetActivity.this, SignActivity.class);
            // Starts the sign-in screen with the extra ints set to "2". This activity is not
            // finished.
            intent.putExtra("ints", "2");
            startActivity(intent);
        }

    }

    @Override
    public void faqkind(FaqKindBean faqKindBean) {
        // Other statuses or missing data leave the group empty, as the click cleared it.
        if (faqKindBean.getStatusCode() == 200 && faqKindBean.getData() != null) {
            childList.get(groupPosition).addAll(faqKindBean.getData());
            adapter.setList(groupList, childList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error(String es) {

    }

}
