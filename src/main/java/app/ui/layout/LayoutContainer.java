/*
 * Wraps a ViewGroup as a tree node: it keeps a list of child ViewNodes alongside the real view
 * hierarchy and adds each child's view to the group as the child is added. Lookups by tag or id
 * search the tree depth-first. Its nested LayoutParams collects size, margin and padding
 * attributes parsed from string keys and values. It then builds a MarginLayoutParams in which a
 * side-specific margin overrides the shared margin.
 */
package app.ui.layout;

import app.util.DimensionUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 布局容器封装类
 */
public class LayoutContainer<E extends ViewGroup> extends ViewNode<E> {

    /**
     * Kept in add order; this order sets the depth-first search order of findViewByTag and
     * findViewById.
     */
    protected List<ViewNode<View>> children = new ArrayList<>();

    public LayoutContainer(Context context) {
        this(context, null);
    }

    public LayoutContainer(Context context, LayoutContainer parent) {
        super(context, parent);
    }

    public List<ViewNode<View>> getChildren() {
        return children;
    }

    /**
     * Null children are ignored; a child without a view is kept in the list but never added to
     * view.
     */
    public void addChild(ViewNode child) {
        if (child == null) {
            return;
        }
        // The child goes into the list before its view is checked, so the id and tag searches
        // still reach a viewless child.
        children.add(child);

        View childView = child.getView();
        if (childView != null) {
            view.addView(childView);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public ViewNode findViewByTag(String tag) {
        // An empty or null tag never matches this node but is still passed down to each child; the
        // first match in child order wins, so a duplicate tag deeper in a later child is never
        // returned.
        if (!TextUtils.isEmpty(tag) && TextUtils.equals(tag, this.tag)) {
            return this;
        }
        for (ViewNode node : children) {
            if (node != null) {
                ViewNode result = node.findViewByTag(tag);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    @Override
    public ViewNode findViewById(String id) {
        // Same rules as the tag search: the node itself is checked before its children, and the
        // first hit stops the walk.
        if (!TextUtils.isEmpty(id) && TextUtils.equals(id, this.id)) {
            return this;
        }
        for (ViewNode node : children) {
            if (node != null) {
                ViewNode result = node.findViewById(id);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Like addChild, but the given params go to addView; a null child is ignored and a viewless
     * child is only listed.
     */
    public void addChildWithParams(ViewNode child, ViewGroup.LayoutParams params) {
        if (child == null) {
            return;
        }
        children.add(child);

        View childView = child.getView();
        if (childView != null) {
            view.addView(childView, params);
        }
    }


    /**
     * Fresh params: width and height WRAP_CONTENT, every margin and padding zero and unset.
     */
    public LayoutParams newLayoutParams() {
        return new LayoutParams();
    }

    /**
     * Collects attribute values one key at a time. The has flags record which sides were given
     * explicitly, so toLayoutParams can tell an explicit side from the shared margin whatever
     * order the keys arrive in.
     */
    public static class LayoutParams {
        protected float width = ViewGroup.LayoutParams.WRAP_CONTENT;
        protected float height = ViewGroup.LayoutParams.WRAP_CONTENT;
        protected float margin;
        protected float marginLeft;
        protected float marginRight;
        protected float marginTop;
        protected float marginBottom;

        protected float padding;
        protected float paddingLeft;
        protected float paddingRight;
        protected float paddingTop;
        protected float paddingBottom;
        protected ViewGroup.LayoutParams layoutParams;

        protected boolean hasMarginLeft;
        protected boolean hasMarginRight;
        protected boolean hasMarginTop;
        protected boolean hasMarginBottom;

        protected boolean hasPaddingLeft;
        protected boolean hasPaddingRight;
        protected boolean hasPaddingTop;
        protected boolean hasPaddingBottom;

        /**
         * An empty key returns at once; value can be null, and for a size key it then reaches
         * parseDimension.
         */
        public void parseAttribute(Context context, String key, String value) {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            // Unknown keys are ignored; margin and padding set only the shared value and leave the
            // has flags alone.
            switch (key) {
                case "width":{
                    // The keywords map to the platform's MATCH_PARENT and WRAP_CONTENT constants;
                    // any other string goes to DimensionUtil.parseDimension.
                    if (TextUtils.equals(value, "match_parent")) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT;
                        return;
                    }
                    if (TextUtils.equals(value, "wrap_content")) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        return;
                    }
                    width = DimensionUtil.parseDimension(context, value);
                    break;
                }
                case "height":{
                    if (TextUtils.equals(value, "match_parent")) {
                        height = ViewGroup.LayoutParams.MATCH_PARENT;
                        return;
                    }
                    if (TextUtils.equals(value, "wrap_content")) {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        return;
                    }
                    height = DimensionUtil.parseDimension(context, value);
                    break;
                }
                case "margin":{
                    margin = DimensionUtil.parseDimension(context, value);
                    break;
                }
                case "marginLeft":{
                    marginLeft = DimensionUtil.parseDimension(context, value);
                    hasMarginLeft = true;
                    break;
                }
                case "marginRight":{
                    marginRight = DimensionUtil.parseDimension(context, value);
                    hasMarginRight = true;
                    break;
                }
                case "marginTop":{
                    marginTop = DimensionUtil.parseDimension(context, value);
                    hasMarginTop = true;
                    break;
                }
                case "marginBottom":{
                    marginBottom = DimensionUtil.parseDimension(context, value);
                    hasMarginBottom = true;
                    break;
                }
                case "padding":{
                    padding = DimensionUtil.parseDimension(context, value);
                    break;
                }
                case "paddingLeft":{
                    paddingLeft = DimensionUtil.parseDimension(context, value);
                    hasPaddingLeft = true;
                    break;
                }
                case "paddingRight":{
                    paddingRight = DimensionUtil.parseDimension(context, value);
                    hasPaddingRight = true;
                    break;
                }
                case "paddingTop":{
                    paddingTop = DimensionUtil.parseDimension(context, value);
                    hasPaddingTop = true;
                    break;
                }
                case "paddingBottom":
                    paddingBottom = DimensionUtil.parseDimension(context, value);
                    hasPaddingBottom = true;
                    break;
                default:
            }
        }

        @Override
        public String toString() {
            // Padding and the has flags are left out of this text.
            return "LayoutParams{" +
                    "mWidth=" + width +
                    ", mHeight=" + height +
                    ", mMargin=" + margin +
                    ", mMarginLeft=" + marginLeft +
                    ", mMarginRight=" + marginRight +
                    ", mMarginTop=" + marginTop +
                    ", mMarginBottom=" + marginBottom +
                    ", mParams=" + layoutParams +
                    '}';
        }

        public ViewGroup.LayoutParams toLayoutParams() {
            // Width and height are cast to int, so a parsed size of 10.7 becomes 10; the negative
            // MATCH_PARENT and WRAP_CONTENT values survive the cast unchanged.
            ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams((int)width, (int) height);
            // Example: margin 8 with marginLeft 2 gives left 2 and right, top and bottom 8,
            // whether marginLeft was parsed before or after margin.
            param.leftMargin = (int)(hasMarginLeft ? marginLeft : margin);
            param.rightMargin = (int)(hasMarginRight ? marginRight : margin);
            param.topMargin = (int)(hasMarginTop ? marginTop : margin);
            param.bottomMargin = (int)(hasMarginBottom ? marginBottom : margin);
            return param;
        }

    }
}
