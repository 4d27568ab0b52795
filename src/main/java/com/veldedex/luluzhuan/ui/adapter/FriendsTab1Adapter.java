package com.veldedex.luluzhuan.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.SysMessageBean;
import com.veldedex.luluzhuan.chat.session.SessionHelper;
import com.veldedex.luluzhuan.customview.FrontViewToMove;
import com.veldedex.luluzhuan.presenter.ChackFriendsPresenter;
import com.veldedex.luluzhuan.ui.chat.XExpandableListView;
import com.veldedex.luluzhuan.ui.fragment.MessageFragment;
import com.veldedex.luluzhuan.uikit.NimUIKit;
import com.veldedex.luluzhuan.uikit.cache.TeamDataCache;
import com.veldedex.luluzhuan.uikit.common.ui.drop.DropFake;
import com.veldedex.luluzhuan.uikit.common.ui.drop.DropManager;
import com.veldedex.luluzhuan.uikit.common.ui.imageview.HeadImageView;
import com.veldedex.luluzhuan.uikit.common.util.sys.ScreenUtil;
import com.veldedex.luluzhuan.uikit.common.util.sys.TimeUtil;
import com.veldedex.luluzhuan.uikit.session.emoji.MoonUtil;
import com.veldedex.luluzhuan.uikit.session.helper.TeamNotificationHelper;
import com.veldedex.luluzhuan.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsTab1Adapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private ChackFriendsPresenter chackFriendsPresenter;
    private Map<Integer, List> mChildren;
    XExpandableListView mxListView;
    public FriendsTab1Adapter(Context context,ChackFriendsPresenter chackFriendsPresenter,XExpandableListView mxListView) {
        this.chackFriendsPresenter=chackFriendsPresenter;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mChildren=new HashMap<>();
        mChildren.put(0,new ArrayList<SysMessageBean>());
        mChildren.put(1,new ArrayList<RecentContact>());
        this.mxListView=mxListView;
    }
    List<RecentContact> items;
    public void onZDSucces(List<RecentContact> items){
        this.items=items;
    }
    public Map<Integer, List> getmChildren() {
        return mChildren;
    }



    public void setmChildren(Map<Integer, List> mChildren) {
        this.mChildren = mChildren;
    }

    /**
     * 获取指定组位置、指定子列表项处的子列表项数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildren.get(groupPosition).get(childPosition);
    }

    /**
     * 取得指定组位置、指定子选项数据的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    /**
     * 获取指定组的子列表项个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildren.get(groupPosition)==null?0:mChildren.get(groupPosition).size();
    }

    /**
     * 取得用于显示给定选项的View对象
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        MessageHolder viewHolder=null;
        ViewHolder vHolder=null;
        if(groupPosition==0) {
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                vHolder=(ViewHolder) convertView.getTag();
            } else {
                // 如果没有可复用的ViewHolder则重新创建一个
                convertView = mInflater.inflate(R.layout.sys_message_item, null);
                vHolder= new ViewHolder();
                // 初始化ViewHolder
                vHolder.message_time = (TextView) convertView.findViewById(R.id.message_time);
                vHolder.message_content = (TextView) convertView.findViewById(R.id.message_content);
                convertView.setTag(vHolder);
            }
        }else {
            if (convertView != null && convertView.getTag() instanceof MessageHolder) {
                viewHolder=(MessageHolder) convertView.getTag();
            } else {
                // 如果没有可复用的ViewHolder则重新创建一个
                convertView = mInflater.inflate(R.layout.nim_recent_contact_list_item, null);
                viewHolder= new MessageHolder();
                // 初始化ViewHolder
                inflate(viewHolder, convertView);
                convertView.setTag(vHolder);
            }
        }
        // 获取跟给定组ID关联的子列表项数据
        if(groupPosition==0) {
            SysMessageBean bean = (SysMessageBean) getChild(groupPosition, childPosition);
            vHolder.message_time.setText(bean.getCreate_time());
            vHolder.message_content.setText(bean.getMsg_content());
        }else {
            final RecentContact recent=(RecentContact)getChild(groupPosition, childPosition);
            refresh(viewHolder, recent);
            viewHolder.frontView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SessionHelper.startP2PSessionTest(mContext,recent.getContactId(),chackFriendsPresenter);
                    NIMClient.getService(MsgService.class).clearUnreadCount(recent.getContactId(), recent.getSessionType());
                }
            });
            // 为此会话项的前景View添加滑动处理
            new FrontViewToMove(viewHolder.frontView, mxListView, dip2px(mContext, 130));
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                    mChildren.get(groupPosition).remove(childPosition);
                    FriendsTab1Adapter.this.notifyDataSetChanged();
                }
            });
            viewHolder.zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isTagSet(recent, 1L)) {
                        removeTag(recent, 1L);
                    } else {
                        addTag(recent, 1L);
                    }

                    sortRecentContacts(mChildren.get(1));
                    NIMClient.getService(MsgService.class).updateRecent(recent);
                    FriendsTab1Adapter.this.notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }
    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, MessageFragment.comp);
    }
    private boolean isTagSet(RecentContact recent, long tag) {
        return (recent.getTag() & tag) == tag;
    }

    private void addTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() | tag);
    }

    private  void removeTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() & ~tag);
    }
    /**
     * 获取指定组位置处的组数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    /**
     * 取得组视图列表中组项的个数
     */
    @Override
    public int getGroupCount() {
        return 2;
    }

    /**
     * 取得指定组位置的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 取得显示给定分组的视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        // 如果没有可复用的View
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.friendstab_group_item, null);
        }
        ImageView friends_tab1_icon=(ImageView) convertView.findViewById(R.id.friends_tab1_icon);
        TextView friends_tab1_msg=(TextView) convertView.findViewById(R.id.friends_tab1_msg);
        ImageView friends_tab1_arrow=(ImageView)convertView.findViewById(R.id.friends_tab1_arrow);
        // 如果组已经展开
        if (isExpanded) {
            friends_tab1_arrow.setImageResource(R.drawable.nim_arrow_bottom);
        } else {
            friends_tab1_arrow.setImageResource(R.drawable.nim_arrow_right);
        }
        DropFake tvUnread = (DropFake) convertView.findViewById(R.id.unread_number_tip);
        int unreadNum=0;
        switch (groupPosition){
            case 0:
                friends_tab1_icon.setImageResource(R.mipmap.friends_notification);
                friends_tab1_msg.setText("系统消息");
                if(mChildren.get(0)!=null){
                    for(int i=0;i<mChildren.get(0).size();i++){
                        SysMessageBean bean=(SysMessageBean)mChildren.get(0).get(i);
                        if(TextUtils.equals(bean.getFlag_read(),"0")){
                            unreadNum++;
                        }
                    }
                }
                break;
            case 1:
                friends_tab1_icon.setImageResource(R.mipmap.friends_message);
                friends_tab1_msg.setText("聊天记录");
                if(mChildren.get(1)!=null){
                    for(int i=0;i<mChildren.get(1).size();i++){
                        RecentContact bean=(RecentContact)mChildren.get(1).get(i);
                        if(bean.getUnreadCount()>0){
                            unreadNum+=bean.getUnreadCount();
                        }
                    }
                }
                break;
        }
        tvUnread.setVisibility(unreadNum>0? View.VISIBLE:View.GONE);
        tvUnread.setText(unreadCountShowRule(unreadNum));
        return convertView;
    }

    /**
     * 指定位置上的子节点是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 组和子列表项是否持有稳定的ID,即底层数据改变不会影响到它们
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 初始化这个view里的子控件们
     */
    public void inflate(final MessageHolder holder, View view) {
        holder.portraitPanel = (FrameLayout) view.findViewById(R.id.portrait_panel);
        holder.imgHead = (HeadImageView) view.findViewById(R.id.img_head);
        holder.tvNickname = (TextView) view.findViewById(R.id.tv_nickname);
        holder.tvMessage = (TextView) view.findViewById(R.id.tv_message);
        holder.tvUnread = (DropFake) view.findViewById(R.id.unread_number_tip);
        holder.imgUnreadExplosion = (ImageView) view.findViewById(R.id.unread_number_explosion);
        holder.tvDatetime = (TextView) view.findViewById(R.id.tv_date_time);
        holder.imgMsgStatus = (ImageView) view.findViewById(R.id.img_msg_status);
        holder.bottomLine=view.findViewById(R.id.bottom_line);
        holder.topLine=view.findViewById(R.id.top_line);
        holder.tvOnlineState = (TextView) view.findViewById(R.id.tv_online_state);
        holder.delete=(Button)view.findViewById(R.id.btn_delete);
        holder.zhiding=(Button)view.findViewById(R.id.zhiding);
        holder.frontView=view.findViewById(R.id.foot);

    }

    /**
     * 刷新这个view里的子控件们
     */
    public void refresh(final MessageHolder holder,RecentContact recent) {
        boolean shouldBoom = holder.lastUnreadCount > 0 && recent.getUnreadCount() == 0;
        holder.lastUnreadCount = recent.getUnreadCount();

        updateBackground(holder,recent);
        loadPortrait(holder,recent);
        updateNickLabel(holder,UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        updateOnlineState(holder,recent);
        updateMsgLabel(holder,recent);
        updateNewIndicator(holder,recent);

        if (shouldBoom) {
            Object o = DropManager.getInstance().getCurrentId();
            if (o instanceof String && o.equals("0")) {
                // do animation
                holder.imgUnreadExplosion.setImageResource(R.drawable.explosion);
                holder.imgUnreadExplosion.setVisibility(View.VISIBLE);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) holder.imgUnreadExplosion.getDrawable()).start();
                    }
                });
            }
        } else {
            holder.imgUnreadExplosion.setVisibility(View.GONE);
        }
        if(isTagSet(recent,1L)){
            holder.zhiding.setText("取消置顶");
            holder.frontView.setBackgroundColor(Color.parseColor("#CCCCCC"));
        }else{
            holder.zhiding.setText("置顶");
            holder.frontView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }

    }

    /**
     * 显示上下分割线
     */
    private void updateBackground(MessageHolder holder,RecentContact recent) {
        holder.topLine.setVisibility(View.VISIBLE);
        holder.bottomLine.setVisibility(View.VISIBLE);
    }


    /**
     * 加载头像.
     * 会话类型不同，加载的头像 不同
     */
    protected void loadPortrait(MessageHolder holder,RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            holder.imgHead.loadBuddyAvatar(recent.getContactId());
        } else if (recent.getSessionType() == SessionTypeEnum.Team) {
            Team team = TeamDataCache.getInstance().getTeamById(recent.getContactId());
            holder.imgHead.loadTeamIconByTeam(team);
        }
    }

    /**
     * 未读数刷新
     */
    private void updateNewIndicator(MessageHolder holder,RecentContact recent) {
        boolean hasUnread = recent.getUnreadCount() > 0;
        int unreadNum = recent.getUnreadCount();
        holder.tvUnread.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        holder.tvUnread.setText(unreadCountShowRule(unreadNum));
    }
    /**
     * 最近联系的消息摘要
     */
    private void updateMsgLabel(MessageHolder holder,RecentContact recent) {
        MoonUtil.identifyRecentVHFaceExpressionAndTags(mContext, holder.tvMessage, getContent(recent),
                -1, 0.45f);

        // 新到消息状态
        MsgStatusEnum status = recent.getMsgStatus();
        switch (status) {
            case fail:
                holder.imgMsgStatus.setImageResource(R.drawable.nim_g_ic_failed_small);
                holder.imgMsgStatus.setVisibility(View.VISIBLE);
                break;
            case sending:
                holder.imgMsgStatus.setImageResource(R.drawable.nim_recent_contact_ic_sending);
                holder.imgMsgStatus.setVisibility(View.VISIBLE);
                break;
            default:
                holder.imgMsgStatus.setVisibility(View.GONE);
                break;
        }

        // 最近的消息时间
        String timeString = TimeUtil.getTimeShowString(recent.getTime(), true);
        holder.tvDatetime.setText(timeString);
    }

    /**
     * 在线状态刷新
     */
    protected void updateOnlineState(MessageHolder holder,RecentContact recent) {
        // 如果是群，不显示在线状态
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            holder.tvOnlineState.setVisibility(View.GONE);
        } else {
            // 获取当前这个联系人状态
            String onlineStateContent = getOnlineStateContent(recent);

            // 如果状态为空，则什么都不显示
            if (TextUtils.isEmpty(onlineStateContent)) {
                holder.tvOnlineState.setVisibility(View.GONE);
            } else {
                holder.tvOnlineState.setVisibility(View.VISIBLE);
                holder.tvOnlineState.setText(getOnlineStateContent(recent));
            }
        }
    }
    /**
     * 更新昵称
     */
    protected void updateNickLabel(MessageHolder holder,String nick) {
        int maxWidth = ScreenUtil.screenWidth;

        // 左右两个大的margin
        int margin = ScreenUtil.dip2px(120);

        maxWidth = maxWidth - margin;

        if (maxWidth > 0) {
            holder.tvNickname.setMaxWidth(maxWidth);
        }

        holder.tvNickname.setText(nick);
    }


    /**
     * 未读数显示处理
     */
    protected String unreadCountShowRule(int unread) {
        return String.valueOf(Math.min(unread, 99));
    }


    protected String getContent(RecentContact recent) {
        return descOfMsg(recent);
    }
    protected String getOnlineStateContent(RecentContact recent) {
        // 只对p2p的tvOnlineState生效
        return recent.getSessionType() == SessionTypeEnum.P2P && NimUIKit.enableOnlineState() ? NimUIKit.getOnlineStateContentProvider().getSimpleDisplay(recent.getContactId()) : "";
    }
    /**
     * 最近联系人列表描述(最新的一条消息摘要)
     */
    protected String descOfMsg(RecentContact recent) {
        String content = null;
        if (recent.getMsgType() == MsgTypeEnum.text) {
            content = recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            if (content == null) {
                content = getDefaultDigest(null, recent);
            }
        } else {
            if (recent.getAttachment() != null) {
                if (content == null) {
                    content = getDefaultDigest(recent.getAttachment(), recent);
                }
            } else {
                content = "";
            }
        }

        return content;
    }


    /**
     * 对于未识别消息、自定义消息等的处理方式
     */
    private String getDefaultDigest(MsgAttachment attachment, RecentContact recent) {

        String content;
        switch (recent.getMsgType()) {
            case text:
                content = recent.getContent();
                break;
            case image:
                content = "[图片]";
                break;
            case video:
                content = "[视频]";
                break;
            case audio:
                content = "[语音消息]";
                break;
            case location:
                content = "[位置]";
                break;
            case file:
                content = "[文件]";
                break;
            case tip:
                List<String> uuids = new ArrayList<>();
                uuids.add(recent.getRecentMessageId());
                List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (messages != null && messages.size() > 0) {
                    content = messages.get(0).getContent();
                } else {
                    content = "[通知提醒]";
                }
                break;
            case notification:
                content = TeamNotificationHelper.getTeamNotificationText(recent.getContactId(),
                        recent.getFromAccount(),
                        (NotificationAttachment) recent.getAttachment());
                break;
            case avchat:
                AVChatAttachment avchat = (AVChatAttachment) attachment;
                if (avchat.getState() == AVChatRecordState.Missed
                        && !recent.getFromAccount().equals(NimUIKit.getAccount())) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[未接");

                    if (avchat.getType() == AVChatType.VIDEO) {
                        sb.append("视频电话]");
                    } else {
                        sb.append("音频电话]");
                    }
                    content = sb.toString();
                } else if (avchat.getState() == AVChatRecordState.Success) {
                    StringBuilder sb = new StringBuilder();
                    if (avchat.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]: ");
                    } else {
                        sb.append("[音频电话]: ");
                    }
                    sb.append(TimeUtil.secToTime(avchat.getDuration()));
                    content = sb.toString();
                } else {
                    if (avchat.getType() == AVChatType.VIDEO) {
                        content = "[视频电话]";
                    } else {
                        content = "[音频电话]";
                    }
                }
                break;

            case robot:
                content = "[机器人消息]";
                break;

            default:
                content = "[自定义消息] ";
                break;
        }
        return content;
    }
    /**
     * 此类是最近联系人列表的item ViewHolder
     */
    class MessageHolder {
        protected FrameLayout portraitPanel;
        protected HeadImageView imgHead;
        protected TextView tvNickname;
        protected View tvMessage;
        protected DropFake tvUnread;
        protected TextView tvDatetime;
        protected ImageView imgMsgStatus;
        protected TextView tvOnlineState;
        protected View bottomLine,topLine;
        protected Button delete,zhiding;
        private ImageView imgUnreadExplosion;
        private View frontView;
        private int lastUnreadCount = 0;
    }
    class ViewHolder {
        public TextView message_time;
        public TextView message_content;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
