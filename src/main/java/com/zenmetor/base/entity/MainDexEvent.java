package com.zenmetor.base.entity;

/**
 * An event between the screens: a type (such as 101 share done, 520 signed in) and a command.
 */
public class MainDexEvent {
    private int type;
    private int command;

    public MainDexEvent(int type, int command) {
        this.type = type;
        this.command = command;
    }

    public int getType() {
        return type;
    }

    public int getCommand() {
        return command;
    }
}
