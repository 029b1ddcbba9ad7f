/*
 * Holds one lottery result as three strings: link text, content and date. The public no-argument
 * constructor and setters allow reflective creation and filling, and @Keep stops shrinking from
 * removing or renaming these members.
 */
package com.kl.bestklguessing.pojo;

import androidx.annotation.Keep;

@Keep
public class LotteryResult {
    private String linkText;
    private String content;
    private String date;

    public LotteryResult() {
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public LotteryResult(String linkText, String content, String date) {
        this.linkText = linkText;
        this.content = content;
        this.date = date;
    }
}
