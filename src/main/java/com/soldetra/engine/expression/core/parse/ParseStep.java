/*
 * One parsing step: reads source at index, may push nodes, returns the next index.
 */
package com.soldetra.engine.expression.core.parse;

import jalvivio.node.Expression;

import java.util.Deque;

public interface ParseStep {
    int parse(String source, int index, Deque<Expression> exprStack);
}
