/*
 * Calls a named function. evaluate first computes each argument against the same value map and
 * records the name and results in a fresh MethodResult. It then looks the function up by name in
 * Expressions and calls it with the map's "default_key" entry and the arguments. It returns null
 * when no function is registered under that name. getType changes once setArgs has been called.
 */
package json.logic.node;

import app.expression.ExpressionFunction;
import app.expression.Expressions;
import jalvivio.parser.MethodResult;
import jalvivio.node.Expression;
import jalvivio.parser.token.MethodKind;
import jalvivio.parser.token.NodeType;
import jalvivio.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class FunctionNode implements Expression {
    private MethodResult invocation;

    private Expression[] args;

    private String name;

    public FunctionNode(String name) {
        super();
        this.name = name;
    }

    public void setArgs(Expression[] args) {
        this.args = args;
    }

    @Override
    public String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append(name);
        builder.append("(");
        // A comma follows every argument, so f with arguments a and b describes as "f(a,b,)".
        if (args != null && args.length > 0) {
            for (int x = 0; x < args.length; x++) {
                builder.append(args[x].describe());
                builder.append(",");
            }
        }
        builder.append(")");
        return builder.toString();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        invocation = new MethodResult();
        invocation.setMethodName(name);

        // setArgs must have run before evaluate, since a null args array throws
        // NullPointerException here.
        Object args[] = new Object[this.args.length];

        for (int x = 0; x < this.args.length; x++) {
            // A null slot in the argument array leaves a null in the evaluated array instead of
            // failing.
            if (this.args[x] != null) {
                args[x] = this.args[x].evaluate(values);
            }
        }
        invocation.setArgs(args);

        ExpressionFunction function = Expressions.getFunction(name);
        return function == null ? null : function.call(values.get("default_key"), args);
    }

    @Override
    public Token getType() {
        // A call still collecting its arguments is what CloseParenStep stops at.
        return args == null ? MethodKind.METHOD : NodeType.METHOD;
    }
}
