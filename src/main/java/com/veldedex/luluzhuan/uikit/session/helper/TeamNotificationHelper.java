/*
 * Builds a one-line summary of a team notification from the sender's title and the team's title.
 */
package com.veldedex.luluzhuan.uikit.session.helper;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.veldedex.luluzhuan.uikit.uinfo.UserInfoHelper;

/**
 * 群通知消息的摘要：发出者与群名
 */
public class TeamNotificationHelper {

    public static String getTeamNotificationText(String teamId, String fromAccount, NotificationAttachment attachment) {
        // Both names come from UserInfoHelper: a sender who is the current account and a team t1
        // not yet cached give "[群通知] 我（t1）"; the attachment does not change the text.
        return "[群通知] " + UserInfoHelper.getUserTitleName(fromAccount, SessionTypeEnum.P2P) + "（"
                + UserInfoHelper.getUserTitleName(teamId, SessionTypeEnum.Team) + "）";
    }
}
