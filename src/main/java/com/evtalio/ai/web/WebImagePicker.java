/*
 * Image picker subclass that stores the owning bridge and a title and adds no behaviour of its
 * own.
 */
package com.evtalio.ai.web;

public final class WebImagePicker extends com.github.gzuliyujiang.imagepicker.d_2 {
    public final JsBridge owner;
    public final String title;

    public WebImagePicker(JsBridge owner, String title) {
        this.owner = owner;
        this.title = title;
    }

}
