package app.ui.engine;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A parsed template: {"root": entry, "cells": [entry...], "config": {}, "extras": {}}, where an
 * entry is {"name", "id", "attributes", "children": [entry...]}. A bare entry (an object with a
 * "name" and no "root") is taken as the root.
 */
public class LayoutTemplate {
    private ViewFactoryEntry rootEntry;
    private final List<ViewFactoryEntry> cellEntries = new ArrayList<>();
    private JSONObject config;
    private JSONObject extras;

    public LayoutTemplate(JSONObject template, JSONObject data) {
        this(template, data, null);
    }

    /**
     * A non-null config replaces the template's own "config". The data is evaluated later, by the
     * engine, so the template only keeps the raw text.
     */
    public LayoutTemplate(JSONObject template, JSONObject data, JSONObject config) {
        if (template != null) {
            JSONObject root = template.optJSONObject("root");
            if (root == null && template.has("name")) {
                root = template;
            }
            rootEntry = ViewFactoryEntry.parse(root);
            JSONArray cells = template.optJSONArray("cells");
            for (int i = 0; cells != null && i < cells.length(); i++) {
                ViewFactoryEntry cell = ViewFactoryEntry.parse(cells.optJSONObject(i));
                if (cell != null) {
                    cellEntries.add(cell);
                }
            }
            this.config = template.optJSONObject("config");
            this.extras = template.optJSONObject("extras");
        }
        if (config != null) {
            this.config = config;
        }
    }

    public static boolean isValid(ViewFactoryEntry entry) {
        return entry != null && !TextUtils.isEmpty(entry.getComponentName());
    }

    public ViewFactoryEntry getRootEntry() {
        return rootEntry;
    }

    public List<ViewFactoryEntry> getCellEntries() {
        return cellEntries;
    }

    public JSONObject getConfig() {
        return config;
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * One component of the template with its raw (unevaluated) id and attributes.
     */
    public static class ViewFactoryEntry {
        private String componentName;
        private String id;
        private JSONObject attributes;
        private List<ViewFactoryEntry> children = Collections.emptyList();

        static ViewFactoryEntry parse(JSONObject json) {
            if (json == null) {
                return null;
            }
            ViewFactoryEntry entry = new ViewFactoryEntry();
            entry.componentName = json.optString("name");
            entry.id = json.optString("id");
            JSONObject attributes = json.optJSONObject("attributes");
            entry.attributes = attributes == null ? new JSONObject() : attributes;
            JSONArray children = json.optJSONArray("children");
            if (children != null) {
                entry.children = new ArrayList<>();
                for (int i = 0; i < children.length(); i++) {
                    ViewFactoryEntry child = parse(children.optJSONObject(i));
                    if (child != null) {
                        entry.children.add(child);
                    }
                }
            }
            return entry;
        }

        public String getComponentName() {
            return componentName;
        }

        public String getId() {
            return id;
        }

        public JSONObject getAttributes() {
            return attributes;
        }

        public List<ViewFactoryEntry> getChildren() {
            return children;
        }
    }
}
