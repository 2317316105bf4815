/*
 * Holds one customer comment as plain fields. Only the like flag and the like count can be changed
 * after construction.
 */
package com.quarevo.tech.bean;

import java.io.Serializable;

/**
 * A customer's comment (or a reply to one). Travels in an Intent, so it is Serializable. tags and
 * imageUrl are comma-separated.
 */
public class Comment implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
     * changing fields changes that value.
     */
    private long id;
    private String avatar;
    private String displayName;
    private String createDate;
    private String serviceName;
    private String content;
    private String tags;
    private String imageUrl;
    private float score;
    private int commentCount;
    private int likeCount;
    /**
     * setLike and setLikeCount are independent, so a caller toggling a like must update both.
     */
    private boolean like;

    public long getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getContent() {
        return content;
    }

    public String getTags() {
        return tags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getScore() {
        return score;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
