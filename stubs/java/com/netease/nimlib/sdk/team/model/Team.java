/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * An IM team (group), known by its id.
 */
package com.netease.nimlib.sdk.team.model;

public class Team {

    private final String id;
    private final String name;

    public Team(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
