package com.soldetra.engine.expression.core.parse.step;

import jalvivio.parser.token.Punctuation;
import jalvivio.node.Expression;
import json.logic.node.TokenExpression;
import com.soldetra.engine.expression.core.parse.ParseStep;

import java.util.Deque;

public class OpenParenStep
  extends AbstractParseStep {
  @Override
  public int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  ) {

    if ('(' != charAt(index, source)) return nextStep.parse(
      source, index, exprStack
    );

    // CloseParenStep pops back to this marker, discards it and builds the enclosed tokens into one
    // sub-expression.
    exprStack.push(
      new TokenExpression(
        Punctuation.LEFT_PAREN
      )
    );
    return ++index;
  }
}
