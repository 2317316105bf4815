/*
 * Holds the technician's verification submission as ten string fields, each read through its own
 * getter. No constructor or setter is declared, so every field stays null until something assigns
 * it directly, and readers should expect null for any part that was not sent.
 */
package com.quarevo.tech.bean;

/**
 * The technician's submitted verification data. skillTags and credentialsImages are comma-
 * separated.
 */
public class VerifyInfo {

    private String idAImage;
    private String idBImage;
    private String realName;
    private String idNumber;
    private String avatarImage;
    private String jobImage;
    private String healthImage;
    /**
     * Several images share this one string, so split it on commas to get each one.
     */
    private String credentialsImages;
    private String skillTags;
    private String description;

    public String getIdAImage() {
        return idAImage;
    }

    public String getIdBImage() {
        return idBImage;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public String getJobImage() {
        return jobImage;
    }

    public String getHealthImage() {
        return healthImage;
    }

    public String getCredentialsImages() {
        return credentialsImages;
    }

    public String getSkillTags() {
        return skillTags;
    }

    public String getDescription() {
        return description;
    }
}
