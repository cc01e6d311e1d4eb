/*
 * Holds one template component and the view it owns, made once in the constructor through
 * createView. setAttribute parses each attribute as it arrives: transforms, alpha and visibility
 * go straight to the view, background and padding are rebuilt from stored fields, and width,
 * height and gesture are only stored. Sizes are turned into layout-params values when getWidth or
 * getHeight is read. The gesture text takes effect at onBind, which builds the controller that the
 * touch lambda consults, so onBind must follow the gesture attribute for touches to be handled.
 */
package app.ui.layout;

import app.gesture.action.GestureController;
import app.ui.action.BaseAction;
import app.ui.engine.ActionDispatcher;
import app.ui.engine.DataSource;
import app.ui.engine.LayoutTemplate;
import app.ui.engine.LifecycleCallback;
import app.ui.engine.TouchListener;
import app.ui.engine.ViewEventListener;
import app.ui.render.core.util.ColorParser;
import app.ui.render.core.util.ValueParser;
import app.util.DimensionUtil;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One component of a template and its Android view. Attributes are applied to the view as they are
 * set; the "gesture" attribute (a JSON array of rules) takes effect on onBind.
 */
public class ViewNode<T extends View> implements ActionDispatcher.Outcome, ActionDispatcher.Extra {
    protected Context context;
    /**
     * setAttribute, refresh and the setters check it for null, but the transform and alpha getters
     * read it directly and need it non-null.
     */
    protected T view;
    protected String id;
    protected String tag;
    /**
     * Set by setData and returned by getScope; onBind hands it to every rule action it creates.
     */
    protected JSONObject templateValues;
    protected ViewEventListener viewEventListener;
    protected ActionDispatcher actionDispatcher;
    protected TouchListener touchListener;

    private LayoutContainer parentContainer;
    private String componentName;
    private JSONObject rawAttributes = new JSONObject();
    private LayoutTemplate.ViewFactoryEntry templateEntry;
    private JSONObject templateExtras;
    private DataSource dataSource;
    private LifecycleCallback lifecycleCallback;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Set by setDirty and cleared by refresh, which relayouts the view only while it is set.
     */
    private boolean dirty;

    private String width;
    private String height;
    /**
     * Kept with borderRadius so that changing either one rebuilds the background with the other's
     * last value.
     */
    private int backgroundColor;
    private float borderRadius;
    private float padding;
    /**
     * Order is left, top, right, bottom, as setPadding takes them; NaN marks a side with no own
     * value, which then falls back to the general padding.
     */
    private final float[] sidePadding = {Float.NaN, Float.NaN, Float.NaN, Float.NaN};
    private String gesture;
    /**
     * The gesture text whose timer rules were last started, so binding again with the same text
     * does not start them twice.
     */
    private String startedTimers;
    private GestureController gestureController;

    public ViewNode(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unchecked")
    public ViewNode(Context context, LayoutContainer parent) {
        this.context = context;
        this.parentContainer = parent;
        // createView runs before any subclass field initialiser, so an override sees view still
        // null; NativeView relies on this to make its view. The cast is unchecked and erased to
        // View, so a wrong view type is not caught here.
        this.view = (T) createView();
    }

    /**
     * A FrameLayout for a container, a plain View otherwise; widgets override it.
     */
    public View createView() {
        return this instanceof LayoutContainer ? new FrameLayout(context) : new View(context);
    }

    public T getView() {
        return view;
    }

    public boolean isValid() {
        return view != null;
    }

    public void setAttribute(String key, String value) {
        // A null value is still applied: colours and dimensions become 0, alpha and scale 1,
        // rotations 0, visibility VISIBLE.
        if (key == null || view == null) {
            return;
        }
        // Unknown keys fall to the empty default, which lets a subclass call super first and then
        // handle its own keys.
        switch (key) {
            case "width":
                // Width and height are stored as text and change nothing until getWidth or
                // getHeight is read.
                width = value;
                break;
            case "height":
                height = value;
                break;
            case "tag":
                tag = value;
                break;
            case "backgroundColor":
                // Bad colour text gives 0, a fully transparent background, instead of keeping the
                // previous colour.
                backgroundColor = ColorParser.parseColor(value);
                applyBackground();
                break;
            case "borderRadius":
                borderRadius = DimensionUtil.parseDimension(context, value);
                applyBackground();
                break;
            case "alpha":
                // Alpha and scale fall back to 1, so text such as "half" leaves the view as it is.
                view.setAlpha(ValueParser.parseFloat(value, 1f));
                break;
            case "translateX":
                view.setTranslationX(DimensionUtil.parseDimension(context, value));
                break;
            case "translateY":
                view.setTranslationY(DimensionUtil.parseDimension(context, value));
                break;
            case "scaleX":
                view.setScaleX(ValueParser.parseFloat(value, 1f));
                break;
            case "scaleY":
                view.setScaleY(ValueParser.parseFloat(value, 1f));
                break;
            case "rotateX":
                view.setRotationX(ValueParser.parseFloat(value, 0f));
                break;
            case "rotateY":
                view.setRotationY(ValueParser.parseFloat(value, 0f));
                break;
            case "rotateZ":
                view.setRotation(ValueParser.parseFloat(value, 0f));
                break;
            case "visibility":
                // Any value other than "gone" or "invisible", null included, makes the view
                // visible.
                view.setVisibility("gone".equals(value) ? View.GONE
                        : "invisible".equals(value) ? View.INVISIBLE : View.VISIBLE);
                break;
            case "padding":
                padding = DimensionUtil.parseDimension(context, value);
                applyPadding();
                break;
            case "paddingLeft":
            case "paddingTop":
            case "paddingRight":
            case "paddingBottom": {
                // Maps the key to its sidePadding index: left 0, top 1, right 2, bottom 3.
                int side = "paddingLeft".equals(key) ? 0 : "paddingTop".equals(key) ? 1 : "paddingRight".equals(key) ? 2 : 3;
                sidePadding[side] = DimensionUtil.parseDimension(context, value);
                applyPadding();
                break;
            }
            case "gesture":
                // Only stored; the controller and timers are made from it at the next onBind.
                gesture = value;
                break;
            default:
        }
    }

    private void applyBackground() {
        // A new drawable each time, so any background given to the view elsewhere is replaced.
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(borderRadius);
        view.setBackground(background);
    }

    /**
     * A side with its own padding overrides the general padding.
     */
    private void applyPadding() {
        int[] px = new int[4];
        for (int i = 0; i < 4; i++) {
            // The cast truncates. With padding "8px" and paddingLeft "2.7px", the result is left
            // 2, and 8 for top, right and bottom.
            px[i] = (int) (Float.isNaN(sidePadding[i]) ? padding : sidePadding[i]);
        }
        view.setPadding(px[0], px[1], px[2], px[3]);
    }

    /**
     * Makes the gesture controller from the gesture rules, and starts the "timer" rules once for
     * each gesture text.
     */
    public void onBind() {
        // Runs on every bind and replaces the controller; when create gives null, touches go
        // unconsumed.
        gestureController = GestureController.create(this, gesture);
        // Timers start only for gesture text that differs from the last started text: binding
        // twice with the same rules starts them once, while changed text starts the timers of the
        // new rules.
        if (gestureController == null || TextUtils.equals(gesture, startedTimers)) {
            return;
        }
        // Recorded before the loop, so text holding no timer rule is not scanned again on the next
        // bind.
        startedTimers = gesture;
        JSONArray rules = new JSONArray();
        try {
            // On a parse failure the empty array stays, and the loop does nothing.
            rules = new JSONArray(gesture);
        } catch (org.json.JSONException ignored) {
            // create() has already parsed it
        }
        for (int i = 0; i < rules.length(); i++) {
            // Every rule becomes an action built with the node's current data, but only those of
            // type "timer" are run here; the rest are discarded.
            BaseAction action = BaseAction.Factory.create(context, this, rules.optJSONObject(i), templateValues);
            if (action != null && "timer".equals(action.getType())) {
                // The controller made above is set as listener before execute, so it is in place
                // before the timer starts.
                action.setListener(gestureController);
                action.execute();
            }
        }
    }

    public void refresh() {
        // The flag is cleared first, so one setDirty call leads to at most one layout request and
        // redraw.
        if (dirty && view != null) {
            dirty = false;
            view.requestLayout();
            view.invalidate();
        }
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public ViewNode findViewByTag(String tag) {
        // Only this node is compared; a null or empty tag never matches.
        return !TextUtils.isEmpty(tag) && TextUtils.equals(tag, this.tag) ? this : null;
    }

    public ViewNode findViewById(String id) {
        return !TextUtils.isEmpty(id) && TextUtils.equals(id, this.id) ? this : null;
    }

    /**
     * Margin params are converted for a FrameLayout parent, which reads its own params on layout.
     */
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Kept even when the view is null, so getLayoutParams returns what was last given.
        this.layoutParams = params;
        if (view == null || params == null) {
            return;
        }
        // Depends on the view's current parent, so params set before the view is added to a
        // FrameLayout are passed on unconverted.
        if (view.getParent() instanceof FrameLayout && params instanceof ViewGroup.MarginLayoutParams
                && !(params instanceof FrameLayout.LayoutParams)) {
            // The FrameLayout.LayoutParams copy keeps the sizes and margins of the given params.
            params = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        view.setLayoutParams(params);
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setData(JSONObject data) {
        this.templateValues = data;
    }

    public JSONObject getScope() {
        return templateValues;
    }

    /**
     * The id doubles as the node's key.
     */
    public Object getKey() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public JSONObject getRawAttributes() {
        return rawAttributes;
    }

    public void setRawAttributes(JSONObject rawAttributes) {
        // Null becomes an empty object, so getRawAttributes never returns null.
        this.rawAttributes = rawAttributes == null ? new JSONObject() : rawAttributes;
    }

    public LayoutTemplate.ViewFactoryEntry getTemplateEntry() {
        return templateEntry;
    }

    public void setTemplateEntry(LayoutTemplate.ViewFactoryEntry templateEntry) {
        this.templateEntry = templateEntry;
    }

    public void setTemplateExtras(JSONObject templateExtras) {
        this.templateExtras = templateExtras;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public LayoutContainer getParentContainer() {
        return parentContainer;
    }

    public void setParentContainer(LayoutContainer parentContainer) {
        this.parentContainer = parentContainer;
    }

    /**
     * A click on the view is reported to the listener.
     */
    public void setViewEventListener(ViewEventListener listener) {
        this.viewEventListener = listener;
        if (view != null && listener != null) {
            // A null listener leaves any earlier click handler in place; the lambda captures the
            // listener passed in, not the field.
            view.setOnClickListener(v -> listener.onViewEvent(this));
        }
    }

    public ActionDispatcher getActionDispatcher() {
        return actionDispatcher;
    }

    public void setActionDispatcher(ActionDispatcher actionDispatcher) {
        this.actionDispatcher = actionDispatcher;
    }

    /**
     * Each touch goes to the listener first, then to the gesture controller, whose answer says
     * whether the touch is consumed.
     */
    public void setTouchListener(TouchListener listener) {
        this.touchListener = listener;
        if (view == null) {
            return;
        }
        // The field and the controller are read at touch time, so a controller made by a later
        // onBind is used without setting the listener again.
        view.setOnTouchListener((v, event) -> {
            if (touchListener != null) {
                // The listener's result is ignored; it sees each touch but cannot consume it.
                touchListener.onTouch(this, event);
            }
            // Before the first onBind, or with no controller, the touch is not consumed and the
            // view's own click handling still runs.
            return gestureController != null && gestureController.onTouch(event);
        });
    }

    public void setLifecycleCallback(LifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    public int getWidth() {
        return sizeOf(width);
    }

    public int getHeight() {
        return sizeOf(height);
    }

    /**
     * -1 for match_parent, -2 for wrap_content or no size, else the dimension in px.
     */
    private int sizeOf(String size) {
        if ("match_parent".equals(size)) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (TextUtils.isEmpty(size) || "wrap_content".equals(size)) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Text that is not a dimension becomes 0, a zero size rather than wrap_content; e.g. "100"
        // at density 2 gives 200 and "auto" gives 0.
        return (int) DimensionUtil.parseDimension(context, size);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public float getTranslateX() {
        // These getters read the view itself, so they also reflect changes made straight to it,
        // such as by an animator, not only attribute values.
        return view.getTranslationX();
    }

    public float getTranslateY() {
        return view.getTranslationY();
    }

    public float getScaleX() {
        return view.getScaleX();
    }

    public float getScaleY() {
        return view.getScaleY();
    }

    public float getRotateX() {
        return view.getRotationX();
    }

    public float getRotateY() {
        return view.getRotationY();
    }

    public float getRotateZ() {
        return view.getRotation();
    }

    public float getAlpha() {
        return view.getAlpha();
    }
}
