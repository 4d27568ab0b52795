/*
 * Carries one clan match as a WarInfor, together with the members of both sides, a join flag and a
 * countdown, all stored as given with no checks.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

public class WarDetailsInfo {

    List<TeamAInfo> teamAInfoList;
    String join_flag;
    WarInfor clanMatchInfo;
    /**
     * Held apart from the count_down inside clanMatchInfo, and nothing here keeps the two equal.
     */
    String count_down;
    /**
     * Side B also uses TeamAInfo as its element type, so both lists hold the same kind of entry.
     */
    List<TeamAInfo> teamBInfoList;
    public List<TeamAInfo> getTeamAInfoList() {
        return teamAInfoList;
    }

    public void setTeamAInfoList(List<TeamAInfo> teamAInfoList) {
        this.teamAInfoList = teamAInfoList;
    }

    public String getJoin_flag() {
        return join_flag;
    }

    public void setJoin_flag(String join_flag) {
        this.join_flag = join_flag;
    }

    public WarInfor getClanMatchInfo() {
        return clanMatchInfo;
    }

    public void setClanMatchInfo(WarInfor clanMatchInfo) {
        this.clanMatchInfo = clanMatchInfo;
    }

    public String getCount_down() {
        return count_down;
    }

    public void setCount_down(String count_down) {
        this.count_down = count_down;
    }

    public List<TeamAInfo> getTeamBInfoList() {
        return teamBInfoList;
    }

    public void setTeamBInfoList(List<TeamAInfo> teamBInfoList) {
        this.teamBInfoList = teamBInfoList;
    }


}
