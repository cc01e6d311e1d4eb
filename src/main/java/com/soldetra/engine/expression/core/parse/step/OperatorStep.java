/*
 * Reads an operator and pushes it as an operator node, trying a two-character symbol before a
 * one-character one. TokenType.fromSymbol decides which symbols count.
 */
package com.soldetra.engine.expression.core.parse.step;

import app.calc.engine.expr.core.token.TokenType;
import jalvivio.node.Expression;
import json.logic.node.OperatorNode;
import com.soldetra.engine.expression.core.parse.ParseStep;
import calc.parser.CharClass;

import java.util.Deque;

public class OperatorStep extends AbstractParseStep {

  @Override
  public int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  ) {
    if (
      !CharClass.isOperator(
        charAt(
          index,
          source
        )
      )
    ) return nextStep.parse(
      source, index, exprStack
    );

    // After this line index points one past the operator's first character; at end of input the
    // second character is the past-end filler from charAt, not an exception.
    String token = new String(
      new char[] {
        charAt(
          index,
          source
        ),
        charAt(
          ++index,
          source
        ),
      }
    );

    if (
      TokenType.fromSymbol(
        token
      ) != null
    ) {
      exprStack.push(
        new OperatorNode(
          TokenType.fromSymbol(
            token
          )
        )
      );

      // A two-character match returns the original index plus 2.
      return ++index;
    }

    // Falls back to the first character alone, found at index - 1.
    token = String.valueOf(
      charAt(index - 1, source)
    );
    if (
      TokenType.fromSymbol(
        token
      ) == null
    ) {
      throw new IllegalArgumentException(
        "Unrecognized:" +
          token +
          "examine:" +
          source.substring(0, --index)
      );
    }
    exprStack.push(
      new OperatorNode(
        TokenType.fromSymbol(
          token
        )
      )
    );

    // A single-character match returns the original index plus 1.
    return index;
  }
}
