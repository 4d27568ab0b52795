/*
 * Shows a one-to-one chat as plain text lines and sends text messages through the NIM message
 * service. init reads the peer account and binds an ArrayAdapter to lines; showMessages needs
 * both, so init must run before initViewsAndEvents, which wires the buttons and fills the list.
 * Every reload rebuilds the whole history, including after a successful send. Deleting a friend
 * goes through the presenter that SessionHelper stored when the chat opened.
 */
package com.veldedex.luluzhuan.chat.session;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.uikit.NimUIKit;
import com.veldedex.luluzhuan.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 单聊会话：显示与对方的消息，发送文字消息；删除好友时先校验好友关系（结果回到打开会话的界面）
 */
public class P2PMessageActivity extends BaseViewActivity {

    public static final String EXTRA_ACCOUNT = "account";

    private String account;
    /**
     * Backing list shared with the adapter: it is cleared and refilled in place, so the adapter
     * keeps the same list object and only needs notifyDataSetChanged.
     */
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText messageEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
    }

    @Override
    protected void init() {
        // SessionHelper refuses an empty account before it starts this screen.
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        ((TextView) findViewById(R.id.toolbar_intenttitle)).setText(UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
        messageEdit = (EditText) findViewById(R.id.edit_text_message);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        ((ListView) findViewById(R.id.message_list_view)).setAdapter(adapter);
    }

    @Override
    protected void initViewsAndEvents() {
        findViewById(R.id.back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.button_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        findViewById(R.id.delete_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFriend();
            }
        });
        showMessages();
    }

    private void showMessages() {
        lines.clear();
        for (IMMessage message : NIMClient.getService(MsgService.class).queryMessageListBlock(account, SessionTypeEnum.P2P)) {
            // Each line reads sender title, a full-width colon, then content, with the title
            // looked up per message in the order the service returns them.
            lines.add(UserInfoHelper.getUserTitleName(message.getFromAccount(), SessionTypeEnum.P2P) + "：" + message.getContent());
        }
        adapter.notifyDataSetChanged();
    }

    private void sendText() {
        // Trimmed first, so a message of only spaces counts as empty and is rejected with a toast.
        String text = messageEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            T.showShort(this, "消息不能为空");
            return;
        }
        IMMessage message = new IMMessage(account, SessionTypeEnum.P2P, NimUIKit.getAccount(), MsgTypeEnum.text, text, null);
        NIMClient.getService(MsgService.class).sendMessage(message).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The input is cleared only on success, so a failed send leaves the text in place
                // for another try.
                messageEdit.setText("");
                showMessages();
            }

            @Override
            public void onFailed(int code) {
                // The service's failure code is shown in the toast; onException shows a generic
                // message instead.
                T.showShort(P2PMessageActivity.this, "发送失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                T.showShort(P2PMessageActivity.this, "发送失败");
            }
        });
    }

    /**
     * 先校验是否为好友，是好友时由打开会话的界面删除
     */
    private void deleteFriend() {
        // The presenter is a static field on SessionHelper set when a chat opens; if the opening
        // screen passed none, the click does nothing.
        if (SessionHelper.chackFriendsPresenter == null) {
            return;
        }
        // A TreeMap keeps the parameters sorted by key before they are handed to
        // HttpUtils.getFullMap.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "check_friend");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("friend_id", account);
        SessionHelper.chackFriendsPresenter.getChackFriends(HttpUtils.getFullMap(mapParam), account);
    }

    @Override
    protected void onDestoryActivity() {

    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
