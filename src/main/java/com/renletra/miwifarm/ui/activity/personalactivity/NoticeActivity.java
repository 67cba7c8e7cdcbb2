/*
 * Shows the user's private messages and announcements as one text list, under a line of unread
 * counts. initData asks the presenter for "notice/user", and UserMag fills the adapter and
 * readUrls side by side. A tapped row sends its read path through presenter.getType. A 200 answer
 * in TypeId then requests the list again, so the read state shown is always the server's.
 */
package com.renletra.miwifarm.ui.activity.personalactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.PageMsgBean;
import com.renletra.miwifarm.tool.eneity.UserMsgBean;
import com.renletra.miwifarm.tool.eneity.UserMsgsBean;
import com.renletra.miwifarm.ui.conteract.personalconteract.NoticConteract;
import com.renletra.miwifarm.ui.presenter.personalpersenter.NoticPresenter;

import java.util.ArrayList;

/**
 * The user's messages and announcements in one list with their read state, under the unread
 * counts. Tapping a row marks it read on the server and reloads the list.
 */
public class NoticeActivity extends BaseActivity<NoticPresenter> implements NoticConteract.View {
    public TextView titles;
    public TextView noticeCount;
    public ListView noticeList;
    /**
     * Rows are plain strings built from the notice_row resource, so the list shows formatted text
     * rather than bound beans.
     */
    public ArrayAdapter<String> adapter;
    /** The read path of each row, index-aligned with the adapter's rows. */
    public ArrayList<String> readUrls = new ArrayList<>();

    @Override
    public int getViewId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titles = findViewById(R.id.titles);
        noticeCount = findViewById(R.id.notice_count);
        noticeList = findViewById(R.id.notice_list);
        titles.setText(R.string.notice_title);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        noticeList.setAdapter(adapter);
        noticeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes readUrls directly, so the row that was clicked sends its
                // own read path.
                presenter.getType(readUrls.get(position));
            }
        });
        findViewById(R.id.button_backward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The answer arrives in UserMag; the same path is requested again after each successful
        // mark-as-read.
        presenter.getUserMag("notice/user");
    }

    @Override
    public void UserMag(UserMsgBean userMsg) {
        // On any status other than 200 the method returns early, and the list and counts keep what
        // they last showed.
        if (userMsg.getStatusCode() != 200) {
            return;
        }
        UserMsgBean.DataBean data = userMsg.getData();
        // The resource gets three values: total unread, unread messages and unread announcements,
        // in that order.
        noticeCount.setText(getString(R.string.notice_count, data.getAllUnreadCount(), data.getUnreadMsg(), data.getUnReadAnnouncementCount()));
        // Both lists are cleared together so that row i and readUrls entry i keep matching after
        // each reload.
        adapter.clear();
        readUrls.clear();
        // Messages are added first and announcements after them. For example, two messages and one
        // announcement give rows 0 and 1 as messages and row 2 as the announcement.
        for (UserMsgBean.DataBean.MsgWithStateBean msg : data.getMsgWithState()) {
            adapter.add(getString(R.string.notice_row, msg.getSubject(), getString(msg.isAlreadyRead() ? R.string.notice_read : R.string.notice_unread), msg.getText()));
            readUrls.add("notice/read/msg/" + msg.getId());
        }
        // Announcements report read state as a string: only "1" counts as read, and any other
        // value, null included, shows as unread.
        for (UserMsgBean.DataBean.AnnouncementWithStateBean announcement : data.getAnnouncementWithState()) {
            adapter.add(getString(R.string.notice_row, announcement.getSubject(), getString("1".equals(announcement.getState()) ? R.string.notice_read : R.string.notice_unread), announcement.getText()));
            readUrls.add("notice/read/announcement/" + announcement.getId());
        }
    }

    @Override
    public void TypeId(CurrencyBean bean) {
        // Only a 200 answer triggers the reload; on failure the row keeps its old state.
        if (bean.getStatusCode() == 200) {
            presenter.getUserMag("notice/user");
        }
    }

    @Override
    public void Users(UserMsgsBean userMsgsBean) {

    }

    @Override
    public void PageMsgBean(PageMsgBean pageMsgBean) {

    }

    @Override
    public void error(String error) {

    }
}
