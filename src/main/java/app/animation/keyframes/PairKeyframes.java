/*
 * Builds paired x and y float keyframes for TRANSLATE or SCALE from values written as two-element
 * JSON arrays. X frames go into the inherited keyframes list and y frames into yKeyframes. Each
 * accepted value adds one frame to both lists at the same fraction, so the two holders built by
 * createHolders stay aligned. Both holders use FloatEvaluator.
 */
package app.animation.keyframes;

import app.ui.render.core.animation.AnimationProperty;
import app.util.DimensionUtil;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import app.ui.layout.ViewNode;

/**
 * 动画值为2个（x、y），且坐标值为有序，可一次生成多个动画值的处理
 * */
public class PairKeyframes extends KeyframeHolderBase {

    private List<Keyframe> yKeyframes = new ArrayList<>();

    public PairKeyframes(Context context, ViewNode valueSource, String propertyName, Map<Float, String> keyframes) {
        super(context, valueSource, propertyName, keyframes);
    }

    @Override
    public void addStartKeyframe() {
        // Start frames exist only for TRANSLATE and SCALE; for other types both stay null and
        // neither list gets a start frame.
        Keyframe keyframeX = null, keyframeY = null;
        switch (type) {
        case TRANSLATE:
            keyframeX = Keyframe.ofFloat(0, valueSource.getTranslateX());
            keyframeY = Keyframe.ofFloat(0, valueSource.getTranslateY());
            break;
        case SCALE:
            keyframeX = Keyframe.ofFloat(0, valueSource.getScaleX());
            keyframeY = Keyframe.ofFloat(0, valueSource.getScaleY());
            break;
        }
        if (keyframeX != null) {
            keyframes.add(keyframeX);
        }
        if (keyframeY != null) {
            yKeyframes.add(keyframeY);
        }
    }

    @Override
    public void addKeyframe(float percent, String setArgs) {
        // Empty values, arrays whose length is not two, and unparseable JSON are skipped without
        // adding a frame to either list.
        if (TextUtils.isEmpty(setArgs)) {
            return;
        }
        try {
            JSONArray arr = new JSONArray(setArgs);
            if (arr.length() != 2) {
                return;
            }
            // optDouble gives NaN for a missing or non-numeric element. Translations such as [10,
            // 20] are given in dp and converted to pixels, while scale values are used as is.
            float x = (float) arr.optDouble(0);
            float y = (float) arr.optDouble(1);
            if (type == AnimationProperty.TRANSLATE) {
                x = DimensionUtil.dpToPx(context, x);
                y = DimensionUtil.dpToPx(context, y);
            }
            keyframes.add(Keyframe.ofFloat(percent, x));
            yKeyframes.add(Keyframe.ofFloat(percent, y));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<PropertyValuesHolder> createHolders() {
        String type = this.type.getPropertyName();
        buildKeyframes();
        // The property name gets an X or a Y suffix, giving one holder per axis.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(type + "X", keyframes.toArray(new Keyframe[0]));
        holders.add(holderX);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(type + "Y", yKeyframes.toArray(new Keyframe[0]));
        holders.add(holderY);

        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            holderX.setEvaluator(evaluator);
            holderY.setEvaluator(evaluator);
        }
        return holders;
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }
}
