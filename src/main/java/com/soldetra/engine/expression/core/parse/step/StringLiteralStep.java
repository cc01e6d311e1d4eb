/*
 * Reads a single-quoted string literal with no escape handling: everything up to the next quote
 * becomes the text. For example, 'ab' at 0 pushes "ab" and returns 4, and '' gives an empty
 * literal.
 */
package com.soldetra.engine.expression.core.parse.step;

import app.expression.ParseProblemException;
import jalvivio.node.Expression;
import json.logic.node.StringLiteral;
import com.soldetra.engine.expression.core.parse.ParseStep;

import java.util.Deque;

public class StringLiteralStep
  extends AbstractParseStep {

  @Override
  public int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  ) {
    if ('\'' != charAt(index, source)) return nextStep.parse(
      source, index, exprStack
    );

    int startIndex = index + 1;
    final int len = source.length();
    int endIndex = startIndex;
    while (
      endIndex < len &&
      charAt(endIndex, source) != '\''
    ) {
      endIndex++;
    }
    // At end of input charAt yields a character that is not a quote, so an unclosed literal ends
    // up here; --startIndex points back at the opening quote.
    if (charAt(endIndex, source) != '\'') {
      throw new ParseProblemException(
        "String expression not surrounded by '",
        source.substring(--startIndex)
      );
    }
    String strLiteral = source.substring(
      startIndex,
      endIndex
    );
    exprStack.push(
      new StringLiteral(strLiteral)
    );
    endIndex++;
    return endIndex;
  }
}
