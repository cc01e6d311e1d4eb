/*
 * Skips any whitespace and always delegates to nextStep from the new index, so it never pushes a
 * node itself and returns whatever nextStep returns.
 */
package com.soldetra.engine.expression.core.parse.step;

import jalvivio.node.Expression;
import com.soldetra.engine.expression.core.parse.ParseStep;

import java.util.Deque;

public class WhitespaceStep
  extends AbstractParseStep {
  @Override
  public int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  ) {
    //ignore whitespace
    int offset = skipWhitespace(
      index, source
    );
    return nextStep.parse(
      source,
      offset,
      exprStack
    );
  }
}
