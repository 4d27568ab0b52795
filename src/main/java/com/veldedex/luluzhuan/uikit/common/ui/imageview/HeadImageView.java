/*
 * A circular image view whose two load methods each set a fixed drawable resource, one for
 * accounts and one for teams, whatever account or team is passed.
 */
package com.veldedex.luluzhuan.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 会话头像：云信不含用户资料，好友与群都显示默认头像
 */
public class HeadImageView extends CircleImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        setImageResource(R.mipmap.head);
    }

    public void loadTeamIconByTeam(Team team) {
        setImageResource(R.mipmap.friends_message);
    }
}
