/*
 * One row of a sectioned list: either a header string or a group of ImageBeans. Each constructor
 * sets type to TYPE_HEADER or TYPE_ITEM and leaves the other payload null, so callers check
 * getType before reading a payload.
 */
package com.ixrotra.camera30.entitys;

import java.util.List;

public class ListItem {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private int type;
    private String header;
    private List<ImageBean> imageBeans;

    public ListItem(String header) {
        this.type = TYPE_HEADER;
        this.header = header;
        this.imageBeans = null;
    }

    public ListItem(List<ImageBean> imageBeans) {
        this.type = TYPE_ITEM;
        this.imageBeans = imageBeans;
        this.header = null;
    }
    // 添加 getter 方法
    public int getType() {
        return type;
    }

    public String getHeader() {
        return header;
    }

    public List<ImageBean> getImageBeans() {
        return imageBeans;
    }
}
