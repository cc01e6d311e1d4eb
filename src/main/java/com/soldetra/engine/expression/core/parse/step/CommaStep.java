/*
 * Pushes a comma marker for ',' and advances one character. CloseParenStep later uses these
 * markers to split function arguments. Any other character goes to nextStep.
 */
package com.soldetra.engine.expression.core.parse.step;

import jalvivio.parser.token.Punctuation;
import jalvivio.node.Expression;
import json.logic.node.TokenExpression;
import com.soldetra.engine.expression.core.parse.ParseStep;

import java.util.Deque;

public class CommaStep extends AbstractParseStep {
  @Override
  public int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  ) {
    if (',' != charAt(index, source)) return nextStep.parse(
      source, index, exprStack
    );
    exprStack.push(
      new TokenExpression(
        Punctuation.COMMA
      )
    );
    return ++index;
  }
}
