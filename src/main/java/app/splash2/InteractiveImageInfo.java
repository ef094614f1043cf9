/*
 * Holds a package-visible list of ResourceUrl for interactive images; the getter and setter pass
 * the list by reference.
 */
package app.splash2;

import app.resource.ResourceUrl;

import java.util.List;

public class InteractiveImageInfo {

    List<ResourceUrl> interactiveImgUrls;

    public List<ResourceUrl> getInteractiveImgUrls() {
        return this.interactiveImgUrls;
    }

    public void setInteractiveImgUrls(List<ResourceUrl> interactiveImgUrls) {
        this.interactiveImgUrls = interactiveImgUrls;
    }
}
