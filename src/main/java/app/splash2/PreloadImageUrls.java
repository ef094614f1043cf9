/*
 * Carries the resource URLs a splash preload may fetch, grouped by kind: logo, oneshot images and
 * alpha videos, join images and videos, last video frames, and action buttons. Each group is a
 * separate List of ResourceUrl with a plain getter and setter. Lists are stored and returned by
 * reference and stay null until set.
 */
package app.splash2;

import app.resource.ResourceUrl;

import java.util.List;

public class PreloadImageUrls {

    /**
     * Fields are package-private, so code in app.splash2 can also assign them without the setters.
     */
    List<ResourceUrl> logoUrls;

    List<ResourceUrl> oneshotImgUrls;

    List<ResourceUrl> oneshotAlphaVideoUrls;

    List<ResourceUrl> joinImageUrls;

    List<ResourceUrl> joinVideoUrls;

    List<ResourceUrl> videoLastFrameImgUrls;

    List<ResourceUrl> actionButtonImgUrls;

    /**
     * Getters return the stored list itself, so a caller that changes it changes this object's
     * contents.
     */
    public List<ResourceUrl> getActionButtonImgUrls() {
        return this.actionButtonImgUrls;
    }

    public List<ResourceUrl> getJoinImageUrls() {
        return this.joinImageUrls;
    }

    public List<ResourceUrl> getJoinVideoUrls() {
        return this.joinVideoUrls;
    }

    public List<ResourceUrl> getLogoUrls() {
        return this.logoUrls;
    }

    public List<ResourceUrl> getOneshotAlphaVideoUrls() {
        return this.oneshotAlphaVideoUrls;
    }

    public List<ResourceUrl> getOneshotImgUrls() {
        return this.oneshotImgUrls;
    }

    public List<ResourceUrl> getVideoLastFrameImgUrls() {
        return this.videoLastFrameImgUrls;
    }

    public void setActionButtonImgUrls(List<ResourceUrl> actionButtonImgUrls) {
        this.actionButtonImgUrls = actionButtonImgUrls;
    }

    public void setJoinImageUrls(List<ResourceUrl> joinImageUrls) {
        this.joinImageUrls = joinImageUrls;
    }

    public void setJoinVideoUrls(List<ResourceUrl> joinVideoUrls) {
        this.joinVideoUrls = joinVideoUrls;
    }

    public void setLogoUrls(List<ResourceUrl> logoUrls) {
        this.logoUrls = logoUrls;
    }

    public void setOneshotAlphaVideoUrls(List<ResourceUrl> oneshotAlphaVideoUrls) {
        this.oneshotAlphaVideoUrls = oneshotAlphaVideoUrls;
    }

    public void setOneshotImgUrls(List<ResourceUrl> oneshotImgUrls) {
        this.oneshotImgUrls = oneshotImgUrls;
    }

    public void setVideoLastFrameImgUrls(List<ResourceUrl> videoLastFrameImgUrls) {
        this.videoLastFrameImgUrls = videoLastFrameImgUrls;
    }
}
