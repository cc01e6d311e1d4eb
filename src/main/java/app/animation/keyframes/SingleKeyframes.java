/*
 * Builds float keyframes for a single-valued property such as one translation axis, one scale
 * axis, a rotation, alpha or border radius, all interpolated with FloatEvaluator. The start value
 * comes from the matching getter on valueSource.
 */
package app.animation.keyframes;

import app.ui.render.core.animation.AnimationProperty;
import app.util.DimensionUtil;
import app.ui.render.core.util.ValueParser;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.TreeMap;

import app.ui.layout.ViewNode;

/**
 * 普通的动画关键帧生成
 */
public class SingleKeyframes extends KeyframeHolderBase {

    public SingleKeyframes(Context context, ViewNode valueSource, String propertyName, TreeMap<Float, String> keyframeMap) {
        super(context, valueSource, propertyName, keyframeMap);
    }

    @Override
    public void addStartKeyframe() {
        // Types with no case below start from 0.
        float startValue = 0f;
        switch (type) {
        case TRANSLATE_X:
            startValue = valueSource.getTranslateX();
            break;
        case TRANSLATE_Y:
            startValue = valueSource.getTranslateY();
            break;
        case SCALE_X:
            startValue = valueSource.getScaleX();
            break;
        case SCALE_Y:
            startValue = valueSource.getScaleY();
            break;
        case ROTATE_X:
            startValue = valueSource.getRotateX();
            break;
        case ROTATE_Y:
            startValue = valueSource.getRotateY();
            break;
        case ROTATE_Z:
            startValue = valueSource.getRotateZ();
            break;
        case ALPHA:
            startValue = valueSource.getAlpha();
            break;
        case BORDER_RADIUS:
            startValue = valueSource.getBorderRadius();
            break;
        }
        Keyframe start = Keyframe.ofFloat(0f, startValue);
        this.keyframes.add(start);
    }

    @Override
    public void addKeyframe(float percent, String setArgs) {
        // Values for names beginning with the TRANSLATE key, and for BORDER_RADIUS, are read as dp
        // and converted to pixels; all others are used raw. An unparseable value becomes 0, so
        // "abc" yields a frame with value 0.
        float valueFloat = !propertyName.startsWith(AnimationProperty.TRANSLATE.getKey()) && type != AnimationProperty.BORDER_RADIUS
                ? ValueParser.parseFloat(setArgs, 0f)
                : DimensionUtil.dpToPx(context, ValueParser.parseFloat(setArgs, 0f));
        // percent is already a 0-1 fraction, supplied by buildKeyframes or addEndKeyframe.
        Keyframe keyframe = Keyframe.ofFloat(percent, valueFloat);
        keyframes.add(keyframe);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

}
