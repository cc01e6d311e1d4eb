/*
 * Holds one feed entry: the JSON object its card is bound and templated with, and the view type
 * that selects which template builds that card.
 */
package app.ui.dynamic.render.feed;

import org.json.JSONObject;

public class ItemModel {

    private JSONObject data;

    private int viewType;

    public ItemModel() {
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public ItemModel(JSONObject data, int viewType) {
        this.data = data;
        this.viewType = viewType;
    }

}
