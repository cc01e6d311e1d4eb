/*
 * Serializable template made of two lists: picture entries, each naming an asset by resource_name,
 * and text entries. The lists are stored and returned as given, without copying, and no null check
 * is made.
 */
package com.solrodex.sticker.entitys;

import java.io.Serializable;
import java.util.List;

/** A trademark template: its pictures (asset names) and its texts. */
public class TrademarkEntity implements Serializable {
    private List<ImageListBean> image_list;
    private List<TextListBean> text_list;

    public TrademarkEntity(List<ImageListBean> image_list, List<TextListBean> text_list) {
        this.image_list = image_list;
        this.text_list = text_list;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public List<TextListBean> getText_list() {
        return text_list;
    }

    /**
     * Holds one asset name; which asset folder it refers to is up to the caller.
     */
    public static class ImageListBean implements Serializable {
        private String resource_name;

        public ImageListBean(String resource_name) {
            this.resource_name = resource_name;
        }

        public String getResource_name() {
            return resource_name;
        }
    }

    /**
     * Holds one text line of the template.
     */
    public static class TextListBean implements Serializable {
        private String text;

        public TextListBean(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
