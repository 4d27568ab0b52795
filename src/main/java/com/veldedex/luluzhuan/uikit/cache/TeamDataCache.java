/*
 * Holds a single shared map from team id to Team, which getTeamById reads while holding the
 * instance lock.
 */
package com.veldedex.luluzhuan.uikit.cache;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

/**
 * 群资料缓存：按群id取群
 */
public class TeamDataCache {

    private static final TeamDataCache instance = new TeamDataCache();

    /**
     * Read only inside synchronized methods, so every access goes through the cache's lock.
     */
    private final Map<String, Team> teams = new HashMap<>();

    public static TeamDataCache getInstance() {
        return instance;
    }

    /**
     * 缓存中的群，没有时为null
     */
    public synchronized Team getTeamById(String teamId) {
        return teams.get(teamId);
    }
}
