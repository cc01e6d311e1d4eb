package app.engine.core.model.support.common.text;

/** The label that a Track carries. */
public class Label
{
}
