package com.quarevo.tech.bean;

/**
 * Comment counts by kind, for the tabs of the comment list: all, good, middle, bad and with
 * images.
 */
public class CommentSum {

    private int allCommentNumber;
    private int goodCommentNumber;
    private int middleCommentNumber;
    private int badCommentNumber;
    private int haveImageNumber;

    public int getAllCommentNumber() {
        return allCommentNumber;
    }

    public int getGoodCommentNumber() {
        return goodCommentNumber;
    }

    public int getMiddleCommentNumber() {
        return middleCommentNumber;
    }

    public int getBadCommentNumber() {
        return badCommentNumber;
    }

    public int getHaveImageNumber() {
        return haveImageNumber;
    }
}
