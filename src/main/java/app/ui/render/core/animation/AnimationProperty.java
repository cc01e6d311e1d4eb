package app.ui.render.core.animation;

/**
 * An animatable property: its template key, the view property it drives and the kind of its
 * values ("float", "pair" for an [x, y] value, "color").
 */
public enum AnimationProperty {
    TRANSLATE("translate", "translation", "pair"),
    TRANSLATE_X("translateX", "translationX", "float"),
    TRANSLATE_Y("translateY", "translationY", "float"),
    SCALE("scale", "scale", "pair"),
    SCALE_X("scaleX", "scaleX", "float"),
    SCALE_Y("scaleY", "scaleY", "float"),
    ROTATE_X("rotateX", "rotationX", "float"),
    ROTATE_Y("rotateY", "rotationY", "float"),
    ROTATE_Z("rotateZ", "rotation", "float"),
    ALPHA("alpha", "alpha", "float"),
    BORDER_RADIUS("borderRadius", "borderRadius", "float"),
    BACKGROUND_COLOR("backgroundColor", "backgroundColor", "color");

    private final String key;
    private final String propertyName;
    private final String typeName;

    AnimationProperty(String key, String propertyName, String typeName) {
        this.key = key;
        this.propertyName = propertyName;
        this.typeName = typeName;
    }

    public String getKey() {
        return key;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The property whose key is the given name, or null.
     */
    public static AnimationProperty fromName(String name) {
        for (AnimationProperty property : values()) {
            if (property.key.equals(name)) {
                return property;
            }
        }
        return null;
    }
}
