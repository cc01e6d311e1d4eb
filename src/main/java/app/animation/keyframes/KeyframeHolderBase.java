/*
 * Turns a map of percent positions (0-100) to value strings into Android keyframes and
 * PropertyValuesHolders for one animated property. createHolders drives the flow: buildKeyframes
 * fills the keyframes list, and each subclass's addStartKeyframe, addKeyframe and createEvaluator
 * decide how values are read, parsed and interpolated. The AnimationProperty held in type supplies
 * the holder's property name and selects the subclasses' branches.
 */
package app.animation.keyframes;

import app.ui.render.core.animation.AnimationProperty;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.ui.layout.ViewNode;

/**
 * 关键帧数据实体生成
 *
 * @see SingleKeyframes 普通动画关键帧值生成
 * @see PairKeyframes 坐标动画关键帧生成
 * @see ColorKeyframes 视图颜色动画关键帧生成
 */
public abstract class KeyframeHolderBase {
    protected Context context;
    protected ViewNode valueSource;
    protected String propertyName;
    protected Map<Float, String> keyframeMap;
    protected List<PropertyValuesHolder> holders;
    protected List<Keyframe> keyframes;
    protected AnimationProperty type;

    /**
     * @param valueSource 属性参考的视图节点（当需要获取起始值时从该值中取）
     * @param propertyName 属性名称
     * @param keyframes 关键帧帧位置与数据定义
     */
    public KeyframeHolderBase(Context context, ViewNode valueSource, String propertyName, Map<Float, String> keyframes) {
        this.context = context;
        this.propertyName = propertyName;
        this.keyframeMap = keyframes;
        this.holders = new ArrayList<>();
        this.keyframes = new ArrayList<>();
        // Resolved once here; createHolders, getType and the subclass switches all dereference it.
        this.type = AnimationProperty.fromName(this.propertyName);
        this.valueSource = valueSource;
    }

    public boolean hasStartKeyframe() {
        //是否定义了起始关键帧
        if (keyframeMap != null && keyframeMap.size() > 0) {
            if (keyframeMap.containsKey(0f)) return true;
        }
        return false;
    }

    public List<PropertyValuesHolder> createHolders() {
        String type = this.type.getPropertyName();
        // Keyframes are built before the holder reads them. Each call appends to the keyframes and
        // holders lists already built.
        buildKeyframes();
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(type, keyframes.toArray(new Keyframe[0]));
        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            holder.setEvaluator(evaluator);
        }
        holders.add(holder);
        return holders;
    }

    public void buildKeyframes() {
        if (keyframeMap != null && keyframeMap.size() > 0) {
            // With no 0% entry, the subclass may add a start frame taken from valueSource's
            // current value, so the animation begins where the node already is.
            if (!hasStartKeyframe()) {
                addStartKeyframe();
            }
            // Entries are added in the map's iteration order, which is ascending percent for a
            // TreeMap; percent 25 becomes fraction 0.25.
            for (Map.Entry<Float, String> entry : keyframeMap.entrySet()) {
                if (entry == null) continue;
                //convert to float 0-1
                addKeyframe(entry.getKey() / 100, entry.getValue());
            }
            addEndKeyframe();
        }
    }

    /**
     * 类型字符串
     */
    public String getType() {
        return this.type.getTypeName();
    }

    /**
     * 若未设置100%的关键帧，则对应动画属性结束值由设置的最后一个值确定
     */
    public void addEndKeyframe() {
        // Only a TreeMap can report its last key, so other maps get no end frame. Example: {0:a,
        // 60:b} adds a frame at 1.0 with value b, so the value holds from 60% to the end.
        if (keyframeMap != null && keyframeMap.size() > 0 && keyframeMap instanceof TreeMap) {
            TreeMap<Float, String> treeMap = (TreeMap<Float, String>) keyframeMap;
            Float lastKey = treeMap.lastKey();
            if (lastKey == 100f) {
                return;
            }
            // keyframe fractions are in 0-1
            addKeyframe(1f, keyframeMap.get(lastKey));
        }
    }

    /**
     * 添加动画起始帧（自动命令的视图默认的起始值是从视图树中取值）
     */
    public abstract void addStartKeyframe();

    /**
     * @param percent 动画百分比（0-1）
     * @param setArgs 目标值
     */
    public abstract void addKeyframe(float percent, String setArgs);

    /**
     * @return 根据动画属性值，生成对应的TypeEvaluator对象
     */
    public abstract TypeEvaluator createEvaluator();

}
