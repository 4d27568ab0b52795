/*
 * Pairs a game id with its name as two mutable strings, both null until set.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 游戏
 */
public class Game_Info_ListBean {

    private String game_id;
    private String game_name;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }
}
