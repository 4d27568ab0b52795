/*
 * Chooses the title for a session id: team sessions look up the team cache, and every other type
 * compares the id with the logged-in account.
 */
package com.veldedex.luluzhuan.uikit.uinfo;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.veldedex.luluzhuan.uikit.NimUIKit;
import com.veldedex.luluzhuan.uikit.cache.TeamDataCache;

/**
 * 会话标题：自己显示"我"，好友显示其帐号（云信不含用户资料），群显示群名（未缓存时为群id）
 */
public class UserInfoHelper {

    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = TeamDataCache.getInstance().getTeamById(id);
            // A team missing from the cache falls back to its raw id.
            return team == null ? id : team.getName();
        }
        // Any session type other than Team comes here, so a null id returns null, and so does
        // every id while no account is logged in.
        if (id != null && id.equals(NimUIKit.getAccount())) {
            return "我";
        }
        return id;
    }
}
