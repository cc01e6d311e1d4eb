/*
 * Mutable holder pairing a method name with its argument array; setters fill it in any order, and
 * toString prints the array's contents through Arrays.toString rather than its identity.
 */
package jalvivio.parser;

import java.util.Arrays;

public class MethodResult {

    private String methodName;
    private Object[] args;

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public Object[] getArgs() {
        return args;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    @Override
    public String toString() {
        return "MethodResult{" +
                "methodName='" + methodName + '\'' +
                ", args=" + Arrays.toString(args) +
                '}';
    }
}
