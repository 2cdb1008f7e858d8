package com.lanralix.actor;

/**
 * One entry of the partners list: its name, the link a tap opens and its icon.
 */
public class PartnerApp {

    private String name;
    private String uri;
    private int imageDrawable;

    public PartnerApp(String name, String uri, int imageDrawable) {
        this.name = name;
        this.uri = uri;
        this.imageDrawable = imageDrawable;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

}
