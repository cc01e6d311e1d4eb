package jalvivio.node;

/**
 * An expression with a condition, a consequent and an alternative.
 */
public interface TernaryExpression extends Expression {

    void setAlternative(Expression alternative);

    void setConsequent(Expression consequent);

    void setCondition(Expression condition);

}
