package com.lanralix.actor;

/**
 * One health tip from the tips server: its title ("Tip # n") and its text.
 */
public class HealthTip {

    private String title;
    private String content;

    public HealthTip(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
